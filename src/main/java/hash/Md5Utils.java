/*
 * Computes the MD5 of a file's content by streaming it through MessageDigest in 1024-byte chunks,
 * and returns the result as 32 lowercase hex digits.
 */
package hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String computeMd5(File file) throws NoSuchAlgorithmException, IOException {
        // Returns null instead of throwing for directories and paths that do not exist.
        if (!file.isFile()) {
            return null;
        }
        byte[] buffer = new byte[1024];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        FileInputStream in = new FileInputStream(file);
        int len;
        while ((len = in.read(buffer, 0, 1024)) != -1) {
            md5.update(buffer, 0, len);
        }
        in.close();
        // Signum 1 keeps the digest unsigned, and %032x restores leading zeros. For example, a
        // digest that starts with 0x0f prints as "0f..." rather than "f...".
        return String.format("%032x", new BigInteger(1, md5.digest()));
    }

}

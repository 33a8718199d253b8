/*
 * Encrypts strings with AES under the fixed secretKey and Base64-encodes the result, and
 * decryption reverses both steps. Both methods return their input unchanged when any step fails.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import tracking.TrackLogger;

/**
 * 安全工具类（主要处理一些加密和解密）
 */

public class AesCipher {

    public static final String secretKey = "PLACEHOLDER_KEY_";

    /**
     * 数据加密
     */
    public static String encrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES"); // 生成加密类
            byte[] key = secretKey.getBytes(); // 获取密钥
            // 初始化类
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // Base64.DEFAULT wraps long output with line breaks and adds a trailing newline, and
            // decode accepts that form.
            data = Base64.encodeToString(cipher.doFinal(data.getBytes("utf-8")), Base64.DEFAULT);
        } catch (Exception e) {
            // The exception is swallowed, so the caller gets back its plain input with no error
            // signal.
            TrackLogger.error("failed to encrypt data");
        }
        return data;
    }

    /**
     * 数据解密
     */
    public static String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES"); // 生成解密类
            byte[] key = secretKey.getBytes(); // 获取密钥
            // 初始化类
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            // 执行解密操作
            byte[] encryptData = Base64.decode(data, Base64.DEFAULT);
            // The decrypted bytes become a String in the platform default charset.
            data = new String(cipher.doFinal(encryptData));
        } catch (Exception e) {
            TrackLogger.error("failed to decrypt " + data);
        }
        return data;
    }
}

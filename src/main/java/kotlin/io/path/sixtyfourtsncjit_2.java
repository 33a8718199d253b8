/*
 * Static factory returning a new FileSystemException built from the file string alone.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class sixtyfourtsncjit_2 {

   public static FileSystemException newFileSystemException(String file) {
      return new FileSystemException(file);
   }
}

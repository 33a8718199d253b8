/*
 * Static factory passing file, other path and reason straight to FileSystemException.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class r_2 {

   public static FileSystemException newFileSystemException(
      String file, String other, String reason
   ) {
      return new FileSystemException(file, other, reason);
   }
}

/*
 * Static factory returning a new FileSystemLoopException for the given file string.
 */
package kotlin.io.path;

import java.nio.file.FileSystemLoopException;

public final class sixtyfourpukgk_2 {

   public static FileSystemLoopException newFileSystemLoopException(String file) {
      return new FileSystemLoopException(file);
   }
}

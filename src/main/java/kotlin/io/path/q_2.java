/*
 * Static factory passing file, other path and reason straight to NoSuchFileException.
 */
package kotlin.io.path;

import java.nio.file.NoSuchFileException;

public final class q_2 {

   public static NoSuchFileException newNoSuchFileException(
      String file, String other, String reason
   ) {
      return new NoSuchFileException(file, other, reason);
   }
}

package kotlin.collections;

import java.util.Arrays;
import java.util.List;

/**
 * Returns a fixed-size [List] backed by the given array.
 */
public class sixtyfourfpcck_2 {

   /**
    * The list writes through to the array. Adding or removing elements throws
    * UnsupportedOperationException, and a null array throws NullPointerException.
    */
   public static <T> List<T> asList(T[] array) {
      return Arrays.asList(array);
   }
}

/*
 * Holds one static no-argument method whose body does nothing.
 */
package kotlin.io.path;

public final class sixtyfourayanvcex_2 {

   public static void sixtyfourftwhlyil() {
   }
}

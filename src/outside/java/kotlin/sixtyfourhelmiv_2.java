/*
 * Final class adding no members to the sixtyfourjnuzmfk_2 class it extends.
 */
package kotlin;

@Metadata(
   d1 = {"kotlin/sixtyfourgcxjhz", "kotlin/sixtyfourjnuzmfk"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourhelmiv_2 extends sixtyfourjnuzmfk_2 {
}

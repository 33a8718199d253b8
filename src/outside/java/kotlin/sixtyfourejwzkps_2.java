/*
 * Final class adding no members to the sixtyfoursncakg_2 class it extends.
 */
package kotlin;

@Metadata(
   d1 = {"kotlin/sixtyfourksxvo", "kotlin/sixtyfoursncakg"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourejwzkps_2 extends sixtyfoursncakg_2 {
}

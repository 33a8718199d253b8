/*
 * Final class with no members of its own; it only extends sixtyfourrueqk_2 in this package.
 */
package kotlin.collections;

@kotlin.Metadata(
   d1 = {"kotlin/collections/sixtyfourpfvtdtk", "kotlin/collections/sixtyfourrueqk"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourfhvofo_2 extends sixtyfourrueqk_2 {
}

/*
 * Declares no members of its own; callers reach static members inherited from ArraysKt___ArraysKt
 * through this final class name.
 */
package kotlin.collections;

@kotlin.Metadata(
   d1 = {"kotlin/collections/sixtyfourewbucb", "kotlin/collections/sixtyfourrgavmg", "kotlin/collections/sixtyfourfrhersape", "kotlin/collections/ArraysKt___ArraysKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourksnkyyih_2 extends ArraysKt___ArraysKt {
}

/*
 * Final class adding no members to sixtyfournvkrw_2; its Kotlin metadata annotation has kind 4 and
 * an empty d2 array.
 */
package kotlin;

@Metadata(
   d1 = {"kotlin/sixtyfourpfvtdtk", "kotlin/sixtyfourrueqk", "kotlin/sixtyfourihgtdmzr", "kotlin/sixtyfourvgbqruhao", "kotlin/sixtyfournvkrw"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourfhvofo_2 extends sixtyfournvkrw_2 {
}

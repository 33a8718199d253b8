/*
 * Final class adding no members to sixtyfourugfzczch_2; its Kotlin metadata annotation has kind 4
 * and an empty d2 array.
 */
package kotlin.collections;

@kotlin.Metadata(
   d1 = {"kotlin/collections/sixtyfoursncakg", "kotlin/collections/sixtyfoursjbufep", "kotlin/collections/sixtyfourkvnyxqrk", "kotlin/collections/sixtyfouriczto", "kotlin/collections/sixtyfourugfzczch"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourksxvo_2 extends sixtyfourugfzczch_2 {
}

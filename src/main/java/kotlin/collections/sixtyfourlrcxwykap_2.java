/*
 * Declares no members of its own, so every static member reached through this name comes from
 * CollectionsKt___CollectionsKt; being final, it cannot be extended further.
 */
package kotlin.collections;

/**
 * Kotlin metadata of kind 4 with an empty d2 array accompanies the class.
 */
@kotlin.Metadata(
   d1 = {"kotlin/collections/sixtyfoursuivucqx", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/sixtyfourlrrzmedl", "kotlin/collections/sixtyfourbrrwjd", "kotlin/collections/sixtyfourhrpwcvc", "kotlin/collections/sixtyfourvktdxb", "kotlin/collections/sixtyfourdeyejy", "kotlin/collections/sixtyfourmyvege", "kotlin/collections/sixtyfournujhtjkr", "kotlin/collections/CollectionsKt___CollectionsKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourlrcxwykap_2 extends CollectionsKt___CollectionsKt {
}

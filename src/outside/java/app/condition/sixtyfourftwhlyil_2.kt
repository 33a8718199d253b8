/*
 * Declares an empty interface adding nothing beyond its sixtyfourbctocloji_2 supertype.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourftwhlyil_2 : sixtyfourbctocloji_2

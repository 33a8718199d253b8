/*
 * Declares an empty subtype of sixtyfourbctocloji_2, used as sixtyfourftwhlyil's return type.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourddpzixixm_2 : sixtyfourbctocloji_2

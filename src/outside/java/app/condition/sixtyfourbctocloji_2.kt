/*
 * Declares an empty base interface extended, directly or through sixtyfourayotlah_2, by the others
 * here.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourbctocloji_2

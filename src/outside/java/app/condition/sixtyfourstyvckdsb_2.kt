/*
 * Declares an empty subtype inheriting the Boolean-taking method of sixtyfourayotlah_2.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourstyvckdsb_2 : sixtyfourayotlah_2

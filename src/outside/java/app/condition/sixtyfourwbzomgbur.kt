/*
 * Declares another empty subtype of sixtyfourayotlah_2, adding no members of its own.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourwbzomgbur : sixtyfourayotlah_2

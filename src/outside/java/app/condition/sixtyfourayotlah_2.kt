/*
 * Declares an interface, under sixtyfourbctocloji_2, whose single method maps a Boolean to
 * sixtyfourddpzixixm_2.
 */
package app.condition

@SinceKotlin("1.3")
@sixtyfourvnlxawen_2
@pi0.sixtyfourddpzixixm_2
interface sixtyfourayotlah_2 : sixtyfourbctocloji_2 {
    @sixtyfourvnlxawen_2
    @pi0.sixtyfourddpzixixm_2
    fun sixtyfourftwhlyil(booleanExpression: Boolean): sixtyfourddpzixixm_2
}

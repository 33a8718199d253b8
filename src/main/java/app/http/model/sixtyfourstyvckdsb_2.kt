/*
 * Declares an empty interface extending sixtyfourddpzixixm_2, a sibling of sixtyfourbctocloji_2 in
 * the same hierarchy.
 */
package app.http.model

interface sixtyfourstyvckdsb_2 : sixtyfourddpzixixm_2

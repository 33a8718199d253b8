/*
 * Declares a member-less interface whose only role is to add sixtyfourddpzixixm_2 as a supertype.
 */
package app.http.model

interface sixtyfourbctocloji_2 : sixtyfourddpzixixm_2

/*
 * Declares an empty interface that extends sixtyfourvxrmi_2, one level below it in the hierarchy.
 */
package app.http.model

interface sixtyfourddpzixixm_2 : sixtyfourvxrmi_2

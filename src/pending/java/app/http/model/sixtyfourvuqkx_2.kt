package app.http.model

/**
 * Adds no members and only extends sixtyfourftwhlyil_2.
 */
interface sixtyfourvuqkx_2 : sixtyfourftwhlyil_2

/*
 * Declares an empty interface whose only role is to extend sixtyfourvuqkx_2.
 */
package app.http.model

interface sixtyfourvnlxawen_2 : sixtyfourvuqkx_2

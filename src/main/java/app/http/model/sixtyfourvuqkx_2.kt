/*
 * Declares an empty interface extending the imported nested
 * sixtyfourwbzomgbur.sixtyfourftwhlyil_2, not the xi0 one.
 */
package app.http.model

import app.http.model.sixtyfourwbzomgbur.sixtyfourftwhlyil_2

interface sixtyfourvuqkx_2 : sixtyfourftwhlyil_2

/*
 * Both interfaces here extend xi0.sixtyfourftwhlyil_2, qualified to tell it apart from the nested
 * type sharing its name.
 */
package app.http.model

interface sixtyfourwbzomgbur : xi0.sixtyfourftwhlyil_2 {

    interface sixtyfourftwhlyil_2 : xi0.sixtyfourftwhlyil_2
}

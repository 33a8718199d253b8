package xi0

/**
 * Marker parent of app.http.model.sixtyfourwbzomgbur and its nested sixtyfourftwhlyil_2; adds no members.
 */
interface sixtyfourftwhlyil_2

/*
 * Declares no members of its own; callers reach static members inherited from FilesKt__UtilsKt
 * through this final name.
 */
package kotlin.io;

import kotlin.Metadata;

@Metadata(
   d1 = {"kotlin/io/sixtyfourksnkyyih", "kotlin/io/FilesKt__FileReadWriteKt", "kotlin/io/sixtyfourewbucb", "kotlin/io/FilesKt__UtilsKt"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourayotlah_2 extends FilesKt__UtilsKt {
}

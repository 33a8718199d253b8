/*
 * Declares no members of its own and, being final, cannot be subclassed.
 */
package kotlin;

@Metadata(
   d1 = {"kotlin/sixtyfouraqimmweri", "kotlin/a"},
   d2 = {},
   k = 4,
   mv = {1, 9, 0},
   xi = 49
)
public final class sixtyfourxmdelpyv_2 extends a_2 {
}

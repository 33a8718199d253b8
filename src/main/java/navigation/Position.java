/*
 * Holds a mutable integer x, y pair in public fields, both starting at zero.
 */
package navigation;

public class Position {
    public int x = 0;
    public int y = 0;

}

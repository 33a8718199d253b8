/*
 * Keeps a public int bit mask that starts as BIT_ONE; addFlag ORs bits into it and the queries
 * test masks against it.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FlagSet {
    public static final int BIT_ONE = 1;
    public static final int BIT_TWO = 2;
    public static final int BIT_FOUR = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {}

    public int flags = BIT_ONE;

    public boolean hasFlag(int flag) {
        // True if any bit overlaps, so hasFlag(3) is true while flags is 1.
        return (flag & flags) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public boolean hasBitTwo() {
        return hasFlag(BIT_TWO);
    }

    public boolean hasBitFour() {
        return hasFlag(BIT_FOUR);
    }

    @Override
    public String toString() {
        return "OrderType{" +
                flags +
                '}';
    }
}

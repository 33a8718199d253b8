/*
 * Holds the entry and exit int codes, 0 and 2, next to an annotation that has no elements and is
 * discarded after compilation.
 */
package common.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EntranceType {
    public static final int typeEntry = 0;
    public static final int typeExit = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntranceTypeDef {
    }
}

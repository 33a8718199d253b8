/*
 * Holds two record-type string keys and an element-free annotation. Because that annotation uses
 * source retention, it is not kept after compilation.
 */
package common.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordType {
    /**
     * 站点入口
     */
    public static final String stationEntranceType = "station_entrance_type";

    public static final String departureRecType = "departure_rec_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordTypeDef {
    }
}

/*
 * Accumulates GPS health counters over a window, namely weak-signal hits and lag samples, and
 * report() writes them into a tracking map, resets them and sends the event. markStart stamps the
 * window start; without it start_time is reported as 0, as it is after every report.
 */
package app.nav;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.TrackUtils;

import java.util.Map;

/**
 * GPS 健康度统计
 */
public final class GpsHealthStats {
    public static final int TYPE_WEAK_GPS = 1; //GPS弱信号统计
    public static final int TYPE_SAMPLE = 2; //采样数据统计

    public long weakGpsCount;
    public long lagTotal;
    public long lagCount;
    public long startTime;

    public GpsHealthStats() {
        weakGpsCount = 0;
        lagTotal = 0;
        lagCount = 0;
        startTime = 0;
    }

    public void report(Map<String, Long> extraMap, String eventName) {
        if (extraMap == null) {
            HWLog.log("nv", "Gps Health is null.");
            return;
        }

        extraMap.put("weak_gps", weakGpsCount);
        // This is an integer average, so a lagTotal of 250 over 3 samples gives 83, and -1 marks a
        // window with no samples instead of dividing by zero.
        extraMap.put("lag_av", lagCount == 0 ? -1 : lagTotal / lagCount);
        extraMap.put("lag_cnt", lagCount);
        extraMap.put("start_time", startTime);
        extraMap.put("end_time", SystemClock.elapsedRealtime());

        // The counters reset before the event is sent, so the next window starts from zero even if
        // tracking throws.
        weakGpsCount = 0;
        lagTotal = 0;
        lagCount = 0;
        startTime = 0;

        TrackUtils.trackEvent(eventName, extraMap);
    }

    public void handleEvent(int type, @Nullable Object data) {
        switch (type) {
            case TYPE_SAMPLE:
                // Only a boxed Long counts here; an Integer or null is ignored.
                if (data instanceof Long) {
                    addLag((long)data);
                }
                break;
            case TYPE_WEAK_GPS:
                addWeakGps();
                break;
            default:
                break;
        }
    }

    public void addLag(long lag) {
        lagTotal += lag;
        lagCount ++;
    }

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void addWeakGps() {
        weakGpsCount++;
    }
}

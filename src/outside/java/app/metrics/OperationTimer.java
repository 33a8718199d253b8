/*
 * Times repeated runs of one named operation: start() records a wall-clock start, and stop() adds
 * the elapsed time to a running total, recomputes the integer average and logs it.
 */
package app.metrics;

import logging.Logger;

/**
 * 时间监控器
 *
 * It's a thread unsafe collector of time statistics per operation basis.
 */
public final class OperationTimer {
    public long startTime;
    public long avgTime;
    public long totalTime;
    public long count;
    public String opName;
    public final Logger logger = com.didi.sdk.logging.LoggerFactory.getLogger("TimeStat");
    public final boolean enabled = true;

    public OperationTimer(String opName) {
        this.opName = opName;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public long stop() {
        long processTime = System.currentTimeMillis() - startTime;
        totalTime += processTime;
        // The pre-increment makes count at least 1 before the division, so a total of 30 ms after
        // 4 runs gives an average of 7 after truncation.
        avgTime = totalTime / ++count;
        if (enabled)
            logger.log(opName + ": total operation: " + count + ", process time: " + processTime + "ms, avg time: " + avgTime +"ms");
        return processTime;
    }

    public long getAvgTime() {
        return avgTime;
    }
}

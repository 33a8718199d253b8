/*
 * Tracks cancellable map tasks in static maps shared by every instance. taskMap maps task ids to
 * tasks, and taskIdMap maps a state value to that state's current task id. Each instance wraps one
 * state, so cancelCurrent finds and cancels the task registered for that state and then clears
 * both entries. canRetry rules out retry for a fixed set of states.
 */
package route.plan;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.didi.hawaii.task.MapTask;

public class MapTaskRegistry {
    /**
     * Ids start at 1 because a missing key in taskIdMap reads as 0, which is TASK_INACTIVE.
     */
    public static int nextTaskId = 1;

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_9 = 9;
    public static final int STATE_10 = 10;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_16 = 16;
    public static final int STATE_17 = 17;
    public static final int STATE_18 = 18;
    public static final int STATE_19 = 19;
    public static final int STATE_20 = 20;
    public static final int STATE_21 = 21;
    public static final int STATE_22 = 22;
    public static final int STATE_23 = 23;
    public static final int STATE_24 = 24;

    public static SparseArray<MapTask> taskMap = new SparseArray<>();
    /**
     * SparseIntArray.get returns 0 for an absent state, so a state with no task looks inactive.
     */
    public static SparseIntArray taskIdMap = new SparseIntArray();

    public final int TASK_INACTIVE = 0;
    public final int TASK_ACTIVE = 1;
    public final int TASK_UNKNOWN = 2;
    public int state;

    public static MapTaskRegistry create(int state) {
        return new MapTaskRegistry(state);
    }

    public MapTaskRegistry(int state) {
        this.state = state;
    }

    public void cancelTask(int taskId){
        MapTask task = MapTaskRegistry.taskMap.get(taskId);
        if(task!=null){
            task.cancel(true);
        }
        // Both entries are removed even when no task was found. The state entry removed is this
        // instance's, not necessarily the one that owned taskId.
        MapTaskRegistry.taskMap.delete(taskId);
        MapTaskRegistry.taskIdMap.delete(this.state);
    }

    public void cancelCurrent(){
        int curId = MapTaskRegistry.taskIdMap.get(this.state);
        // Skips cancellation when no task id is recorded for this state.
        if(curId != TASK_INACTIVE){
            cancelTask(curId);
        }
    }

    public final boolean canRetry(){
        // Only STATE_15, STATE_17 and STATE_18 refuse retry; any other value returns true,
        // including values outside 1 to 24.
        return this.state != STATE_17
                && this.state != STATE_18
                && this.state != STATE_15;
    }
}

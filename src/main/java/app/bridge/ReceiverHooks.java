/*
 * Stores a readiness Checker and an event Receiver in two independent static fields, each with its
 * own setter and getter, while clear drops both at once.
 */
package app.bridge;

import android.content.Context;

/**
 * Static slots for a readiness check and an event receiver.
 */
public class ReceiverHooks {
    public static Checker checker;
    public static Receiver receiver;

    public static void setChecker(final Checker checker) {
        ReceiverHooks.checker = checker;
    }

    public static Checker getChecker() {
        return checker;
    }

    public static Receiver getReceiver() {
        return receiver;
    }

    public static void setReceiver(final Receiver value) {
        ReceiverHooks.receiver = value;
    }

    /**
     * Resets both slots to null, so getChecker and getReceiver return null until new hooks are
     * set.
     */
    public static void clear() {
        checker = null;
        receiver = null;
    }

    public interface Checker {
        boolean isReady();
    }

    public interface Receiver {
        void onEvent(Context context, boolean isCached);
    }
}

/*
 * Keeps one shared directory named feedback under the app cache directory. initFeedbackDir must
 * run first with a non-null Context, or getFeedbackDir returns null.
 */
package feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackDirs {

    public static File feedbackDir;

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }

    }

    public static void initFeedbackDir(Context context) {
        if (context != null) {
            File cacheDir = context.getCacheDir();
            File dir = new File(cacheDir, "feedback");
            feedbackDir = dir;
            ensureDirectory(dir);
        }
    }
}

/*
 * Keeps a download queue in which at most one task runs at a time, and hands the actual
 * downloading to DownloadService. Tasks move between currentTask, the FIFO waitingTasks and
 * pausedTasks. Commands reach the service as startService intents with the actions add_task,
 * stop_task and del_task, each carrying the task's DownloadParam under down_param. The service
 * reports back through local broadcasts on download_progress_action. progressReceiver handles
 * them: it notifies the listener, clears currentTask and calls startNextTask. A pause or cancel of
 * the running task therefore only takes effect in the queues once that broadcast arrives.
 */
package com.peltelin.driver.util.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.BusinessApi;
import com.peltelin.driver.R;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public final class DownloadManager {
    /**
     * Only an application context is stored (see the constructor), so this static singleton does
     * not keep an activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static DownloadManager instance;

    public final Context context;

    // 当前正在处理、等待、暂停的任务队列
    public volatile DownloadTask currentTask;
    /**
     * FIFO order: addTask and resumeTask append, startNextTask takes index 0.
     */
    public Vector<DownloadTask> waitingTasks = new Vector<>();
    /**
     * Holds tasks stopped by a pause or by an error; resumeTask is the way back out.
     */
    public Vector<DownloadTask> pausedTasks = new Vector<>();
    /**
     * May be null; every receiver branch checks it but still updates the queues.
     */
    public DownloadListener listener;

    public DownloadService.ProgressReceiver progressReceiver = new DownloadService.ProgressReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("download_progress_action")) {
                // The default 0 matches no branch, so a broadcast without msg_type changes
                // nothing.
                int type = intent.getIntExtra("msg_type", 0);

                // 下载进度回调
                if (type == 1) {
                    if (DownloadManager.this.listener != null) {
                        String url = intent.getStringExtra("down_url");
                        long progress = intent.getLongExtra("task_progress", 0L);
                        long total = intent.getLongExtra("task_total", 0L);
                        // The interface takes total before progress, so the order differs from how
                        // the extras are read.
                        DownloadManager.this.listener.onProgress(url, total, progress);
                    }
                }
                // 下载完毕回调
                else if (type == 2) {
                    if (DownloadManager.this.listener != null) {
                        BusinessApi.logger().info("DownloadListener onComplete ---> DONE");
                        String url = intent.getStringExtra("down_url");
                        DownloadManager.this.listener.onComplete(url);
                    }
                    // A completed task is not kept in any queue, so findTask and addTask no longer
                    // see its url. This branch relies on a task being current when the broadcast
                    // arrives.
                    currentTask.state = DownloadService.DownloadState.DELETE;
                    currentTask = null;
                    DownloadManager.this.startNextTask();
                }
                // 下载暂停回调
                else if (type == 3) {
                    if (DownloadManager.this.listener != null) {
                        String url = intent.getStringExtra("down_url");
                        DownloadManager.this.listener.onPause(url);
                    }

                    currentTask.state = DownloadService.DownloadState.STOP;
                    // Errors are treated like pauses below, so a failed task can be retried with
                    // resumeTask.
                    pausedTasks.add(currentTask);
                    currentTask = null;
                    DownloadManager.this.startNextTask();
                }
                // 下载出错回调
                else if (type == 4) {
                    if (DownloadManager.this.listener != null) {
                        String url = intent.getStringExtra("down_url");
                        String msg = intent.getStringExtra("err_msg");
                        DownloadManager.this.listener.onError(url, msg);
                    }

                    currentTask.state = DownloadService.DownloadState.STOP;
                    pausedTasks.add(currentTask);
                    currentTask = null;
                    DownloadManager.this.startNextTask();
                }
                // 下载取消回调
                else if (type == 5) {
                    if (DownloadManager.this.listener != null) {
                        String url = intent.getStringExtra("down_url");
                        DownloadManager.this.listener.onDelete(url);
                    }

                    // A cancelled running task is dropped like a completed one, and the next
                    // waiting task starts.
                    currentTask.state = DownloadService.DownloadState.DELETE;
                    currentTask = null;
                    DownloadManager.this.startNextTask();
                }
            }
        }
    };

    public DownloadManager(Context context) {
        // The receiver registration below uses this application context, so it lives as long as
        // the process.
        this.context = context.getApplicationContext();
        LocalBroadcastManager.getInstance(this.context)
                .registerReceiver(progressReceiver, new IntentFilter("download_progress_action"));
    }

    /**
     * Synchronized so concurrent first calls build one instance; the context argument of later
     * calls is ignored.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }


    /**
     * 启动下一个下载任务，如果没有，就什么也不干
     */
    public final void startNextTask() {
        // Does nothing while a task is running or when the queue is empty. This keeps the
        // single-running-task rule each queue change depends on.
        if (currentTask == null && !waitingTasks.isEmpty()) {
            currentTask = waitingTasks.remove(0);
            currentTask.state = DownloadService.DownloadState.RUNNING;
            Intent intent = new Intent(context, DownloadService.class);
            intent.setAction("add_task");
            intent.putExtra("down_param", currentTask.param);
            context.startService(intent);
        }
    }

    /**
     * 恢复一个下载任务
     */
    public void resumeTask(String url) {
        // Matches urls ignoring case. The found task starts at once if nothing runs, otherwise it
        // goes to the end of waitingTasks as IDLE. An unknown url changes nothing.
        if (!pausedTasks.isEmpty()) {
            Iterator<DownloadTask> it = pausedTasks.iterator();
            DownloadTask task;
            while (it.hasNext()) {
                task = it.next();
                // url must be non-null, since equalsIgnoreCase is called on it.
                if (url.equalsIgnoreCase(task.param.getUrl())) {
                    it.remove();

                    if (currentTask == null) {
                        currentTask = task;
                        currentTask.state = DownloadService.DownloadState.RUNNING;
                        Intent intent = new Intent(context, DownloadService.class);
                        intent.setAction("add_task");
                        intent.putExtra("down_param", currentTask.param);
                        context.startService(intent);
                    } else {
                        task.state = DownloadService.DownloadState.IDLE;
                        waitingTasks.add(task);
                    }
                    break;
                }
            }
        }

    }


    /**
     * 暂停一个下载任务
     */
    public void pauseTask(String url) {
        // When no task is current the method returns at once, so waiting tasks are only searched
        // when something is running.
        if (currentTask == null) return;

        if (url.equalsIgnoreCase(currentTask.param.getUrl())) {
            // The running task is not moved here. The service's type 3 broadcast moves it to
            // pausedTasks and starts the next task.
            Intent intent = new Intent(context, DownloadService.class);
            intent.setAction("stop_task");
            intent.putExtra("down_param", currentTask.param);
            context.startService(intent);
        } else {
            // A waiting task never reached the service, so it is paused locally with no intent.
            if (!waitingTasks.isEmpty()) {
                Iterator<DownloadTask> it = waitingTasks.iterator();
                DownloadTask task;
                while (it.hasNext()) {
                    task = it.next();
                    if (url.equalsIgnoreCase(task.param.getUrl())) {
                        it.remove();
                        task.state = DownloadService.DownloadState.STOP;
                        pausedTasks.add(task);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 取消一个下载任务
     */
    public void deleteTask(String url) {
        // As with pause, the running task is only removed when the service answers with a type 5
        // broadcast.
        if (currentTask != null && url.equalsIgnoreCase(currentTask.param.getUrl())) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.setAction("del_task");
            intent.putExtra("down_param", currentTask.param);
            context.startService(intent);
            return;
        }
        if (!waitingTasks.isEmpty()) {

            Iterator<DownloadTask> it = waitingTasks.iterator();
            DownloadTask task;
            while (it.hasNext()) {
                task = it.next();
                if (url.equalsIgnoreCase(task.param.getUrl())) {
                    it.remove();

                    // For queued or paused tasks the partial file and its stored record are
                    // removed directly through DownloadService helpers; no listener callback fires
                    // on this path.
                    String filePath = DownloadService.getFilePath(context, task.param.getUrl());
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        file.delete();
                        // The record is deleted only when a file path was found.
                        DownloadService.deleteTaskRecord(context, url);
                    }

                    return;
                }
            }
        }
        if (!pausedTasks.isEmpty()) {
            Iterator<DownloadTask> it = pausedTasks.iterator();
            DownloadTask task;
            while (it.hasNext()) {
                task = it.next();
                if (url.equalsIgnoreCase(task.param.getUrl())) {
                    it.remove();

                    String filePath = DownloadService.getFilePath(context, task.param.getUrl());
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        file.delete();
                        DownloadService.deleteTaskRecord(context, url);
                    }

                    break;
                }
            }
        }
    }

    // 设置一个下载监听器
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 添加一个新的下载任务
     */
    public String addTask(String url, String dir) {

        // Returns a localized "same task exists" message if the url, ignoring case, is running,
        // waiting or paused; null means the task was accepted.
        if (currentTask != null && url.equalsIgnoreCase(currentTask.param.getUrl())) {
            return context.getString(R.string.hh_main_same_task_exists);
        }
        if (!waitingTasks.isEmpty()) {
            for (DownloadTask t : waitingTasks) {
                if (url.equalsIgnoreCase(t.param.getUrl())) {
                    return context.getString(R.string.hh_main_same_task_exists);
                }
            }

        }
        if (pausedTasks.size() > 0) {
            for (DownloadTask p : pausedTasks) {
                if (url.equalsIgnoreCase(p.param.getUrl())) {
                    return context.getString(R.string.hh_main_same_task_exists);
                }
            }
        }


        DownloadTask task = new DownloadTask();
        // dir becomes the DownloadParam path that the service receives.
        task.param = new DownloadParam(url, dir);
        if (currentTask == null) {
            currentTask = task;
            currentTask.state = DownloadService.DownloadState.RUNNING;
            Intent intent = new Intent(context, DownloadService.class);
            intent.setAction("add_task");
            intent.putExtra("down_param", currentTask.param);
            context.startService(intent);
        } else {
            // Queued behind the running task; startNextTask launches it after the current one
            // finishes, pauses, fails or is cancelled.
            waitingTasks.add(task);
        }

        return null;

    }

    /**
     * 查找一个任务
     */
    public DownloadTask findTask(String url) {

        // Searches current, then waiting, then paused and returns the first case-insensitive url
        // match, or null.
        if (currentTask != null && url.equalsIgnoreCase(currentTask.param.getUrl())) {
            return currentTask;
        }

        if (!waitingTasks.isEmpty()) {
            for (DownloadTask t : waitingTasks) {
                if (url.equalsIgnoreCase(t.param.getUrl())) {
                    return t;
                }
            }
        }

        if (!pausedTasks.isEmpty()) {
            for (DownloadTask p : pausedTasks) {
                if (url.equalsIgnoreCase(p.param.getUrl())) {
                    return p;
                }
            }
        }

        return null;
    }

    /**
     * Implemented by the caller; each method is called from progressReceiver with the down_url of
     * the broadcast.
     */
    public interface DownloadListener {
        void onProgress(String url, long total, long progress);

        void onComplete(String url);

        void onError(String url, String msg);

        void onPause(String url);

        void onDelete(String url);
    }
}

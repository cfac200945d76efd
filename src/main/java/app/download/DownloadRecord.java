/*
 * Mutable state of one download: its identity, target file, timestamps from
 * SystemClock.elapsedRealtime and an integer status. The lifecycle methods pause, cancel, stopTask
 * and markCompleted first write a timestamp and then call setStatus. setStatus stores the code
 * under the object's lock and, when a statusListener is set, posts work to the main executor.
 * getElapsedTime combines the stamps according to the current status, so each stamp must be
 * written before the status changes.
 */
package app.download;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.threading.Utils;

import com.download.library.DownloadTask;

import java.io.File;

public class DownloadRecord extends BaseDownloadTask {
    public long contentLength;
    public Context context;
    public File directory;
    public int taskId;
    public String fileName = "";
    public long startTime = 0;
    public long pauseTime = 0;
    public long stopTime = 0;
    public long pausedTime = 0;
    public boolean isSilent = false;
    public boolean isResumable = true;
    public int retryCount = 0;
    public String mimeType = "";
    /**
     * Read by getStatus and written by setStatus under the object's lock; volatile also lets
     * getElapsedTime read it without taking the lock.
     */
    public volatile int status = 1000;
    public DownloadRecord(){
        // Each construction, clones included, takes the counter's current value and advances it.
        this.taskId = DownloadIds.generator.counter.getAndIncrement();
    }
    public void cancel() {
        stopTime = SystemClock.elapsedRealtime();
        setStatus(1006);
    }
    @Override
    public DownloadRecord clone() {
        try {
            // The copy gets its own new taskId before copyTo runs. On any Throwable the stack
            // trace is printed and a blank record, holding yet another id, is returned.
            DownloadRecord task = new DownloadRecord();
            copyTo(task);
            return task;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new DownloadRecord();
    }



    public void updateActiveTime() {
        stopTime = SystemClock.elapsedRealtime();
    }
    public void stopTask() {
        stopTime = SystemClock.elapsedRealtime();
        setStatus(1007);
    }
    public boolean isCanceled() {
        return getStatus() == 1006;
    }
    public synchronized int getStatus() {
        return status;
    }

    /**
     * Returns running time minus time spent paused, in milliseconds. Example with status 1003:
     * startTime 10000, pausedTime 2000 and now 15000 give 15000 - 10000 - 2000 = 3000.
     */
    public long getElapsedTime() {
        int downloadStatus = status;
        if (downloadStatus == 1002 || downloadStatus == 1003) {
            return startTime > 0 ? (SystemClock.elapsedRealtime() - startTime - pausedTime) : 0;
        } else if (status == 1006) {
            return (stopTime - startTime) - pausedTime;
        } else if (status == 1001) {
            return pauseTime > 0 ? (pauseTime - startTime - pausedTime) : 0;
        } else if (status == 1004 || status == 1003) {
            return (pauseTime - startTime) - pausedTime;
        } else if (status == 1005 ||status == 1007) {
            return (stopTime - startTime) - pausedTime;
        } else if (status == 1000) {
            return pauseTime > 0 ? (pauseTime - startTime - pausedTime) : 0;
        }
        return 0;
    }
    public boolean isPaused() {
        return getStatus() == 1004;
    }

    public boolean isDownloading() {
        return getStatus() == 1003;
    }

    public void pause() {
        pauseTime = SystemClock.elapsedRealtime();
        // Resets retryCount, so retries counted after a pause start again from zero.
        retryCount = 0;
        setStatus(1004);
    }

    public synchronized void setStatus(@DownloadTask.DownloadTaskStatus int status) {
        this.status = status;
        if (statusListener != null) {
            Utils.getMainExecutor().post(new Runnable() {

                @Override
                public void run() {
                    // takes a snapshot of this task; the listener is not called here
                    DownloadRecord.this.clone();
                }

            }, 0L);
        }
    }
    public void markCompleted() {
        stopTime = SystemClock.elapsedRealtime();
        setStatus(1005);
    }

    public DownloadRecord setVerifyEnabled(boolean c) {
        // stays disabled when a directory is set but no file name
        if (c && directory != null && TextUtils.isEmpty(fileName)) {
            this.verifyEnabled = false;
        } else {
            this.verifyEnabled = c;
        }
        return this;
    }

    public ProgressListener progressListener;
    public StatusListener statusListener;
    public ViewHolder viewHolder;
    public CompletionListener callback;

}

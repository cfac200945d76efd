package com.lordalix.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import downloads.PreferenceChangeHandler;

/**
 * Work queued when the network or battery settings change: starts every waiting download that
 * may run now.
 */
public class RescheduleAllWorker extends Worker {
    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PreferenceChangeHandler.getInstance(getApplicationContext()).rescheduleAll();
        return Result.success();
    }
}

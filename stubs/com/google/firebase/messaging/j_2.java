// Stand-in for an inner task of Firebase Cloud Messaging (its proxy-notification set-up, see
// FirebaseMessagingService), named as a merged library lambda (DispatchRunnable kind 3) names it.
// With no Google Play services there is no notification proxy to set up: the task completes at once.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 implements Runnable {
    private final TaskCompletionSource<Void> completion;

    public j_2(Context context, boolean enabled, TaskCompletionSource<Void> completion) {
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.trySetResult(null);
    }
}

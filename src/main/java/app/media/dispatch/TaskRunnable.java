/*
 * Runs one of several deferred tasks on a target picked by kind, casting the target to the type
 * that kind expects. Kinds 0 and 2 perform no call, and any kind outside 0 to 7 refreshes a
 * streaming adapter's listener.
 */
package app.media.dispatch;

import android.content.Context;


import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.my.target.common.MyTargetManager;
import com.my.tracker.recsys.OfferRequest;

import favourites.StreamingMediaAdapter;
import startup.DeferredStarter;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7 -> OfferRequest.c((OfferRequest) target);
            case 1 -> {
                DeferredStarter starter = (DeferredStarter) target;
                // The started flag is set before start is called, so later runs on the same
                // starter do nothing.
                if (!starter.started) {
                    starter.started = true;
                    starter.task.start();
                }
            }
            case 2 -> {
                WorkInitializer work = (WorkInitializer) target;
            }
            case 3 -> {
                FirebaseInstallations installations = (FirebaseInstallations) target;
                Object lock = FirebaseInstallations.m;
                installations.b(false);
            }
            // Kind 4 expects a Context target rather than an instance of the called class.
            case 4 -> MyTargetManager.a((Context) target);
            case 5 -> com.my.tracker.obfuscated.a_2.d((com.my.tracker.obfuscated.a_2) target);
            case 6 -> com.my.tracker.obfuscated.q_2.d((com.my.tracker.obfuscated.q_2) target);
            default -> ((StreamingMediaAdapter.MediaViewHolder)target).outer.listener.refresh(true);
            case 0 -> {
            }
        }
    }
}

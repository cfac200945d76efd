// Stand-in for com.google.firebase.messaging.FcmBroadcastProcessor (Firebase Cloud Messaging, see
// FirebaseMessagingService): only the member that a merged library lambda (c0_2.then) names. No
// broadcast reaches this app from Google Play services, so there is none to hand on.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FcmBroadcastProcessor {
    /** Would hand a broadcast on to the messaging service; here nothing is delivered (-1). */
    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}

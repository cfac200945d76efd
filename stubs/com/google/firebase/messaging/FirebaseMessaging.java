// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, which the
// registry here does not serve, and which needs a Firebase project the program does not set up).
// Push delivery is an outside service that is not rebuilt: subscribing to or leaving a topic
// completes at once, and no message ever arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forResult(null);
    }
}

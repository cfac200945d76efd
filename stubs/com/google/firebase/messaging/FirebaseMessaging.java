// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging;
// firebase-messaging 22.0.0 is served, but it needs a Firebase project, its FirebaseApp options and
// Google Play services, which this program does not have). Push delivery is an outside service that
// is not rebuilt: subscribing to or leaving a topic completes at once and is remembered, so that
// FirebaseMessagingService hands on a topic's messages only while the app is subscribed to it.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    /** The library's own context field, which a merged library lambda (DispatchRunnable kind 3) names. */
    public Context d;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(normalize(topic));
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(normalize(topic));
        return Tasks.forResult(null);
    }

    boolean isSubscribed(String topic) {
        return topics.contains(normalize(topic));
    }

    /** A topic may be named with or without its "/topics/" prefix. */
    private static String normalize(String topic) {
        return topic.startsWith("/topics/") ? topic.substring("/topics/".length()) : topic;
    }
}

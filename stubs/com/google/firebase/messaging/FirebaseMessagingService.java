// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging;
// firebase-messaging 22.0.0 is served, but it needs a Firebase project, its FirebaseApp options and
// Google Play services to deliver anything, which this program does not have). Push delivery is an
// outside service that is not rebuilt: here a message arrives the way the system hands one to the
// app, as an Intent that starts this service, whose extras are the message's payload. A message
// sent to a topic ("from" = "/topics/NAME") is handed on only while the app is subscribed to that
// topic (FirebaseMessaging.subscribeToTopic); any other message always is.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Hands one delivered message to onMessageReceived. */
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String from = extras.getString("from");
        if (from != null && from.startsWith("/topics/") && !FirebaseMessaging.getInstance().isSubscribed(from)) {
            return;
        }
        onMessageReceived(new RemoteMessage(extras));
    }

    /** Called for each message delivered to this app. */
    public void onMessageReceived(RemoteMessage message) {
    }
}

package com.lordalix.ui.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

public class NotificationManager extends FirebaseMessagingService {
}

package com.lordalix;

import android.provider.Settings;

/**
 * The host's setup for every run (tests and the start command): Robolectric starts this
 * Application in place of EasyPlexApp, as it does for a class named Test + the manifest's
 * Application. A device has an ANDROID_ID, which the host leaves unset; this gives it one before
 * the program starts, then starts the program's own Application.
 */
public class TestEasyPlexApp extends EasyPlexApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}

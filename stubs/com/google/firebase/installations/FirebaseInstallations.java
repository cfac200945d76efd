// Stand-in for com.google.firebase.installations.FirebaseInstallations (firebase-installations
// 17.0.0 is served, but it needs a Firebase project and its FirebaseApp options, which this program
// does not have): only the members that a merged library lambda (TaskRunnable kind 3) names. No
// installation is registered, so a refresh has nothing to do.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static final Object m = new Object();

    public void b(boolean forceRefresh) {
    }
}

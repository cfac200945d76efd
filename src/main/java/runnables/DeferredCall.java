package runnables;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * Work handed to a background thread, by kind. Kind 3 sends the error report with the user's
 * comment and email.
 */
public final class DeferredCall implements Runnable {
    public final Object target;
    public final String comment;
    public final String email;
    public final int kind;

    public DeferredCall(Object target, String comment, String email, int kind) {
        this.target = target;
        this.comment = comment;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((CrashReportDialogHelper) target).sendCrash(comment, email);
        }
    }
}

package tasks;

import org.acra.dialog.CrashReportDialogHelper;

/**
 * Work handed to a background thread, by kind. Kind 4 drops the pending error reports.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((CrashReportDialogHelper) target).cancelReports();
        }
    }
}

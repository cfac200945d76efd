package app.scraper;

import dialogs.AlertDialogHelper;

/** Tells a link-resolving request's failure to the listener waiting for its qualities. */
public class ErrorForwarder {

    public final AlertDialogHelper.ActivityHolder errorListener;

    public ErrorForwarder(AlertDialogHelper.ActivityHolder errorListener) {
        this.errorListener = errorListener;
    }
}

package app.scraper;

import dialogs.AlertDialogHelper;

/**
 * Reads the player page's <source> tags, as HtmlSourceCallback does.
 */
public class EasyPlayerFallbackCallback extends HtmlSourceCallback {

    public EasyPlayerFallbackCallback(AlertDialogHelper.ActivityHolder listener) {
        super(listener);
    }
}

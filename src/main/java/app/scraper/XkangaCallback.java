package app.scraper;

import dialogs.AlertDialogHelper;

/**
 * Reads the page's single src: value, as DirectSourceCallback does.
 */
public class XkangaCallback extends DirectSourceCallback {

    public XkangaCallback(AlertDialogHelper.ActivityHolder listener) {
        super(listener);
    }
}

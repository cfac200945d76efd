package tasks;

import java.util.ArrayList;

import app.scraper.SourceResolver;
import dialogs.AlertDialogHelper;
import links.LinkUtils;
import quality.QualityOption;

/**
 * Posted after a two-step scrape: hands the file link that the scrape left in
 * SourceResolver.currentUrl to the listener, or tells it that there is none.
 */
public class ListenerNotifier implements Runnable {

    public final AlertDialogHelper.ActivityHolder listener;
    public final int kind;

    public ListenerNotifier(AlertDialogHelper.ActivityHolder listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        String url = SourceResolver.currentUrl;
        if (url == null || url.isEmpty()) {
            listener.onError();
            return;
        }
        ArrayList<QualityOption> options = new ArrayList<>();
        LinkUtils.addLink(url, "Normal", options);
        listener.showSources(options, false);
    }
}

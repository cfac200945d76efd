package app.scraper;

import android.content.Context;

import java.util.ArrayList;

import app.events.NetworkListener;
import dialogs.AlertDialogHelper;
import quality.QualityOption;

/**
 * What a link-resolving request reports to: the context its quality dialog shows in, the qualities
 * gathered so far and the listener told the result.
 */
public class LinkResolveListener implements NetworkListener {

    public final Context context;
    public final ArrayList<QualityOption> items;
    public final AlertDialogHelper.ActivityHolder callback;

    public LinkResolveListener(Context context, ArrayList<QualityOption> items, AlertDialogHelper.ActivityHolder callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }
}

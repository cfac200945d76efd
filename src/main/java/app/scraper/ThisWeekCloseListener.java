package app.scraper;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

/**
 * The pick of one quality in a resolved link's quality dialog: which entry of the download keys
 * (sources) and video ids was chosen. The request that turns a key into a playable link is not part
 * of the program, and nothing starts that flow, so a pick only closes the dialog.
 */
public class ThisWeekCloseListener implements DialogInterface.OnClickListener {

    public final LinkResolveListener owner;
    public final Context context;
    public final CharSequence[] sources;
    public final CharSequence[] ids;
    public final ArrayList<QualityOption> items;
    public final AlertDialogHelper.ActivityHolder callback;

    public ThisWeekCloseListener(LinkResolveListener owner, Context context, CharSequence[] sources, CharSequence[] ids,
            ArrayList<QualityOption> items, AlertDialogHelper.ActivityHolder callback) {
        this.owner = owner;
        this.context = context;
        this.sources = sources;
        this.ids = ids;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

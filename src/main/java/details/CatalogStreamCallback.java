/*
 * Receives the link resolver's result for one history card and turns it into playback. Both result
 * paths end either in the no-stream dialog or in play, which passes the chosen address to
 * DetailsCatalog.CatalogHolder.playSource together with the response, history row and position
 * kept from construction.
 */
package details;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;

import java.util.ArrayList;

import app.common.DialogHelper;
import app.playback2.DetailsCatalog;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * Told the qualities of a history card's resolved video (the one at position of the response's
 * first episode): several are offered in a picker, one plays at once, none shows the no-stream
 * dialog.
 */
public class CatalogStreamCallback implements AlertDialogHelper.ActivityHolder {
    public final DetailsCatalog.CatalogHolder.DetailsCatalogEntry entry;
    public final CommentsResponse response;
    public final History history;
    public final int position;

    public CatalogStreamCallback(DetailsCatalog.CatalogHolder.DetailsCatalogEntry entry, CommentsResponse response, History history, int position) {
        this.entry = entry;
        this.response = response;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isList) {
        Context context = entry.this$1.this$0.context;
        if (qualities == null || qualities.isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
        } else if (isList) {
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The tapped index is looked up in qualities again, so names must stay in the same
            // order as qualities, which the loop above keeps.
            builder.setItems(names, (dialog, which) -> play(qualities.get(which).url));
            builder.show();
        } else {
            play(qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A failed resolve ends the same way as an empty result.
        DialogHelper.showNoStreamDialog(entry.this$1.this$0.context);
    }

    private void play(String url) {
        DetailsCatalog.CatalogHolder.playSource(entry.this$1, response, history, position, url);
    }
}

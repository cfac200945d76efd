/*
 * Handles resolved quality options for a stream option with no cast or external-player branch.
 * When no choice is needed it plays the first option in-app from position 0 with the entry's
 * history and logs its URL; otherwise it lists the quality names and passes taps to
 * DialogClickListener2 with the option and history. A null list in the picker branch, and any
 * error, only show a toast.
 */
package app.playback2;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks.DialogClickListener2;

import com.lordalix.R;

import timber.log.Timber;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;

public class UrlQualityCallback implements AlertDialogHelper.ActivityHolder {
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB owner;
    public final CommentsResponse option;

    public UrlQualityCallback(DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB owner, final CommentsResponse option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onQualitiesResolved(ArrayList<QualityOption> qualities, boolean needsReqQualities) {
        // With no choice needed, the first element is used, so the list must be non-null and
        // non-empty; get(0) on an empty list throws.
        if (!needsReqQualities) {
            //play selected url
            DetailsCatalog.DetailsCatalogEntry.playStream(this.owner.entry, this.option, this.owner.history, 0, qualities.get(0).url);

            // Timber writes this only when a logging tree is planted.
            Timber.d("URL IS :%s", new Object[]{qualities.get(0).url});

        } else {
            if (qualities != null) {
                // Titles are built in list order, so the tapped position indexes qualities
                // directly.
                CharSequence[] titles = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    titles[i] = qualities.get(i).quality;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.entry.catalog.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.entry.catalog.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // The tap listener gets the option and the entry's history, so the picked quality
                // plays with the same context as the direct branch.
                final DialogInterface.OnClickListener onClickListener = new DialogClickListener2(this, qualities, this.option, this.owner.history);
                builder.setItems(titles, onClickListener);

                builder.show();
            } else {
                Toast.makeText(this.owner.entry.catalog.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError() {
        // A failed resolve only shows a toast; nothing is retried or played.
        Toast.makeText(this.owner.entry.catalog.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

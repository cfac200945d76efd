/*
 * Handles a media item's loaded quality list for MediaAdapter. It either shows a quality picker or
 * plays the first option through owner.playWithLink. In the picker branch, each tap is handled by
 * a DownloadQualityListener built from this callback, the media, the list and the value 1. A null
 * list there only shows a "NULL" toast.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import dialogs.AlertDialogHelper;
import ui.downloads.DownloadQualityListener;

public class QualityFallbackCallback implements AlertDialogHelper.ActivityHolder {
    public final MediaAdapter owner;
    public final Media media;

    public QualityFallbackCallback(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean shouldShowSelectionDialog) {
        if (shouldShowSelectionDialog) {
            if (qualityOptions == null) {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels follow list order, so dialog item i corresponds to qualityOptions.get(i).
            CharSequence[] labels = new CharSequence[qualityOptions.size()];
            for (int i = 0; i < qualityOptions.size(); i++) {
                labels[i] = qualityOptions.get(i).quality;
            }
            AlertDialog.Builder qualityDialog = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
            qualityDialog.setTitle(owner.context.getString(R.string.select_qualities));
            qualityDialog.setCancelable(true);
            DownloadQualityListener listener = new DownloadQualityListener(this, media, qualityOptions, 1);
            qualityDialog.setItems(labels, listener);
            qualityDialog.show();
        } else {
            // Requires a non-null, non-empty list, since get(0) is read unchecked; with several
            // options, the first one's URL is played.
            owner.playWithLink(media, qualityOptions.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Errors only show a toast, and playWithLink is not called.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

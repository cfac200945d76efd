/*
 * Receives resolved qualities for one episode video in the library catalog. A single result opens
 * at once through openSelectedQuality; several appear in a cancelable list dialog whose pick goes
 * to DialogItemClickListener; errors show a Toast. owner and handler are both set to the same
 * LibraryCatalog.
 */
package app.ads2;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.ui.callbacks.DialogItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QualityDialogCallback implements AlertDialogHelper.ActivityHolder {
    public final LibraryCatalog owner;
    public final LibraryCatalog handler;
    public final Episode item;
    public final List links;
    public final int position;

    public QualityDialogCallback(LibraryCatalog libraryCatalog, Episode episode, List list, int i) {
        this.owner = libraryCatalog;
        this.handler = libraryCatalog;
        this.item = episode;
        this.links = list;
        this.position = i;
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean isMultiple) {
        if (!isMultiple) {
            // When the result is not multiple only entry 0 is used, so the list must be non-null
            // and non-empty here.
            this.owner.openSelectedQuality(this.item, arrayList.get(0).link, (VideoLink) this.links.get(this.position));
        } else if (arrayList != null) {
            // Labels fill the rows in list order, so a row's index equals its quality's index; for
            // example, row 2 opens qualities.get(2).
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                items[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            Episode episode = this.item;
            List list = this.links;
            int index = this.position;
            // The trailing 1 is passed to DialogItemClickListener as given.
            DialogInterface.OnClickListener onClickListener = new DialogItemClickListener(this, episode, arrayList, list, index, 1);
            builder.setItems(items, onClickListener);
            builder.show();
        } else {
            // A null list with the multiple flag set only shows a "NULL" Toast.
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Receives resolved qualities for one episode video in the library catalog. One result plays at
 * once through playSelectedQuality, several appear as a cancelable list of labels whose pick goes
 * to QualityPickListener, and errors or a null multiple result show a Toast.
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

import java.util.ArrayList;
import java.util.List;

public class QualitySelectCallback implements AlertDialogHelper.ActivityHolder {

    public final LibraryCatalog owner;
    public final Episode item;
    public final List links;
    public final int position;

    public QualitySelectCallback(LibraryCatalog owner, Episode item, List links, int position) {
        this.owner = owner;
        this.item = item;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (!isMultiple) {
            // The non-multiple path reads only entry 0, so the list must hold at least one
            // quality.
            this.owner.playSelectedQuality(this.item, qualities.get(0).link, (VideoLink) this.links.get(this.position));
        } else if (qualities != null) {
            // Rows are filled in list order so QualityPickListener can map the tapped row straight
            // back to qualities.
            CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The episode, the list and the position travel on, so the pick can still find the
            // matching VideoLink.
            DialogInterface.OnClickListener onClickListener = new QualityPickListener(this, this.item, qualities, this.links, this.position);
            builder.setItems(items, onClickListener);
            builder.show();
        } else {
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}

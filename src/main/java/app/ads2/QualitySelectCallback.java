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

/**
 * Receives the resolved qualities for one episode link. It either plays one at once or lets the
 * user pick a quality first.
 */
public class QualitySelectCallback implements AlertDialogHelper.ActivityHolder {

    public final LibraryCatalog owner;
    public final Episode item;
    public final List links;
    public final int position;

    public QualitySelectCallback(LibraryCatalog libraryCatalog, Episode episode, List list, int i) {
        this.owner = libraryCatalog;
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
        // With a single result, the first entry is played directly and no dialog is shown.
        if (!isMultiple) {
            this.owner.playSelectedQuality(this.item, arrayList.get(0).link, (VideoLink) this.links.get(this.position));
        } else if (arrayList != null) {
            // Labels are copied in list order, so the picked row maps back to the same
            // QualityOption.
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
            DialogInterface.OnClickListener onClickListener = new QualityPickListener(this, episode, arrayList, list, index);
            builder.setItems(items, onClickListener);
            builder.show();
        } else {
            // Multiple results with a null list end here with a toast, and nothing is played.
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}

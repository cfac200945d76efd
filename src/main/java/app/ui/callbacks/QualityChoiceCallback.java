/*
 * Receives quality results for one episode from AlertDialogHelper. When several qualities come
 * back, it shows a list dialog of their labels whose item clicks go to DialogItemClickListener
 * with kind 0, along with the episode, sources and index. When one quality comes back, it plays
 * the first URL through the controller with the source at index. owner and handler hold the same
 * controller.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

import java.util.ArrayList;
import java.util.List;

import dialogs.AlertDialogHelper;
import app.model2.Episode;
import app.model2.VideoLink;
import quality.QualityOption;

public class QualityChoiceCallback implements AlertDialogHelper.ActivityHolder {
    public final AdController owner;
    public final AdController handler;
    public final Episode media;
    public final int index;
    public final List sources;

    public QualityChoiceCallback(AdController controller, Episode episode, List sourceList, int idx) {
        owner = controller;
        handler = controller;
        media = episode;
        sources = sourceList;
        index = idx;
    }

    @Override
    public void onQualitiesSelected(ArrayList<QualityOption> qualities, boolean multiSelected) {
        // The single-quality path reads qualities.get(0), so it needs a non-empty list.
        if (multiSelected) {
            if (qualities != null) {
                // Labels keep list order, so dialog item i corresponds to qualities.get(i).
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                DialogInterface.OnClickListener dialogListener = new DialogItemClickListener(
                        QualityChoiceCallback.this, media, qualities, sources, index, 0
                );
                builder.setItems(labels, dialogListener);
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The source is taken from the list given at construction, not from the qualities, so
            // the index must be in range for that list.
            owner.playSource(media, qualities.get(0).url, (VideoLink) sources.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

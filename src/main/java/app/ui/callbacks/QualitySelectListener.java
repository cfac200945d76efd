package app.ui.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import quality.QualityOption;

/**
 * Listener para seleção de qualidade de vídeo.
 * 
 * Mostra as qualidades disponíveis num diálogo quando há escolha,
 * senão reproduz diretamente a primeira opção.
 */
public class QualitySelectListener implements AlertDialogHelper.ActivityHolder {
    public final Episode item;
    public final int index;
    public final List list;
    public final AdController owner;

    public QualitySelectListener(AdController owner, Episode item, List list, int index) {
        this.owner = owner;
        this.item = item;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean isList) {
        // When isList is true, the user chooses from a dialog that lists each option's label in
        // order. Row i therefore maps to qualities.get(i) in QualityDialogListener.
        if (isList) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Mode 0 of QualityDialogListener plays the chosen option with the VideoLink at
                // index.
                QualityDialogListener dialogListener = new QualityDialogListener(this, item, qualities, list, index, 0);
                builder.setItems(labels, dialogListener);
                builder.show();
                return;
            }
            // A null list with isList true shows a short toast (0 is LENGTH_SHORT) and plays
            // nothing.
            Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When isList is false, the first option plays without asking. qualities must be non-null
        // and non-empty here.
        owner.playStream(item, qualities.get(0).url, (VideoLink) list.get(index));
    }

    @Override
    public void onError() {
        // A failure shows only a toast, and no playback is attempted.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.ui.callbacks.StreamOptionListener;

/**
 * 화질 선택 콜백 클래스
 */
public class QualitySelectCallback implements AlertDialogHelper.ActivityHolder {
    
    public final ContentLoader.EpisodeHolder holder;
    public final LatestEpisodes episode;
    /** The card, under the names the player chooser's rows read. */
    public final ContentLoader.EpisodeHolder parent;
    public final ContentLoader.EpisodeHolder host;
    
    public QualitySelectCallback(
            ContentLoader.EpisodeHolder holder, final LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
        this.parent = holder;
        this.host = holder;
    }
    
    @Override
    public void onStreamsLoaded(ArrayList<QualityOption> qualities, boolean isList) {
        // When isList is true, the user picks from a dialog of quality labels. Otherwise the first
        // option's URL plays at once, which needs a non-null, non-empty list.
        if (isList) {
            if (qualities != null) {
                // Labels follow the list order, so dialog item i is option i of qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(
                        this.holder.loader.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.loader.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final StreamOptionListener streamOptionListener =
                        new StreamOptionListener(this, qualities, this.episode, 1);
                builder.setItems(labels, streamOptionListener);
                builder.show();
            } else {
                Toast.makeText(this.holder.loader.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            ContentLoader.EpisodeHolder.playStream(
                    this.holder, this.episode, qualities.get(0).url);
        }
    }
    
    @Override
    public void onError() {
        Toast.makeText(this.holder.loader.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

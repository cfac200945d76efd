/*
 * Receives the qualities resolved for a latest episode and either lets the user choose one or
 * plays the first. With multiple qualities, their labels fill an AlertDialog whose picks go to
 * StreamSourceClickListener with kind 0. Otherwise the first URL goes straight to the owner's
 * playStream and is logged.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;

public class SourceSelectionCallback implements AlertDialogHelper.ActivityHolder {
        public final LatestEpisodes episode;
        /**
         * owner and holder are always the same EpisodeHolder, both set from the one constructor
         * argument.
         */
        public final ContentLoader.EpisodeHolder owner;
        public final ContentLoader.EpisodeHolder holder;

    public SourceSelectionCallback(ContentLoader.EpisodeHolder b_, LatestEpisodes episode) {
        owner = b_;
        holder = b_;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQuality) {
        if(multipleQuality){
        if (list != null) {



            // Labels are copied in list order, so a dialog row index equals the list index the
            // click listener reads.
            CharSequence[] gql = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {

                gql[i] = list.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context,R.style.MyAlertDialogTheme);

            builder.setTitle("Select Source Quality");
            builder.setCancelable(true);

            StreamSourceClickListener clickListener = new StreamSourceClickListener(this, list, episode,0);
            builder.setItems(gql, clickListener);
            builder.show();


        } else {
            Toast.makeText(owner.outer.context, "NULL",Toast.LENGTH_SHORT).show();
        }
        }else {
            // This single-quality path has no null check, so list must be non-null and hold at
            // least one entry.
            owner.playStream(episode, list.get(0).url,0);
            String message = "URL IS :" + list.get(0).url;
            Timber.d(message);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }


}

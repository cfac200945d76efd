/*
 * Rebuilds the episode list whenever a season is chosen in the spinner. A selection marks the
 * season as chosen and refreshes the loading state. It then creates a new LibraryCatalog adapter
 * for that season from the activity's shared managers and the media's id, name, premium flag and
 * poster. Finally it fills the adapter with the season's episodes and attaches it to the episodes
 * list.
 */
package app.ads2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model3.Season;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

public class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSpinnerListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.seasonSelected = true;
        activity.refreshLoadingState();
        if (!activity.validated) {
            // finishAffinity returns normally, so the adapter is still built below even when
            // validation has failed.
            activity.finishAffinity();
        }
        Season selectedItem = (Season) adapterView.getItemAtPosition(position);
        String seasonIdString = String.valueOf(selectedItem.getSeasonId());
        String seasonNumber = selectedItem.getSeasonNumber();
        String seasonName = selectedItem.getSeasonName();
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        activity.episodeAdapter = new LibraryCatalog(media.getId(), seasonName, seasonIdString, seasonNumber, activity.sharedPreferences, activity.authManager,
                activity.settingsManager, activity.mediaRepository, media.getName(), media.getPremium(), activity.tokenManager, activity,
                media.getPosterPath(), activity.mediaGenre, activity.deviceManager, activity.castSession);
        // The adapter gets its episodes after it is constructed and is attached to the list only
        // after that.
        activity.episodeAdapter.episodes = selectedItem.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

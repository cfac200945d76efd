/*
 * Handles a season picked in a spinner on the anime details screen. It pushes the season id into
 * the view model's query, builds a new episodes adapter for that season and rebinds the horizontal
 * episodes list. A LiveData switched on that query is watched by one observer at a time; both are
 * kept so the next selection can detach the old observer before attaching a new one. It finishes
 * by marking seasons as loaded and asking the activity to check its loaded state.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

import app.model3.Season;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;
import livedata.AnimePagingFunction;

public class MediaSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final AnimeDetailsActivity activity;
    /**
     * Null until the first selection; kept with episodesObserver so the previous pair can be
     * detached on reselection.
     */
    private androidx.lifecycle.LiveData episodesLiveData;
    private androidx.lifecycle.Observer episodesObserver;

    public MediaSpinnerSelectListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner's adapter must hold Season items, or this cast throws ClassCastException.
        Season item = (Season) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(item.getSeasonId());
        String seasonTitle = item.getSeasonName();
        String seasonNumber = item.getSeasonNumber();

        // The query value drives the switchMap built below, which maps each query through
        // AnimePagingFunction.
        activity.animeViewModel.query.setValue(seasonId);
        String showId = media.getId();
        String showTitle = media.getShowTitle();
        int showYear = media.getShowYear();
        String showDetails = media.getShowDetails();
        // A new adapter is created on every selection and replaces the activity's previous one.
        activity.episodesAdapter = new SettingsDialogHelper(showId, seasonNumber, seasonId, seasonTitle, activity.sharedPreferences, activity.authManager, activity.settingsManager, activity.mediaRepository, showTitle, showYear, activity.tokenManager, activity, showDetails, media, activity.mediaLabel, media.getShowSubtitle(), 2);

        AnimeViewModel viewModel = activity.animeViewModel;
        // Each selection creates a new switchMap LiveData, so without this removal every earlier
        // one would stay observed.
        if (episodesLiveData != null) {
            episodesLiveData.removeObserver(episodesObserver);
        }
        episodesObserver = new com.stripe.android.paymentsheet.ContentLoadObserver(this, 3);
        episodesLiveData = androidx.lifecycle.Transformations.switchMap(viewModel.query, new AnimePagingFunction(viewModel));
        episodesLiveData.observe(activity, episodesObserver);

        // Orientation 0 is LinearLayoutManager's horizontal mode, and false means it is not
        // reversed.
        activity.binding.episodesRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity, 0, false));
        activity.binding.episodesRecyclerView.setAdapter(activity.episodesAdapter);
        activity.seasonsLoaded = true;
        activity.checkLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

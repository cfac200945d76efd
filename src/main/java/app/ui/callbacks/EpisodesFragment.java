/*
 * Shows the episode list of one series, picked by season. The series arrives as a parcelable Media
 * under "serieDetail", and its seasons fill a spinner. Choosing a season pushes the season id into
 * the view model, builds a new episodes adapter around the injected settings, preferences and
 * trackers, and feeds that adapter paged episodes derived from the id. The binding is dropped
 * again in onDestroyView.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.AnimeViewModel;

import config.AdConfig2;
import repository.MediaRepository;
import app.managers.SessionConfig;
import app.databinding.SpinnerListBaseBinding;
import livedata.AnimePagingFunction;
import app.media.ContentManager;
import app.model3.Season;

import java.util.List;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment
        implements Injectable {

    /**
     * Replaced by a fresh adapter on every season selection.
     */
    public SettingsDialogHelper episodesAdapter;
    public SpinnerListBaseBinding binding;
    public AnimeViewModel animeViewModel;
    @Inject
    public SessionConfig adsConfig;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AdConfig2 watchTracker;
    @Inject
    public MediaRepository premiumState;
    @Inject
    public ContentManager settingsStore;
    /**
     * Holds the name of the last genre in the series' genre list, or null when that list is empty.
     */
    public String genreName;


    public EpisodesFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false);
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setItemViewCacheSize(4);
        // The arguments must carry "serieDetail"; requireArguments throws when no arguments were
        // set.
        final Media serieDetail = requireArguments().getParcelable("serieDetail");

        for (Genre genre : serieDetail.getGenres()) {
            genreName = genre.getName();
        }

        // Without seasons the spinner stays unfilled and no adapter is ever attached to the list.
        if (serieDetail.getSeasons() != null && !serieDetail.getSeasons().isEmpty()) {
            List<Season> seasons = serieDetail.getSeasons();

            // Remove "Speciais" season
            seasons.removeIf(season -> season.getName().equals("Speciais")); // Requires API level 24

            binding.seasonsSpinner.setItem(serieDetail.getSeasons());
            binding.seasonsSpinner.setSelection(0);
            binding.seasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                    // The chosen Season supplies its id (as a string), name and number for the
                    // adapter.
                    Season season = (Season) parent.getItemAtPosition(position);
                    String seasons = String.valueOf(season.getId());
                    String seasonTitle = season.getName();
                    String seasonNumber = season.getSeasonNumber();
                    // Setting seasonId is what drives the switchMap below to load this season's
                    // episodes.
                    animeViewModel.seasonId.setValue(seasons);

                    // The final 2 is passed as the adapter's mode argument.
                    episodesAdapter = new SettingsDialogHelper(serieDetail.getId(), seasonNumber,
                            seasons,
                            seasonTitle, preferences,
                            watchTracker, premiumState, settingsStore,
                            serieDetail.getTitle(), serieDetail.getPremium(), adsConfig, requireActivity(), serieDetail.getPosterPath(),
                            serieDetail, genreName, serieDetail.getBackdropPath(), 2);

                    // Each selection adds another observer tied to the view lifecycle; every
                    // emitted list is cast to a PagedList of Episode and handed to whatever
                    // adapter the field holds at that moment.
                    Transformations.switchMap(animeViewModel.seasonId, new AnimePagingFunction(animeViewModel))
                            .observe(getViewLifecycleOwner(), episodes -> episodesAdapter.submitList((androidx.paging.PagedList<app.model2.Episode>) episodes));
                    binding.recyclerView.setAdapter(episodesAdapter);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before the binding is released; binding is null afterwards, so it
        // must not be touched once the view is gone.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;

    }



}

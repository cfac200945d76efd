/*
 * Shows a genre picker and the streaming content for the chosen genre. onCreateView gets the view
 * model, starts a genre load and calls observeViewModel; when genres arrive it fills the spinner,
 * writes the first genre's id into viewModel.message and observes a switchMap chain from that
 * message to content. GenreSpinnerListener reads binding, viewModel and genreContent from this
 * fragment and rebuilds that chain on each pick. refreshWithDelay repeats the load 1500 ms after
 * view creation and after each swipe.
 */
package streamdetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.MainClickListener;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.databinding.BaseGenreListBinding;
import app.ui.callbacks.ResultObserver;
import app.worker.StreamingGenresMapper;

import com.lordalix.R;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class StreamingFragment extends Fragment implements Injectable {

    /**
     * Index of the genre whose content is loaded before the user picks one.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null after onDestroyView; the delayed refresh checks it before touching views.
     */
    public BaseGenreListBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingGenresViewModel viewModel;
    public MediaListAdapter adapter;
    /**
     * Set true when a delayed refresh is scheduled and false when it runs or when a null genres
     * response arrives.
     */
    public boolean isRefreshing;
    // The genre content chain now observed, by the first load or by a pick in the spinner.
    public LiveData genreContent;

    public StreamingFragment() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view.
        binding = (BaseGenreListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false);

        // Look up the view model in the store, creating it with the factory if absent
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = StreamingGenresViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, and the name is needed
        // for the store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StreamingGenresViewModel> modelClass = StreamingGenresViewModel.class;
        // The key starts with the prefix ViewModelProvider uses for default keys; the store
        // returns the instance already held under it, so the view model outlives this view.
        String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, StreamingGenresViewModel.class);
        viewModel = (StreamingGenresViewModel) model;
        viewModel.loadGenres();

        // Must come after viewModel is set, since it reads viewModel.genres.
        observeViewModel();

        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
        }

        binding.filterButton.setOnClickListener(new MainClickListener(this, 10));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2)); // Adjust the span count as needed

        // Add spacing decoration
        int spacingDp = 1;
        // One dp converted to pixels for the device density.
        int spacingPx = AppUtils.dpToPx(requireActivity(), spacingDp);
        boolean includeEdge = true;
        // The column count passed here matches the layout manager's 2 columns.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingPx, includeEdge));

        // Set item animator
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        isRefreshing = false;

        // Progress stays shown and the scroll view gone until a null genres response in
        // observeViewModel swaps them.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1f); // Ensure alpha is reset

        binding.scrollView.setVisibility(View.GONE);

        // Initialize the adapter
        adapter = new MediaListAdapter(getContext());

        // The adapter is attached to the list only in the null-response branch of
        // observeViewModel.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detach the adapter from the RecyclerView
        binding.recyclerView.setAdapter(null);
        // With binding null, a refresh still pending from refreshWithDelay returns without
        // touching views.
        binding.rootView.removeAllViews();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // With setHasOptionsMenu(true), every item is cleared before display, so this screen shows
        // an empty menu.
        menu.clear();
    }

    /**
     * Each call posts its own task, so two swipes within 1500 ms run two reloads.
     */
    public final void refreshWithDelay() {
        isRefreshing = true;
        // The task runs on the main thread, where the LiveData setValue calls in observeViewModel
        // must happen.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (binding == null) {
                return;
            }
            isRefreshing = false;

            viewModel.loadGenres();
            observeViewModel();

        }, 1500L); // 1500 milliseconds delay
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The first refresh is scheduled right after the view exists, on top of the load
        // onCreateView started.
        refreshWithDelay();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshWithDelay();
        });
        // Set color schemes
        binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        );
    }

    /**
     * Each call replaces the observer on genres, owned by the view lifecycle, so it is removed when
     * the view is destroyed.
     */
    public final void observeViewModel() {

        viewModel.loadGenres();

        // Removing first keeps one observer from this fragment on genres however many refreshes
        // run.
        viewModel.genres.removeObservers(getViewLifecycleOwner());
        viewModel.genres.observe(getViewLifecycleOwner(), apiResponse -> {
            if (apiResponse != null) {
                List<Genre> genres = apiResponse.getGenres();
                // An empty genre list matches neither branch, so the spinner, progress bar and
                // list stay as they were.
                if (!genres.isEmpty()) {
                    // The category picker lists every category; a pick shows its channels.
                    binding.planetsSpinner.setItem(genres);
                    // Each genres response installs a new listener for picks.
                    binding.planetsSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
                    int firstGenreId = (genres.get(DEFAULT_POSITION)).getId();

                    // Set the initial genre ID to the ViewModel
                    viewModel.message.setValue(String.valueOf(firstGenreId));

                    // Observe changes in the genre streaming content, in place of an earlier chain
                    if (genreContent != null) {
                        // Drops the chain from an earlier response or pick, so only the new one
                        // delivers content.
                        genreContent.removeObservers(getViewLifecycleOwner());
                    }
                    // switchMap maps each new message value through StreamingGenresMapper to a
                    // fresh source and stops following the previous one.
                    genreContent = Transformations.switchMap(viewModel.message, new StreamingGenresMapper(viewModel, 1));
                    // ResultObserver receives a new GenreSpinnerListener and the app_all string as
                    // the label for the first load.
                    genreContent.observe(getViewLifecycleOwner(), new ResultObserver(new GenreSpinnerListener(this), requireActivity().getString(R.string.app_all), 2));

                }
            } else {
                // A null list clears any rows the adapter held.
                adapter.submitList(null);

                isRefreshing = false;


                binding.swipeRefreshLayout.setRefreshing(false);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setAdapter(adapter);
            }

        });
    }
}

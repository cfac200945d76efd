/*
 * Shows the user's favourite streams in a two-column grid. The list comes either from a
 * login-view-model response (online) or from the locally stored stream list. onCreateView fetches
 * StreamingDetailViewModel and LoginViewModel from this fragment's own store, builds
 * StreamsAdapter for local data and StreamingMediaAdapter for online data, then calls
 * observeFavourites. observeFavourites runs again from onResume and from onDataChanged after a
 * removal. Each call decides afresh, from the settings flag and session token, which adapter the
 * grid shows; the binding is valid only between onCreateView and onDestroyView.
 */
package favourites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.databinding.EmptyRecyclerLayoutBinding;
import app.media.ContentApi;
import app.media.ContentManager;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import config.AdConfig2;
import repository.MediaRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouriteStreamingFragment extends Fragment implements
        Injectable, FavouriteChangeListener {

    public StreamingDetailViewModel streamingViewModel;
    public LoginViewModel loginViewModel;

    public EmptyRecyclerLayoutBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ContentManager dataSource;
    @Inject
    public MediaRepository userPreferences;

    @Inject
    public ContentApi mediaDataSource;
    @Inject
    public AdConfig2 sessionManager;
    public StreamsAdapter streamsAdapter;
    public StreamingMediaAdapter mediaAdapter;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onDataChanged(boolean isVisible) {
        // Only true triggers a reload; false does nothing.
        if (isVisible) {
            observeFavourites();
            // This redraws mediaAdapter with the medias it holds now; a new online list arrives
            // later through the observer, which notifies again.
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies,
                container, false);

        // look up the ViewModel in this fragment's store, creating it when missing
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = StreamingDetailViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes; StreamingDetailViewModel
        // is named, so this does not throw.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, StreamingDetailViewModel.class);
        streamingViewModel = (StreamingDetailViewModel) viewModel;

        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginViewModelStore = getViewModelStore();
        String loginCanonicalName = LoginViewModel.class.getCanonicalName();
        if (loginCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginCanonicalName);
        // Same store and factory as above, a different key, so LoginViewModel is a separate
        // instance from StreamingDetailViewModel.
        ViewModel loginModel = new ViewModelProvider(loginViewModelStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;

        streamsAdapter = new StreamsAdapter(dataSource, userPreferences);

        // Passing this fragment as the listener routes removals tapped in a card back to
        // onDataChanged.
        mediaAdapter = new StreamingMediaAdapter(dataSource, userPreferences, this, mediaDataSource);

        // LiveData callbacks wait until the view lifecycle is STARTED, so they run after the grid
        // setup below completes.
        observeFavourites();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        int spanCount = 2;
        // One dp is converted to pixels so that the gap between cards scales with screen density.
        int spacing = AppUtils.dpToPx(requireActivity(), 1);
        boolean includeEdge = true;
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        // RecyclerView may skip re-measuring itself on content changes, which fits because
        // adapters are swapped without resizing the list view.
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    /**
     * This needs a view, because getViewLifecycleOwner throws before onCreateView and after
     * onDestroyView. With the online-favourites setting at 1 and a session token present,
     * the profile's list is shown. Otherwise the local stream list is observed.
     */
    public final void observeFavourites() {
        // Clearing both observers first stops repeated calls from stacking observers that would
        // each swap the adapter on every emission.
        loginViewModel.logoutLiveData.removeObservers(getViewLifecycleOwner());
        streamingViewModel.streams.removeObservers(getViewLifecycleOwner());
        // Flag 1 with a null access token still takes the local branch; any other flag value is
        // always local.
        if (userPreferences.getSettings().getFavoriteOnline() == 1 && sessionManager.getToken().getAccessToken() != null) {

            // logout() is invoked on each online refresh before observing logoutLiveData, whose
            // response supplies getFavoritesStreaming.
            loginViewModel.logout();
            loginViewModel.logoutLiveData.observe(getViewLifecycleOwner(), response -> {
                // Online, the favourite streams come with the user's profile.
                mediaAdapter.medias = response != null ? response.getFavoritesStreaming() : null;
                mediaAdapter.context = requireActivity();
                binding.recyclerView.setAdapter(mediaAdapter);
                // The list was replaced while the adapter may already be attached, so a full
                // refresh is required.
                mediaAdapter.notifyDataSetChanged();
            });

        } else {
            streamingViewModel.streams.observe(getViewLifecycleOwner(), response -> {
                // A non-empty local list shows streamsAdapter; a null or empty one shows
                // mediaAdapter with its last medias, which is null on a first run and gives an
                // empty grid.
                if (response != null && response.size() > 0) {
                    binding.recyclerView.setAdapter(streamsAdapter);
                    streamsAdapter.context = requireActivity();
                    // Assigned after setAdapter without a notify call; RecyclerView reads it when
                    // it lays out the new adapter.
                    streamsAdapter.streams = (response);
                } else {
                    binding.recyclerView.setAdapter(mediaAdapter);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the host call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped, so it no longer refers to views
        // of the destroyed hierarchy.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Re-running here picks up a change of the online setting or token since the fragment was
        // last visible.
        observeFavourites();
        // This redraws the current medias at once; the observer refreshes again when fresh data
        // arrives.
        mediaAdapter.notifyDataSetChanged();
    }
}

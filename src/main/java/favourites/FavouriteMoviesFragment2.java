/*
 * Shows the user's favourite series in a three-column grid. The list comes either from a
 * login-view-model response (online) or from a locally stored series list. onCreateView fetches
 * both ViewModels from this fragment's own store with the injected factory, builds both adapters,
 * then calls observeFavourites. observeFavourites runs again from onResume and whenever the movies
 * adapter reports a removal through onDataChanged. Which adapter is attached depends on the
 * settings flag and the session token at each call, so the grid can switch source between calls;
 * the binding lives only from onCreateView to onDestroyView.
 */
package favourites;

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
import com.lordalix.ui.viewmodels.MoviesListViewModel;

import config.AdConfig2;
import repository.MediaRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment2 extends Fragment implements Injectable,
        FavouriteChangeListener {

    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;
    public EmptyRecyclerLayoutBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ContentManager dataSource;
    @Inject
    public ContentApi mediaDataSource;
    @Inject
    public AdConfig2 sessionManager;
    @Inject
    public MediaRepository userPreferences;

    public FavouriteMoviesAdapter moviesAdapter;
    public SeriesAdapter seriesAdapter;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies,
                container, false);

        // look up the ViewModel in this fragment's store, creating it when missing
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes; MoviesListViewModel
        // is a named class, so this branch does not throw here.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // The store is the fragment's own, so this instance survives configuration changes of this
        // fragment but is not shared with the activity or sibling fragments.
        ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, MoviesListViewModel.class);
        moviesViewModel = (MoviesListViewModel) viewModel;

        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginViewModelStore = getViewModelStore();
        String loginCanonicalName = LoginViewModel.class.getCanonicalName();
        if (loginCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginCanonicalName);
        // Same store and factory as above but a different key, so LoginViewModel gets its own
        // instance beside MoviesListViewModel.
        ViewModel loginModel = new ViewModelProvider(loginViewModelStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;

        // Built with no list; observeFavourites fills series when a non-empty local list arrives.
        seriesAdapter = new SeriesAdapter(dataSource);

        // Passing this fragment as the listener lets a removal tapped in a cell call back
        // onDataChanged here.
        moviesAdapter = new FavouriteMoviesAdapter(dataSource, mediaDataSource, this);

        // LiveData delivers only once the view lifecycle reaches STARTED, so the observer
        // callbacks run after the layout manager and decoration below are in place.
        observeFavourites();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        int spanCount = 3; // 3 columns
        int spacing = AppUtils.dpToPx(requireActivity(), 0);
        boolean includeEdge = true;
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        // Tells RecyclerView that content changes never alter its own size, so adapter swaps and
        // updates skip a full re-measure of the list view.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDataChanged(boolean isVisible) {
        // A false argument is ignored; only true triggers a reload.
        if (isVisible) {
            observeFavourites();
        }
    }

    /**
     * This needs a view, because getViewLifecycleOwner throws before onCreateView and after
     * onDestroyView. With the online-favourites setting at 1 and a session token present,
     * the profile's list is shown. Otherwise the local series list is observed.
     */
    public final void observeFavourites() {
        // Dropping both observers first keeps repeated calls (onCreateView, onResume, each
        // removal) from stacking observers that would each call setAdapter on every emission.
        loginViewModel.logoutLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.seriesList.removeObservers(getViewLifecycleOwner());
        // Both parts must hold: a flag of 1 with a null access token falls to the local branch,
        // and any flag other than 1 is always local.
        if (userPreferences.getSettings().getFavoriteOnline() == 1 && sessionManager.getToken().getAccessToken() != null) {

            // logout() is invoked on every online refresh before observing logoutLiveData; the
            // response that arrives supplies getFavoritesSeries.
            loginViewModel.logout();
            loginViewModel.logoutLiveData.observe(getViewLifecycleOwner(), response -> {
                // Online, the favourite series come with the user's profile.
                moviesAdapter.medias = response != null ? response.getFavoritesSeries() : null;
                moviesAdapter.context = requireActivity();
                binding.recyclerView.setAdapter(moviesAdapter);
                // medias was replaced while the adapter may already be attached, so a full refresh
                // is needed for the grid to redraw.
                moviesAdapter.notifyDataSetChanged();
            });

        } else {
            moviesViewModel.seriesList.observe(getViewLifecycleOwner(), response -> {
                // A non-empty local list shows seriesAdapter; a null or empty one shows
                // moviesAdapter with whatever medias it last held. On a first run that is null, so
                // the grid is empty.
                if (response != null && response.size() > 0) {
                    binding.recyclerView.setAdapter(seriesAdapter);
                    seriesAdapter.context = requireActivity();
                    // The list is assigned after setAdapter, with no notify call here;
                    // RecyclerView reads it when it lays out the newly attached adapter on a later
                    // frame.
                    seriesAdapter.series = response;
                } else {
                    binding.recyclerView.setAdapter(moviesAdapter);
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
        // Detaching the adapter before dropping the binding lets the adapter stop referring to
        // views of the destroyed hierarchy; observers tied to getViewLifecycleOwner are removed
        // with the view as well.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running on each resume picks up any change of the online setting or token since the
        // fragment was last shown.
        observeFavourites();
    }
}

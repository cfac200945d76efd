/*
 * Shows the favourite movies tab in a three-column grid. The movies view model comes from the
 * activity's store and the login view model from this fragment's. observeData picks the profile's
 * list when mode 1 is set and an access token exists, and the local media list otherwise. Every
 * result goes through showMovies, which wires the adapter and switches between list and empty
 * view. onResume and a true onDataChanged rebind the observers.
 */
package favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MoviesListViewModel;

import app.databinding.EmptyRecyclerLayoutBinding;
import com.lordalix.data.local.entity.Media;
import java.util.List;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.media.ContentApi;
import app.media.ContentManager;
import config.AdConfig2;
import repository.MediaRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment extends Fragment implements Injectable, FavouriteChangeListener
{
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public EmptyRecyclerLayoutBinding binding;

    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;
    public FavouriteMovieAdapter moviesAdapter;

    @Inject
    public ContentManager repository;

    @Inject
    public MediaRepository session;

    @Inject
    public AdConfig2 preferences;

    @Inject
    public ContentApi dataSource;


    /**
     * Only a true notice reloads; the adapter receives this fragment as its listener in
     * showMovies.
     */
    @Override
    public void onDataChanged(boolean isFavourite) {
        if(isFavourite)
            observeData();

    }

    /**
     * Same mode and token switch as the anime tab. Online, the list comes with the user's profile.
     */
    public final void observeData() {
        // Earlier observers are removed first, so each LiveData keeps one observer however often
        // this runs.
        loginViewModel.logoutLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.mediaList.removeObservers(getViewLifecycleOwner());
        // Mode 1 with a non-null access token selects the profile branch; anything else reads the
        // local list.
        if (session.getSettings().getMode() == 1 && preferences.getToken().getAccessToken() != null)
        {
            loginViewModel.logout();
            loginViewModel.logoutLiveData.observe(getViewLifecycleOwner(), signOut -> {
                // A null profile result is passed on as null, which showMovies treats as an empty
                // list.
                showMovies(signOut != null ? signOut.getFavoritesMovies() : null);
            });
        } else
        {
            // Re-observing a LiveData that already holds a value delivers that value again, so
            // onResume redraws the grid without a separate notify.
            moviesViewModel.mediaList.observe(getViewLifecycleOwner(), movies -> {
                showMovies(movies);
                if (movies == null || movies.isEmpty())
                {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Shows the favourite movies in the grid, or the no-results view when there are none.
     */
    public final void showMovies(List<Media> movies) {
        // Example: null or an empty list shows the empty view, while a list of five shows the grid
        // with five posters.
        boolean empty = movies == null || movies.isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        moviesAdapter.context = requireActivity();
        // Set on every call, since the adapter is built without a listener.
        moviesAdapter.listener = this;
        moviesAdapter.movies = movies;
        // Attaching after context and list are set means the first bind already has both.
        binding.recyclerView.setAdapter(moviesAdapter);
        moviesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // The movies view model is shared through the activity's store, the login one is kept per fragment
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory moviesFactory = viewModelFactory;
        // Taken from the activity's store, so fragments of the same activity that ask this way
        // share one MoviesListViewModel.
        ViewModelStore moviesStore = activity.getViewModelStore();
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String moviesKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", moviesName);
        ViewModel moviesModel = new ViewModelProvider(moviesStore, moviesFactory).get(moviesKey, MoviesListViewModel.class);
        moviesViewModel = (MoviesListViewModel) moviesModel;

        ViewModelProvider.Factory loginFactory = viewModelFactory;
        // The login view model lives in this fragment's own store and is cleared with it.
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginName);
        ViewModel loginModel = new ViewModelProvider(loginStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;

        moviesAdapter = new FavouriteMovieAdapter(repository,session, dataSource,preferences);
        observeData();

        // Three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacingInPx = AppUtils.toPixels(requireActivity(), 0);
        GridSpacingItemDecoration itemDecoration =
                new GridSpacingItemDecoration(1, spacingInPx, true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers bound to the view lifecycle are already removed, so none of them reaches the
        // binding after it is nulled.
        binding.recyclerView.setAdapter(null);
        binding = null;

    }


    @Override
    public void onResume() {
        super.onResume();
        // observeData needs the view lifecycle owner, which exists while the fragment is resumed.
        observeData();
    }
}

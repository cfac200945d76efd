/*
 * Shows the anime favourites tab in a three-column grid. On view creation it gets a
 * MoviesListViewModel and a LoginViewModel from this fragment's own store, builds a
 * FavouriteAnimeAdapter and calls observeData. observeData uses the profile list when mode 1 is
 * set and an access token exists, and the locally stored anime list otherwise. onResume and a true
 * onDataChanged rerun observeData, whose observers follow the view lifecycle and stop when the
 * view is destroyed.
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

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.MoviesListViewModel;

import app.databinding.EmptyRecyclerLayoutBinding;
import app.media.ContentApi;
import app.media.MediaLoader;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import config.AdConfig2;
import repository.MediaRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FavouriteAnimesFragment extends Fragment implements Injectable,
FavouriteChangeListener
{
    public static final int DEFAULT_VALUE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public EmptyRecyclerLayoutBinding binding;
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;

    @Inject
    public MediaLoader repository;

    @Inject
    public MediaRepository session;

    @Inject
    public ContentApi dataSource;

    @Inject
    public AdConfig2 preferences;

    public FavouriteAnimeAdapter animesAdapter;

    /**
     * A false notice is ignored; a true one rebinds the observers and redraws the current rows.
     */
    @Override
    public void onDataChanged(boolean isFavourite) {
        if (isFavourite)
        {
            observeData();
            animesAdapter.notifyDataSetChanged();
        }

    }


    /**
     * With mode 1 and a stored token this shows the profile's list. Otherwise it watches the anime list. Each call
     * adds another observer tied to the view lifecycle, so it may only run while the view exists.
     */
    public final void observeData()
    {
        // Removing earlier observers first means repeated calls from onResume or onDataChanged
        // leave a single observer on each LiveData instead of stacking them.
        loginViewModel.logoutLiveData.removeObservers(getViewLifecycleOwner());
        moviesViewModel.animesList.removeObservers(getViewLifecycleOwner());
        // Both conditions are needed: mode 1 without a token, or a token in another mode, falls
        // through to the local list.
        if (session.getSettings().getMode() ==
                1 && preferences.getToken().getAccessToken() != null)
        {
            loginViewModel.logout();
            loginViewModel.logoutLiveData.observe(getViewLifecycleOwner(), signOut -> {
                // Online, the favourite anime come with the user's profile.
                animesAdapter.medias = signOut != null ? signOut.getFavoritesAnimes() : null;
                // Context is assigned before setAdapter so the first bind can load posters.
                animesAdapter.context = requireActivity();
                binding.recyclerView.setAdapter(animesAdapter);
                animesAdapter.notifyDataSetChanged();
            });
        } else
        {
            // The local branch builds a fresh AnimesAdapter on each call instead of using
            // animesAdapter, so the two branches never share row state.
            AnimesAdapter adapter = new AnimesAdapter(repository);
            moviesViewModel.animesList.observe(getViewLifecycleOwner(), movies -> {
                adapter.animes = movies;

                // Null and empty lists both show the empty view; for example, a list of three
                // items hides it and shows three posters.
                if (movies != null && !movies.isEmpty())
                {
                    // The local list shows through the adapter built above.
                    adapter.context = requireActivity();
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setAdapter(adapter);

                } else
                {
                    // No adapter is attached in this case, so the list keeps whatever adapter it
                    // had, now hidden.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            });
        }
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

        // Both view models live in this fragment's store; a missing one is created by the factory
        ViewModelProvider.Factory moviesFactory = viewModelFactory;
        ViewModelStore moviesStore = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes.
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key uses the library's default-key prefix, so this is the same instance
        // ViewModelProvider.get(Class) would return for this store.
        String moviesKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", moviesName);
        ViewModel moviesModel = new ViewModelProvider(moviesStore, moviesFactory).get(moviesKey, MoviesListViewModel.class);
        moviesViewModel = (MoviesListViewModel) moviesModel;

        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = androidx.appcompat.widget.ViewModelKeyUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", loginName);
        ViewModel loginModel = new ViewModelProvider(loginStore, loginFactory).get(loginKey, LoginViewModel.class);
        loginViewModel = (LoginViewModel) loginModel;

        // Created before observeData, whose profile branch attaches this adapter.
        animesAdapter = new FavouriteAnimeAdapter(repository,dataSource, FavouriteAnimesFragment.this);
        observeData();

        // Three spans per row, matching the count of 3 given to the decoration below.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacingInPx = AppUtils.toPixels(requireActivity(), DEFAULT_VALUE);
        GridSpacingItemDecoration itemDecoration =
                new GridSpacingItemDecoration(3, spacingInPx, true);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Fixed size tells RecyclerView that content changes do not resize the list itself, so it
        // skips a full relayout on updates.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped before the binding is nulled so the list releases its rows.
        // Observers tied to the view lifecycle are already removed at this point, so no callback
        // reaches the null binding.
        binding.recyclerView.setAdapter(null);
        binding = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view exists by onResume, so the getViewLifecycleOwner calls inside observeData are
        // valid here.
        observeData();
        animesAdapter.notifyDataSetChanged();

    }
}

/*
 * Shows the network filter using the same layout as the genre screen. It fetches NetworksViewModel
 * from the fragment's own store, hides the second header box so only the network picker remains,
 * and then loads networks and observes them for the life of the view. NetworkItemSelectedListener
 * reads binding and viewModel from this fragment, so both must be set here first.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.databinding.FilterBaseBinding;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.NetworksViewModel;

public class NetworkFilterFragment extends Fragment implements Injectable {
    public FilterBaseBinding binding;

    public NetworksViewModel viewModel;
    /**
     * Must be injected before onCreateView. It is used only when the store has no
     * NetworksViewModel yet.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GenreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // Look up the view model in the store, creating it through the factory when absent
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This matches ViewModelProvider's default key, so other code that asks this store for
        // NetworksViewModel gets this instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, NetworksViewModel.class);
        viewModel = (NetworksViewModel) model;
        // Hiding secondLayout with GONE removes the section spinner's space completely, since this
        // screen has no sections.
        binding.secondLayout.setVisibility(View.GONE);
        adapter = new GenreAdapter(getContext(), 2);
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new com.stripe.android.ScreenDataObserver(this, 8));

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The recycler adapter is cleared and views are removed before binding is set to null.
        // Nothing may touch binding after this point.
        binding.itemRecycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}

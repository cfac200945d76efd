package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import app.databinding.FilterBaseBinding;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.NetworksViewModel;

/**
 * Network filter screen built on the genres layout, with the second filter section hidden.
 */
public class NetworkFilterFragment extends Fragment implements Injectable {
    public FilterBaseBinding binding;

    public NetworksViewModel viewModel;
    public w0_2.b_2 viewModelFactory;
    public GenreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // Look up the view model in the store, creating it through the factory when absent
        w0_2.b_2 factory = viewModelFactory;
        x0_2 viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no store key can be made.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Matches the key ViewModelProvider uses by default, so both lookups share one instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        t0_2 model = viewModelStore.a.get(key);
        if (NetworksViewModel.class.isInstance(model)) {
            if (factory instanceof w0_2.e_2) {
                ((w0_2.e_2) factory).onRequery(model);
            }
        } else {
            model = factory instanceof w0_2.c_2 ? ((w0_2.c_2) factory).create(key, NetworksViewModel.class)
                    : factory.create(NetworksViewModel.class);
            // A previous entry comes back only when it held another type. It is cleared before
            // being dropped.
            t0_2 previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (NetworksViewModel) model;
        binding.secondLayout.setVisibility(View.GONE);
        adapter = new GenreAdapter(getContext(), 2);
        // Networks load before the observer is attached. LiveData delivers the latest value once
        // the view lifecycle starts.
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new com.stripe.android.b_2(this, 8));

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases adapter and view references, because the view dies before the fragment. The
        // binding is null from here on.
        binding.itemRecycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}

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

import app.databinding.RecyclerLayoutBaseBinding;
import app.media.ContentManager;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.NetworksViewModel;

/**
 * Shows the network list. The view model is kept in this fragment's own store, so it outlives a
 * recreated view.
 */
public class NetworksFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public NetworksViewModel viewModel;
    public RecyclerLayoutBaseBinding binding;

    public w0_2.b_2 viewModelFactory;

    public ContentManager listAdapter;

    public NetworksAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        // Look up the view model in the store, creating it through the factory when absent
        w0_2.b_2 factory = viewModelFactory;
        x0_2 viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no stable store key could be
        // built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same default key ViewModelProvider builds, so a plain lookup by class finds
        // this instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        t0_2 model = viewModelStore.a.get(key);
        if (NetworksViewModel.class.isInstance(model)) {
            if (factory instanceof w0_2.e_2) {
                ((w0_2.e_2) factory).onRequery(model);
            }
        } else {
            model = factory instanceof w0_2.c_2 ? ((w0_2.c_2) factory).create(key, NetworksViewModel.class)
                    : factory.create(NetworksViewModel.class);
            // A displaced entry is cleared so it can release its work. That only happens when the
            // stored object was not a NetworksViewModel.
            t0_2 previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (NetworksViewModel) model;
        adapter = new NetworksAdapter();
        // Loading starts before observing. The observer still receives the latest value once the
        // view lifecycle is started.
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new com.stripe.android.paymentsheet.o_2(this, 3));
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so view references are released here. After this the
        // binding is null and must not be used.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}

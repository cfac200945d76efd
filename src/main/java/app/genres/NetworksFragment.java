/*
 * Shows the list of networks. It inflates its own layout and fetches NetworksViewModel from the
 * fragment's own store through the injected factory. It creates a fresh NetworksAdapter, starts
 * loading networks, and observes networksLiveData for as long as the view exists; the observer
 * gets this fragment, so it can reach binding and adapter.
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

import app.databinding.RecyclerLayoutBaseBinding;
import app.media.ContentManager;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.NetworksViewModel;

public class NetworksFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public NetworksViewModel viewModel;
    public RecyclerLayoutBaseBinding binding;

    /**
     * Must be set before onCreateView. It is consulted only if the store lacks a
     * NetworksViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ContentManager listAdapter;

    public NetworksAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        // Look up the view model in the store, creating it through the factory when absent
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = NetworksViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key ViewModelProvider.get(Class) uses, so it resolves to the shared
        // default instance in this store.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, NetworksViewModel.class);
        viewModel = (NetworksViewModel) model;
        // A new adapter is created each time the view is created. Its networks list starts out
        // null, so it reports zero items until it is filled.
        adapter = new NetworksAdapter();
        viewModel.loadNetworks();
        viewModel.networksLiveData.observe(getViewLifecycleOwner(), new com.stripe.android.paymentsheet.ListContentObserver(this, 3));
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing views before nulling binding means the old view tree
        // is not held past this point.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}

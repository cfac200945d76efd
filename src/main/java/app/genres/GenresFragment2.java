/*
 * Builds the genre browsing screen. It inflates the layout and fetches the GenresViewModel from
 * the fragment's own store using the injected factory. It fills the section spinner with five
 * labels, hooks that spinner to SectionSelectedListener and the two header boxes to click
 * listeners, then starts loading genres and observes the result for as long as the view lives. The
 * listeners and observers read the public binding, viewModel, adapter and filterNames fields, so
 * those must be set here before any of them runs.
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

import app.callbacks.MultiActionClickListener;
import app.common.AppUtils;
import app.databinding.FilterBaseBinding;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenresFragment2 extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public GenresViewModel viewModel;
    public FilterBaseBinding binding;
    /**
     * Must be assigned before onCreateView runs. ViewModelProvider uses it only when the store
     * does not yet hold a GenresViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GenreAdapter adapter;
    public List<String> filterNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // Look up the view model in the store, creating it through the factory when absent
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = GenresViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same key ViewModelProvider.get(Class) builds by default, so code that asks
        // this store for GenresViewModel gets this exact instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, GenresViewModel.class);
        viewModel = (GenresViewModel) model;
        adapter = new GenreAdapter(getContext(), 2);

        // The order matters: SectionSelectedListener switches on spinner positions 0 to 4 and
        // reads these entries by the same index, so position 2 shows the "by rating" label and
        // list.
        filterNames = new ArrayList<>();
        filterNames.add(getString(R.string.all_genres));
        filterNames.add(getString(R.string.latest_added));
        filterNames.add(getString(R.string.by_rating));
        filterNames.add(getString(R.string.by_year));
        filterNames.add(getString(R.string.by_views));

        binding.secondLayout.setOnClickListener(new com.stripe.android.view.ApplyOrOpenClickListener(this, 2));
        binding.thirdLayout.setVisibility(View.GONE);
        binding.secondSpinner.setItem(filterNames);
        binding.secondSpinner.setSelection(0);
        binding.secondSpinner.setOnItemSelectedListener(new SectionSelectedListener(this));
        binding.firstLayout.setOnClickListener(new MultiActionClickListener(this, 5));

        // Loading starts before observing, and the observer is bound to the view lifecycle, so it
        // is removed automatically when the view is destroyed.
        viewModel.loadGenres();
        viewModel.genresById.observe(getViewLifecycleOwner(), new com.stripe.android.paymentsheet.ContentLoadObserver(this, 6));

        // In right-to-left locales both header boxes are mirrored. The first one gets the RTL
        // background and the second keeps the regular one.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.firstLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.firstLayout.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.secondLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.secondLayout.setBackgroundResource(R.drawable.bg_episodes);

        }


        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and child views are removed before binding is cleared. Listeners
        // here dereference fragment.binding, so they must not fire after this.
        binding.itemRecycler.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding.firstSpinner.setSelection(-1);
        binding = null;
    }
}

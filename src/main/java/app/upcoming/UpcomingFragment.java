/*
 * Builds the upcoming-titles screen. onCreateView inflates the layout, gets UpcomingViewModel with
 * appContext as its factory, and sets up a three-column grid around an empty TvAdapter. It then
 * starts the load and observes loadState with an UpdateObserver holding this fragment and the
 * adapter. onDestroyView detaches the adapter and drops the binding, so the binding is usable only
 * between those two calls.
 */
package app.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.UpcomingViewModel;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.context.AppContext;
import app.databinding.UpcomingListBinding;
import app.ui.upcoming.TvAdapter;
import repository.MediaRepository;
import ui.observers.UpdateObserver;

/**
 * The upcoming titles as a three-column grid; a tap opens the title in UpcomingTitlesActivity.
 * UpdateObserver fills the grid when the list arrives.
 */
public class UpcomingFragment extends Fragment implements Injectable {

    public MediaRepository mediaRepository;
    /**
     * Must be set before onCreateView, because it is passed as the factory that makes the view
     * model.
     */
    public AppContext appContext;
    public UpcomingListBinding binding;
    public UpcomingViewModel viewModel;
    public TvAdapter adapter;
    /** Whether the list has arrived. */
    public boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false);
        viewModel = new ViewModelProvider(this, appContext).get(UpcomingViewModel.class);
        adapter = new TvAdapter();
        // The spacing decoration below is given the same count of 3, so the two change together.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(requireActivity(), 0), true));
        binding.recyclerView.setAdapter(adapter);
        // The load starts before the observer attaches; LiveData hands a newly active observer the
        // latest value, so a result that is already there still reaches the grid.
        viewModel.loadUpcoming();
        viewModel.loadState.observe(getViewLifecycleOwner(), new UpdateObserver(this, adapter, 1));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets the RecyclerView let go of TvAdapter's views; binding is null
        // afterwards, until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}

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
import app.databinding.RecyclerLayoutBaseBinding;
import app.ui.upcoming.TvAdapter;
import repository.MediaRepository;

/**
 * The upcoming titles as a three-column grid; a tap opens the title in UpcomingTitlesActivity.
 */
public class UpcomingFragment extends Fragment implements Injectable {

    public MediaRepository mediaRepository;
    public AppContext appContext;
    public RecyclerLayoutBaseBinding binding;
    public UpcomingViewModel viewModel;
    public TvAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        viewModel = new ViewModelProvider(this, appContext).get(UpcomingViewModel.class);
        adapter = new TvAdapter();
        adapter.appConfig = mediaRepository;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(requireActivity(), 0), true));
        binding.recyclerView.setAdapter(adapter);
        viewModel.loadUpcoming();
        viewModel.loadState.observe(getViewLifecycleOwner(), response -> {
            adapter.items = response != null ? response.getUpcoming() : null;
            adapter.notifyDataSetChanged();
            boolean empty = adapter.getItemCount() == 0;
            binding.contentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}

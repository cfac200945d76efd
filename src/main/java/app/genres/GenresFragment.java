/*
 * Shows one paged list at a time in a three-column grid. sections supplies five LiveData lists,
 * the second spinner's position picks one, and the fragment observes only that list and feeds its
 * pages to the adapter. Subclasses change the content by overriding sections, keeping the same
 * order as the spinner names.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.context.AppContext;
import app.databinding.FilterBaseBinding;

/**
 * The series by section: all, latest added, by rating, by year and by views, each a paged
 * three-column grid. The section spinner picks the list.
 */
public class GenresFragment extends Fragment implements Injectable {

    public AppContext appContext;
    public GenresViewModel viewModel;
    public FilterBaseBinding binding;
    public GenreAdapter adapter;
    public List<String> filterNames;
    /** The list on screen, so that a new pick stops observing it. */
    public LiveData<PagedList<Media>> shown;

    /** The lists of the sections, in filterNames order. */
    public List<LiveData<PagedList<Media>>> sections(GenresViewModel model) {
        // The order must match filterNames, since the spinner's position indexes both lists.
        List<LiveData<PagedList<Media>>> lists = new ArrayList<>();
        lists.add(model.seriesAll);
        lists.add(model.seriesLatest);
        lists.add(model.seriesByRating);
        lists.add(model.seriesByYear);
        lists.add(model.seriesByViews);
        return lists;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);
        // appContext serves as the ViewModel factory, so it must be set before onCreateView runs.
        viewModel = new ViewModelProvider(this, appContext).get(GenresViewModel.class);
        // The span count 3 is repeated in the adapter, the layout manager and the spacing so that
        // all three agree.
        adapter = new GenreAdapter(getContext(), 3);
        binding.itemRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // Sets a spacing of 0 pixels between the cells.
        binding.itemRecycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(requireActivity(), 0), true));
        binding.itemRecycler.setAdapter(adapter);

        filterNames = new ArrayList<>();
        filterNames.add(getString(R.string.all_genres));
        filterNames.add(getString(R.string.latest_added));
        filterNames.add(getString(R.string.by_rating));
        filterNames.add(getString(R.string.by_year));
        filterNames.add(getString(R.string.by_views));
        List<LiveData<PagedList<Media>>> lists = sections(viewModel);

        // Only the second filter row is used; the first and third rows are hidden.
        binding.firstLayout.setVisibility(View.GONE);
        binding.thirdLayout.setVisibility(View.GONE);
        binding.secondSpinner.setItem(filterNames);
        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position outside the lists, such as -1, is ignored.
                if (position < 0 || position >= lists.size()) {
                    return;
                }
                // The previous list's observers are removed first, or that list would keep
                // submitting its pages over the new pick.
                if (shown != null) {
                    shown.removeObservers(getViewLifecycleOwner());
                }
                binding.resultText.setText(filterNames.get(position));
                shown = lists.get(position);
                // The list is observed with the view's lifecycle, so the observation ends when the
                // view is destroyed.
                shown.observe(getViewLifecycleOwner(), adapter::submitList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Asks the spinner for position 0, the all section.
        binding.secondSpinner.setSelection(0);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.itemRecycler.setAdapter(null);
        binding = null;
        // Clearing shown means the next view starts without trying to remove observers from the
        // old view's list.
        shown = null;
    }
}

/*
 * Builds the genres tab's pager with one tab per section fragment. Each tab's title comes from a
 * list kept in step with the adapter's fragment list. The networks tab is added only when the
 * settings' enable flag is 1.
 */
package app.genres;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lordalix.R;
import com.lordalix.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.databinding.TabPagerBaseBinding;
import repository.MediaRepository;

/**
 * The main screen's genres tab: tabs of movies, series and anime by genre and section, and of the
 * TV networks when the settings enable them.
 */
public class BrowseFragment extends Fragment implements Injectable {

    public MediaRepository mediaRepository;
    public TabPagerBaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarInclude.toolbar, null);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), getLifecycle());
        // titles must hold one entry per fragment, in the same order, because the mediator reads
        // the titles by page position.
        List<String> titles = new ArrayList<>();
        adapter.fragments.add(new GenresFragment2());
        titles.add(getString(R.string.movies));
        adapter.fragments.add(new GenresFragment());
        titles.add(getString(R.string.tv_series));
        adapter.fragments.add(new GenreListFragment());
        titles.add(getString(R.string.animes));
        // mediaRepository must be set before the view is created, or this line throws.
        if (mediaRepository.getSettings().getEnableNetworks() == 1) {
            adapter.fragments.add(new NetworksFragment());
            titles.add(getString(R.string.label_networks));
        }
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, so every tab's fragment stays alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(adapter.fragments.size());
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped before the binding, so the pager lets go of its fragments
        // together with the view.
        binding.viewPager.setAdapter(null);
        binding = null;
    }
}

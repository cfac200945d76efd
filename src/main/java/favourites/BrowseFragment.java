/*
 * Builds the browse screen: a toolbar and drawer, and a ViewPager2 whose pages are favourite-list
 * fragments joined to a TabLayout. The first two pages are always added. Two settings from the
 * injected MediaRepository decide whether an anime page and a streaming page follow, and the tab
 * titles are chosen from the resulting order. The options menu is emptied, while the home item
 * returns to BaseActivity.
 */
package favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lordalix.R;
import com.lordalix.di.Injectable;
import com.lordalix.ui.base.BaseActivity;

import app.databinding.TabPagerBaseBinding;
import app.common.AppUtils;
import app.genres.TabFragmentAdapter;
import repository.MediaRepository;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable
{
  public static final int DEFAULT_VALUE = 0;
  public TabPagerBaseBinding binding;

  @Inject
  public MediaRepository session;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

  {
    binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false);
    AppUtils.setupToolbar(((AppCompatActivity) requireActivity()), binding.toolbarInclude.toolbar, null);
    AppUtils.setupDrawer(getActivity(), binding.toolbarInclude.logoImage);
    ViewPager2 viewPager = binding.viewPager;
    //create an adapter and supply the data to be displayed.
    TabFragmentAdapter
            adapter = new TabFragmentAdapter(getChildFragmentManager(), getLifecycle());

    FavouriteMoviesFragment movieFrag = new FavouriteMoviesFragment();
    adapter.fragments.add(movieFrag);
    FavouriteMoviesFragment2 movieFrag2 = new FavouriteMoviesFragment2();
    adapter.fragments.add(movieFrag2);
    // Only a value of exactly 1 adds the anime page; with any other value the streaming page, if
    // added, moves up to position 2.
    if(session.getSettings().getTabMovies() == 1){
      FavouriteAnimesFragment animeFrag = new FavouriteAnimesFragment();
      adapter.fragments.add(animeFrag);
    }
    if(session.getSettings().getTabSeries() == 1){
      FavouriteStreamingFragment streamFrag = new FavouriteStreamingFragment();
      adapter.fragments.add(streamFrag);
    }

    //connect the adapter with the view pager
    viewPager.setAdapter(adapter);
    // At most four pages exist, so a limit of four keeps every page created instead of recreating
    // fragments while swiping.
    viewPager.setOffscreenPageLimit(4);

    adapter.notifyDataSetChanged();

    // The mediator asks for one configuration per page. With both settings at 1 the titles run
    // movies, TV series, animes, streaming. With only the series setting at 1, the third tab reads
    // streaming.
    new TabLayoutMediator(binding.tabLayout, binding.viewPager,
            (tab, position) -> {
          binding.viewPager.setCurrentItem(tab.getPosition(), true);
          // Titles follow the order in which fragments are added; position 2 holds either the
          // anime or the streaming page.
          switch (position)
          {
            case DEFAULT_VALUE:
              tab.setText(getString(R.string.movies));
              break;
            case 1:
              tab.setText(getString(R.string.tv_series));
              break;
            case 2:
              // The instanceof check lets the title follow the page that was actually added at
              // position 2.
              tab.setText(getString(adapter.fragments.get(2) instanceof FavouriteAnimesFragment ? R.string.animes : R.string.streaming));
              break;
            case 3:
              tab.setText(getString(R.string.streaming));
              break;
          }

        }).attach();

    // Register the tab listener only once
    TabLayout tabLayout = binding.tabLayout;
    NoOpTabListener tabListener = new NoOpTabListener(BrowseFragment.this);
    tabLayout.addOnTabSelectedListener(tabListener);
    // Options-menu callbacks reach this fragment only after this call; onPrepareOptionsMenu then
    // empties the menu.
    setHasOptionsMenu(true);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    binding.viewPager.setSaveFromParentEnabled(true);
    // Detaching the adapter releases the pager's hold on the child fragments before the binding is
    // dropped; the binding stays null until the next onCreateView.
    binding.viewPager.setAdapter(null);
    binding = null;

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      Intent i = new Intent(BrowseFragment.this.getActivity(), BaseActivity.class);
      // CLEAR_TOP finishes the activities above a BaseActivity already in the task and returns to
      // it, rather than stacking another screen.
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(i);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }


  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    menu.clear();

  }
}

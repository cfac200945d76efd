/*
 * Tab listener whose constructor and three callbacks have empty bodies, so adding it leaves tab
 * selection, unselection and reselection unchanged.
 */
package favourites;

import com.google.android.material.tabs.TabLayout;

public class NoOpTabListener implements TabLayout.OnTabSelectedListener
{
    public NoOpTabListener(BrowseFragment browseFragment)
    {
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}

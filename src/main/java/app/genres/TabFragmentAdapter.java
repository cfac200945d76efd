/*
 * ViewPager2 adapter that serves fragments already stored in a public list. Fragments must be
 * added to the list before pages are requested.
 */
package app.genres;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself. A position at or beyond the list size throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list, so adding fragments later changes the reported count.
        return fragments.size();
    }
}

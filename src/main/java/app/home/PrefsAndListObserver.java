/*
 * LiveData observer whose type selects a home reaction. Type 0 records the pending title and a
 * status response's code in preferences, and type 1 fills the studio adapter with the top-rated
 * list. Any other type shows a reversed copy of an emitted list in the featured adapter and
 * reattaches that adapter to its RecyclerView. It then sets the empty views from the item count.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.playback2.DetailsCatalog;
import responses.CommentsResponse;
import app.scraper.HpStatusResponse;
import app.ui.handlers.MediaCardAdapter;

public final class PrefsAndListObserver implements Observer {
    // Selects which of the home lists or events this observer handles.
    public final int type;
    public final HomeFragment fragment;

    public PrefsAndListObserver(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HpStatusResponse scraperResult;
        switch (this.type) {
            case 0:
                scraperResult = (HpStatusResponse) obj;
                // Matching and non-matching ids write the same two entries: pendingQuery maps to
                // pendingTitle and the code goes under "brx". parseInt throws
                // NumberFormatException when pendingSubtitle is not numeric.
                if (scraperResult.getItem().getId().intValue() == Integer.parseInt(fragment.pendingSubtitle)) {
                    fragment.prefsEditor.putString(fragment.pendingQuery, fragment.pendingTitle).apply();
                    fragment.prefsEditor.putString("brx", scraperResult.getCode()).apply();
                    return;
                }
                fragment.prefsEditor.putString(fragment.pendingQuery, fragment.pendingTitle).apply();
                fragment.prefsEditor.putString("brx", scraperResult.getCode()).apply();
                return;
            case 1:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                MediaCardAdapter studioAdapter = fragment.studioAdapter;
                List<Media> topRated = commentsResponse.getTopRated();
                FragmentActivity activity = fragment.requireActivity();
                studioAdapter.items = topRated;
                studioAdapter.context = activity;
                studioAdapter.notifyDataSetChanged();
                return;
            default:
                // A copy of the list is reversed, so the emitted list keeps its order. For
                // example, [a, b, c] shows as c, b, a.
                List list = new ArrayList((List) obj);
                Collections.reverse(list);
                // The adapter takes the copy as its item list, so later changes to the emitted
                // list do not reach it.
                DetailsCatalog featuredAdapter = fragment.featuredAdapter;
                featuredAdapter.items = list;
                featuredAdapter.notifyDataSetChanged();
                // setAdapter runs on every emission, and it makes the RecyclerView rebind from the
                // adapter's new items.
                fragment.binding.featuredRecycler.setAdapter(fragment.featuredAdapter);
                // For example, an empty list gives a count of 0 and both empty views become GONE,
                // while three items make both VISIBLE.
                if (fragment.featuredAdapter.getItemCount() == 0) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.emptyMessageView.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    fragment.binding.emptyMessageView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}

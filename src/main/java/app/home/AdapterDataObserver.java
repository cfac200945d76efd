/*
 * Copies a list out of a CommentsResponse delivered by LiveData into one of three home-screen
 * adapters, chosen by the action code fixed at construction. Action 0 puts the response's media
 * into the fragment's mediaAdapter. Action 1 puts its casts into popularAdapter. Every other code
 * puts its related media into relatedMediaAdapter. Each branch also gives the adapter the
 * fragment's activity as its context and then calls notifyDataSetChanged, so the whole list is
 * redrawn rather than diffed.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;

import java.util.List;

import app.ui.handlers.MediaAdapter4;
import app.ui.handlers.CastAdapter;
import app.ui.handlers.MediaAdapter2;
import responses.CommentsResponse;

public final class AdapterDataObserver implements Observer {
    /**
     * Picks the branch in onChanged. Only 0 and 1 have their own branches; every other value,
     * negative ones included, takes the related-media branch.
     */
    public final int action;
    public final HomeFragment fragment;

    public AdapterDataObserver(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // The value is cast without a check, so the LiveData this observes must emit a
                // CommentsResponse or the cast throws ClassCastException.
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                MediaAdapter4 mediaAdapter4 = homeFragment.mediaAdapter;
                List<Media> media = commentsResponse.getMedia();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a value arriving after detachment fails here before the adapter is touched.
                FragmentActivity requireActivity = homeFragment.requireActivity();
                // The field is assigned the response's list itself, not a copy, and the full
                // refresh below redraws every row from it.
                mediaAdapter4.items = media;
                mediaAdapter4.context = requireActivity;
                mediaAdapter4.notifyDataSetChanged();
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                CommentsResponse commentsResponse2 = (CommentsResponse) obj;
                CastAdapter castAdapter = homeFragment2.popularAdapter;
                List<Cast> casts = commentsResponse2.getCasts();
                FragmentActivity requireActivity2 = homeFragment2.requireActivity();
                castAdapter.casts = casts;
                castAdapter.context = requireActivity2;
                castAdapter.notifyDataSetChanged();
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                CommentsResponse commentsResponse3 = (CommentsResponse) obj;
                MediaAdapter2 mediaAdapter2 = homeFragment3.relatedMediaAdapter;
                List<Media> relatedMedia = commentsResponse3.getRelatedMedia();
                FragmentActivity requireActivity3 = homeFragment3.requireActivity();
                mediaAdapter2.items = relatedMedia;
                mediaAdapter2.context = requireActivity3;
                mediaAdapter2.notifyDataSetChanged();
                return;
        }
    }
}

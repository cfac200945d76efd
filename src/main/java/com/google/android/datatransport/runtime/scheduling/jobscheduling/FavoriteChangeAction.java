package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.lordalix.data.local.entity.Series;

import app.ui.handlers.FavoriteObserver;
import favourites.SeriesAdapter;
import io.reactivex.rxjava3.functions.Action;

/**
 * The program's background action (not a Datatransport class) chosen by kind: 11 removes a series
 * from the local favourites (run on the IO scheduler); 10 adds a featured live stream to the
 * carousel's local favourites. The other kinds that callers build do nothing here.
 */
public final class FavoriteChangeAction implements Action, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FavoriteChangeAction(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            // As the favourites row's own remove button does.
            ((SeriesAdapter.SeriesViewHolder) target).adapter.dataSource.removeSeries((Series) payload);
        } else if (kind == 10) {
            FavoriteObserver observer = (FavoriteObserver) target;
            observer.owner.this$0.downloadManager.add(Integer.parseInt(String.valueOf(observer.featured.getFeaturedId())));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}

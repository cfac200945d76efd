package com.lordalix.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

/**
 * A genre picked in one of the player's genre spinners: the titles of that genre are paged in and
 * shown in the panel's list, where a tap plays one. Each subclass names its panel's list, adapter
 * and paged query; a new pick replaces the titles of the last one.
 */
public abstract class GenreListListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    /** The titles of the genre picked last; its observer is dropped when another is picked. */
    public LiveData<PagedList<Media>> titles;

    protected GenreListListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Keeps the picked position, so that the spinner shows it again when the panel reopens. */
    protected abstract void remember(int position);

    protected abstract RecyclerView list();

    protected abstract RecyclerView.Adapter<?> adapter();

    /** The paged titles of the genre whose id is genreId. */
    protected abstract LiveData<PagedList<Media>> query(String genreId);

    protected abstract void show(PagedList<Media> page);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        remember(position);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        RecyclerView list = list();
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
            list.setHasFixedSize(true);
            list.setAdapter(adapter());
        }
        if (titles != null) {
            titles.removeObservers(player);
        }
        titles = query(String.valueOf(genre.getId()));
        titles.observe(player, this::show);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

package com.lordalix.data.local;

import androidx.room.RoomDatabase;

import dao.CastDao;
import dao.FavouriteDao;
import dao.GenreDao;
import dao.HistoryDao;

/**
 * Subclasses must supply every DAO accessor below, one for each kind of stored entity.
 */
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract dao.AnimesDao animesDao();

    public abstract CastDao castDao();

    public abstract dao.DownloadDao downloadDao();

    public abstract dao.EpisodeDao episodeDao();

    public abstract HistoryDao historyDao();

    public abstract FavouriteDao favouriteDao();

    public abstract GenreDao genreDao();
}

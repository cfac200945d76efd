/*
 * Declares the app's Room database over seven entity tables. Room generates the concrete class,
 * and each abstract method hands out a DAO bound to this database. The schema is version 1 and no
 * schema file is exported, so changing an entity means raising the version and supplying a
 * migration.
 */
package com.lordalix.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.data.model.media.Resume;

import dao.MediaDao;
import dao.ReportDao;
import dao.GenreDao;
import dao.ResumeDao;

@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class, Resume.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract dao.GenreDao animesDao();

    public abstract MediaDao castDao();

    public abstract dao.EpisodeDao downloadDao();

    public abstract dao.SeriesDao episodeDao();

    public abstract ResumeDao historyDao();

    public abstract ReportDao favouriteDao();

    public abstract dao.StreamDao genreDao();
}

package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.local.entity.Series;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Adds series to the favourites table that ReportDao lists. The database hands it out as
 * episodeDao().
 */
@Dao
public interface SeriesDao {
    @Query("SELECT * FROM series")
    Observable<List<Series>> getSeries();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);
}

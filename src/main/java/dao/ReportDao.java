package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.lordalix.data.local.entity.Series;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The favourite series as the favourites screen lists and removes them. The database hands it out
 * as favouriteDao(); SeriesDao adds to the same table.
 */
@Dao
public interface ReportDao {
    @Query("SELECT * FROM series")
    Observable<List<Series>> getSeries();

    @Delete
    void delete(Series series);

    /**
     * Whether the series with this id is a favourite.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE mediaId = :id)")
    boolean isInHistory(int id);
}

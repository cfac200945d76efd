package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The favourite movies ("My list"), one Media row each. The database hands it out as castDao().
 */
@Dao
public interface MediaDao {
    @Query("SELECT * FROM media")
    Observable<List<Media>> getMovies();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Delete
    void delete(Media media);

    @Query("DELETE FROM media")
    void deleteAll();

    /**
     * Whether the movie with this id is in the list.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :id)")
    boolean isDownloaded(int id);
}

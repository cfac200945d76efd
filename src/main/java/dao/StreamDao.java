package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.local.entity.Stream;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * The favourite live channels. The database hands it out as genreDao().
 */
@Dao
public interface StreamDao {
    @Query("SELECT * FROM streams")
    Flowable<List<Stream>> getStreams();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Stream stream);

    @Delete
    void delete(Stream stream);

    /**
     * Whether the channel with this id is a favourite.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE mediaId = :id)")
    boolean contains(int id);
}

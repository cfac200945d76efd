package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.local.entity.Animes;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The favourite animes. The database hands it out as animesDao().
 */
@Dao
public interface GenreDao {
    @Query("SELECT * FROM animes")
    Observable<List<Animes>> getAnimes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes animes);

    @Delete
    void delete(Animes animes);

    /**
     * Whether the anime with this id is a favourite.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE mediaId = :id)")
    boolean isBookmarked(int id);
}

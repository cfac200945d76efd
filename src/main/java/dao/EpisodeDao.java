package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.History;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The watch history ("continue watching") and the downloaded titles. The database hands it out as
 * downloadDao(). insert, save and saveHistory all store a history row, replacing the one with the
 * same id.
 */
@Dao
public interface EpisodeDao {
    @Query("SELECT * FROM history")
    Observable<List<History>> getHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    @Delete
    void delete(History history);

    @Query("DELETE FROM history")
    void deleteAll();

    /**
     * The history row of this id and type, or null while there is none. An episode's row keeps its
     * type ("1" for a series) in streamUrl (EpisodesAdapter writes it there).
     */
    @Query("SELECT * FROM history WHERE mediaId = :id AND streamUrl = :type")
    LiveData<History> observeEpisodes(int id, String type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    /**
     * The download of the title with this id, or null while there is none.
     */
    @Query("SELECT * FROM downloads WHERE mediaId = :id")
    LiveData<Download> getById(int id);
}

package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lordalix.data.model.media.Resume;

/**
 * Where playback stopped, one row per title or episode key. The database hands it out as
 * historyDao(). save and saveResume both replace the row with the same key.
 */
@Dao
public interface ResumeDao {
    /**
     * The resume point of the title or episode with this id, or null while there is none.
     */
    @Query("SELECT * FROM resume WHERE tmdb = :id")
    LiveData<Resume> observeById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Resume resume);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    /** Forgets every resume point (the home screen's "clear history"). */
    @Query("DELETE FROM resume")
    void deleteAll();
}

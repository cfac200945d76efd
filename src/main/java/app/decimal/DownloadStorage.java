/*
 * Adapts the bookmark DAO of AppDatabase to BrowserBookmarkRepository by wrapping each DAO call in
 * fromCallable. No query runs until subscription, and every new subscription runs the call again.
 * The thread is whatever scheduler the subscriber chooses.
 */
package app.decimal;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import app.repository.BrowserBookmarkRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The in-app browser's bookmarks, kept in the download manager's database. The writes run when
 * the returned Single is subscribed to.
 */
public class DownloadStorage implements BrowserBookmarkRepository {
    public final AppDatabase database;

    public DownloadStorage(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<List<BrowserBookmark>> observeAll() {
        // Emits the list once and completes; it does not emit again when the table changes.
        return Observable.fromCallable(() -> database.bookmarkDao().getAll());
    }

    @Override
    public Single<Long> insert(BrowserBookmark bookmark) {
        // Under RxJava's fromCallable, a null result from the DAO makes the Single fail with a
        // NullPointerException instead of succeeding.
        return Single.fromCallable(() -> database.bookmarkDao().insert(bookmark));
    }

    @Override
    public Single<Integer> insertAll(List<BrowserBookmark> bookmarks) {
        // Reports the size of the list the DAO returns: inserting three bookmarks gives 3, not
        // their row ids.
        return Single.fromCallable(() -> database.bookmarkDao().insertAll(bookmarks).size());
    }

    @Override
    public Single<BrowserBookmark> findByUrl(String url) {
        // If the DAO returns null for an unknown url, the Single signals an error, so callers must
        // handle onError for a miss.
        return Single.fromCallable(() -> database.bookmarkDao().findByUrl(url));
    }

    @Override
    public Single<Integer> delete(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> database.bookmarkDao().delete(bookmark));
    }

    /** Deletes several bookmarks; the count of deleted rows comes back. */
    public Single<Integer> deleteAll(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> database.bookmarkDao().deleteAll(bookmarks));
    }
}

/*
 * Declares reactive bookmark storage: observeAll streams the bookmark list as an Observable, while
 * insert, insertAll, findByUrl and delete each return a Single.
 */
package app.repository;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface BrowserBookmarkRepository {
    Observable<List<BrowserBookmark>> observeAll();

    Single<Long> insert(BrowserBookmark bookmark);

    Single<Integer> insertAll(List<BrowserBookmark> bookmarks);

    Single<BrowserBookmark> findByUrl(String url);

    Single<Integer> delete(BrowserBookmark bookmark);
}

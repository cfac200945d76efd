package app.repository;

import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import reactive.Observable2;
import reactive.SingleResult;

/**
 * Writes report their outcome through a SingleResult, and observeAll exposes the whole bookmark
 * list as a stream.
 */
public interface BrowserBookmarkRepository {
    Observable2<List<BrowserBookmark>> observeAll();

    SingleResult<Long> insert(BrowserBookmark bookmark);

    SingleResult<Integer> insertAll(List<BrowserBookmark> bookmarks);

    SingleResult<BrowserBookmark> findByUrl(String url);

    SingleResult<Integer> delete(BrowserBookmark bookmark);
}

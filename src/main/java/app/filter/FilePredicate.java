package app.filter;

import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.rxjava3.functions.Predicate;

/** The test that picks the downloads of one list tab. */
public interface FilePredicate extends Predicate<InfoAndPieces> {
}

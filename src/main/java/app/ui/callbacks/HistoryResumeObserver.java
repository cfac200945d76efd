package app.ui.callbacks;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The resume position that the API keeps for the anime page's history entry: drawn on the resume
 * bar the same way as a local one (ObservedChangeHandler kind 0).
 */
public final class HistoryResumeObserver implements Observer<Resume> {
    public final AnimeDetailsActivity activity;
    public final History history;

    public HistoryResumeObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(Resume resume) {
        new ObservedChangeHandler(activity, history, 0).onChanged(resume);
    }

    @Override
    public void onError(Throwable e) {
        new ObservedChangeHandler(activity, history, 0).onChanged(null);
    }

    @Override
    public void onComplete() {
    }
}

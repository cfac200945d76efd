package app.ui.callbacks;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * Receives an anime episode's comments again after one of them was deleted, and shows them in the
 * episode list's comments adapter. A failed request leaves the list as it was.
 */
public final class EpisodeSaveObserver implements Observer<CommentsResponse> {
    public final AdController.HistoryRecordTask holder;

    public EpisodeSaveObserver(AdController.HistoryRecordTask holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        SettingsDialogHelper helper = holder.outer;
        if (helper.commentAdapter != null) {
            helper.commentAdapter.setData(response.getComments(), helper.context, helper.session, helper.contentManager);
            helper.commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Reacts to the result of sending a comment, then reloads the comment list with a second RxJava
 * request. The outer field reaches the shared helper (context, repository, settings) through
 * outer.holder.helper, and recycler is read back by RefreshListObserver through its owner field.
 * Both onNext and onError make the same getComments call on the io scheduler and deliver on the
 * main thread, so the list update runs on the UI thread.
 */
package app.ui.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.Comment;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a posted comment: it confirms the post, clears the input, then reloads the list for
 * parentId. On error it shows a message and reloads the list, and the typed text is kept.
 */
public class CommentSentObserver implements Observer {
    public final CommentsObserver outer;
    public final EditText input;
    public final Integer parentId;
    public final RecyclerView recycler;

    public CommentSentObserver(CommentsObserver commentsResponseObserver, EditText editText, Integer num, RecyclerView recyclerView) {
        this.outer = commentsResponseObserver;
        this.input = editText;
        this.parentId = num;
        this.recycler = recyclerView;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        // The cast only checks the emitted type; the returned comment is not used, and the full
        // list is fetched again instead.
        Comment comment = (Comment) obj;
        // A duration of 0 is Toast.LENGTH_SHORT, the same as in onError.
        Toast.makeText(outer.holder.helper.context, "Comentário enviado com sucesso!", 0).show();
        input.setText("");
        // Passing this lets RefreshListObserver reach both the helper's comment adapter and the
        // recycler; the settings key is read at the moment of the call.
        outer.holder.helper.mediaRepository.getComments(parentId, outer.holder.helper.settingsManager.getSettings().key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshListObserver(this));
    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(outer.holder.helper.context, "Falha ao enviar comentário.", Toast.LENGTH_SHORT).show();
        outer.holder.helper.mediaRepository.getComments(parentId, outer.holder.helper.settingsManager.getSettings().key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshListObserver(this));
    }

    @Override
    public void onComplete() {
    }
}

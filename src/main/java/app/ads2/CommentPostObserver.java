/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input and
 * re-fetches the series' comments, handing them to CommentsScrollObserver to refresh the adapter
 * and scroll to the end. On failure it only shows a toast. The context, content manager and
 * session store are all reached through owner.owner, the LibraryCatalog behind the
 * CommentsLoadObserver that created this observer.
 */
package app.ads2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.Comment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class CommentPostObserver implements Observer {
    public final CommentsLoadObserver owner;
    public final EditText input;
    public final Integer serieId;
    public final RecyclerView list;

    public CommentPostObserver(
            CommentsLoadObserver owner,
            EditText input, Integer serieId,
            RecyclerView list) {

        this.owner = owner;
        this.input = input;
        this.serieId = serieId;
        this.list = list;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not implemented
    }

    @Override
    public void onNext(Object value) {
        // The stream must emit Comment values; anything else throws a ClassCastException here.
        Comment comment = (Comment) value;
        Toast.makeText(
                this.owner.owner.context, "Comentário enviado com sucesso!", Toast.LENGTH_SHORT
        ).show();
        // The input is cleared only on success. onError leaves it alone, so the text stays if
        // posting fails.
        this.input.setText("");

        // The reload is keyed by this series id and the API key read from settings at this moment.
        // It runs on the io scheduler and is delivered on the main thread because the next
        // observer touches views.
        this.owner.owner.contentManager
                .fetchRelated(this.serieId, this.owner.owner.sessionStore.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsScrollObserver(this));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(
                this.owner.owner.context, "Erro ao enviar comentário.", Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onComplete() {
        // Not implemented
    }
}

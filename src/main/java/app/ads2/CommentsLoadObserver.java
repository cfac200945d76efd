/*
 * Handles the first load of a series' comments. On success it fills the LibraryCatalog's shared
 * comment adapter, attaches it to the list, shows the empty view only when there are no rows, and
 * sets the count label. On success and on error alike, it then wires the send button to an
 * ActionClickListener with code 2, carrying this observer, the input, the series id and the list.
 * A later CommentPostObserver reads context and services back through this observer's owner.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ui.handlers.ActionClickListener;

import org.jetbrains.annotations.NotNull;

public class CommentsLoadObserver implements Observer {
    public final LibraryCatalog owner;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final Integer serieId;
    /** owner, under the name the send button's listener reads it by. */
    public final LibraryCatalog host;


    public CommentsLoadObserver(LibraryCatalog owner,
                                RecyclerView list, LinearLayout emptyView, TextView countView,
                                FloatingActionButton sendButton, EditText input, Integer serieId) {
        this.owner = owner;
        // host and owner hold the same LibraryCatalog.
        this.host = owner;
        this.list = list;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.input = input;
        this.serieId = serieId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Not implemented
    }

    @Override
    public void onNext(Object value) {
        CommentsResponse commentsResponse = (CommentsResponse) value;
        // setData replaces the adapter's rows with the loaded comments and passes the context,
        // tokens and content manager the rows need.
        this.owner.commentAdapter.setData(
                commentsResponse.getComments(),
                this.owner.context, this.owner.authTokens,
                this.owner.contentManager
        );
        // The adapter is attached only after its data is set, so the first layout already shows
        // the loaded rows.
        this.list.setAdapter(this.owner.commentAdapter);

        // The check uses the adapter's count, not the response list. For example, a reply with no
        // comments gives a count of 0, and the empty view becomes visible.
        if (this.owner.commentAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // The label uses the response list's size. For example, 3 comments gives "3 Comentários".
        this.countView.setText(commentsResponse.getComments().size() + " " + "Comentários");
        // The send button is wired only once the load finishes, so nothing can be posted before the
        // list and adapter exist.
        this.sendButton.setOnClickListener(new ActionClickListener(
                this, this.input, this.serieId, this.list,
                2
        ));
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommentsLoadObserver", "Comment load failed", e);
        // On failure the adapter is attached with whatever rows it already held, and the empty
        // view is shown regardless of them.
        this.list.setAdapter(this.owner.commentAdapter);
        this.emptyView.setVisibility(View.VISIBLE);
        this.sendButton.setOnClickListener(new ActionClickListener(
                this, this.input, this.serieId, this.list,
                2
        ));
    }

    @Override
    public void onComplete() {
        // Not implemented
    }
}

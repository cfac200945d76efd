/*
 * Takes a comments response, loads it into the outer comment adapter and attaches that adapter to
 * the recycler. It then switches an empty-state layout on or off and sets the count label. Last,
 * it sets a new send-button listener on each onNext, carrying this observer, the input field, the
 * reply id and the recycler. Sending is therefore wired only after comments have loaded at least
 * once. Subscription, errors and completion are all ignored.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CommentsObserver implements Observer<CommentsResponse> {
    public final SettingsDialogHelper.SettingsDialogHolder parent;
    public final RecyclerView recycler;
    public final LinearLayout layout;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    /**
     * Boxed, and handed unchanged to the send listener built in onNext.
     */
    public final Integer replyId;
    /** parent, under the name the send observer reads it by. */
    public final SettingsDialogHelper.SettingsDialogHolder holder;

    public CommentsObserver(SettingsDialogHelper.SettingsDialogHolder parent,
                            RecyclerView recycler,
                            LinearLayout layout,
                            TextView countText,
                            FloatingActionButton sendButton,
                            EditText input,
                            Integer replyId) {
        this.parent = parent;
        this.holder = parent;
        this.recycler = recycler;
        this.layout = layout;
        this.countText = countText;
        this.sendButton = sendButton;
        this.input = input;
        this.replyId = replyId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public void onNext(CommentsResponse commentsResponse) {
        parent.outer.commentAdapter.setData(commentsResponse.getComments(),parent.outer.context, parent.outer.session, parent.outer.resolver);
        recycler.setAdapter(parent.outer.commentAdapter);
        // The check uses the adapter's count after setData, not the response list, so the empty
        // layout follows what the adapter actually holds.
        if (parent.outer.commentAdapter.getItemCount() == 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // Builds the label from the response list size, so three comments give "3 Comentários".
        countText.setText(commentsResponse.getComments().size() + " Comentários");
        sendButton.setOnClickListener(new ActionClickListener7(this, input, replyId, recycler, 1));
    }

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void onComplete() {}
}

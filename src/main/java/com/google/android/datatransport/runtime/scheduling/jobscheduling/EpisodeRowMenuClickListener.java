/*
 * Handles the popup menu of an anime episode row. Play hands the row's episode and position to the
 * holder. Report and comments each build a title-less dialog from the holder's helper, which
 * supplies the context, the content manager and the session settings. Their requests run on the IO
 * scheduler and deliver results on the main thread. Errors are only logged.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

import app.comment.CommentAdapter;
import app.model2.Episode;
import app.ui.callbacks.SettingsDialogHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import responses.CommentsResponse;

/**
 * The program's popup menu of an anime episode row (not a Datatransport class): play_menu plays
 * the episode, report_menu opens the sheet that reports its links, episode_comments shows its
 * comments. Every click is reported as handled.
 */
public final class EpisodeRowMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set once by the constructor. The holder also supplies the helper that both dialogs use.
     */
    public final SettingsDialogHelper.SettingsDialogHolder holder;
    public final Episode episode;
    /**
     * The row's adapter position, passed through unchanged to playEpisodeAt.
     */
    public final int position;

    public EpisodeRowMenuClickListener(SettingsDialogHelper.SettingsDialogHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu) {
            holder.playEpisodeAt(episode, position);
        } else if (itemId == R.id.report_menu) {
            showReport();
        } else if (itemId == R.id.episode_comments) {
            showComments();
        }
        return true;
    }

    private void showReport() {
        SettingsDialogHelper helper = holder.helper;
        Dialog dialog = new Dialog(helper.context);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the dialog
        // throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        EditText message = dialog.findViewById(R.id.et_post);
        // Read once, so the dialog header and the report payload carry the same name.
        String title = episode.getName();
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // The message text is read when send is tapped, not when the dialog is built, so whatever
        // the user typed is sent.
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> helper.contentManager
                .sendReport(helper.sessionConfig.getSettings().userId, title, message.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(report -> {
                    // The dialog closes only on success. After a failure it stays open with the
                    // message intact, and the error is only logged.
                    dialog.dismiss();
                    Toast.makeText(helper.context, R.string.report_sent, Toast.LENGTH_SHORT).show();
                }, error -> timber.log.Timber.e(error)));
        dialog.show();
    }

    private void showComments() {
        SettingsDialogHelper helper = holder.helper;
        Dialog dialog = new Dialog(helper.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_comments);
        TextView total = dialog.findViewById(R.id.comment_total);
        View noComment = dialog.findViewById(R.id.no_comment_found);
        RecyclerView comments = dialog.findViewById(R.id.rv_comments);
        comments.setLayoutManager(new LinearLayoutManager(helper.context, RecyclerView.VERTICAL, false));
        // A new adapter replaces the helper's shared one each time comments open. The response
        // handler reads it back from the helper when results arrive.
        helper.commentAdapter = new CommentAdapter();
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        helper.contentManager.getComments(episode.getId(), helper.sessionConfig.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    CommentsResponse result = (CommentsResponse) response;
                    // A null list counts as zero, for example showing "0" with the empty view
                    // visible. The null list is still passed to setData.
                    int count = result.getComments() == null ? 0 : result.getComments().size();
                    total.setText(String.valueOf(count));
                    noComment.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                    helper.commentAdapter.setData(result.getComments(), helper.context, helper.session, helper.contentManager);
                    comments.setAdapter(helper.commentAdapter);
                }, error -> timber.log.Timber.e(error));
        // The dialog is shown at once. The count, empty view and list fill in when the response
        // lands.
        dialog.show();
    }
}

package com.google.android.exoplayer2.analytics;

import android.app.Dialog;
import android.support.v4.media.session.RatingAndDialogUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.DialogSetupUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DialogBackgroundUtils;

import app.ui.callbacks.ActionClickListener7;
import clicks.PlayClickListener;

import com.amazon.device.ads.EpisodeResumeUtils;
import com.appnext.core.StringBuilderUtils;
import com.criteo.publisher.logging.RequestHeaderUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stripe.android.paymentsheet.CancelActionClickListener;
import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.comment.CommentAdapter;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;

import app.callbacks.DialogHelpers;

import app.ads2.CommentsLoadObserver;
import app.ads2.LibraryCatalog;
import app.ads2.ResumeProgressObserver;

import app.home.DismissDialogClickListener;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

import labels.EpisodeLabels;

import listeners.CommentActionListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.model2.Episode;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One object serves two callbacks, and each reads target, argument and kind its own way. The menu click takes
 * them as catalog entry, episode and the position handed to the play listener. The analytics event
 * takes them as event time, media item and an int.
 */
public final class EpisodeMenuClickListener implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public EpisodeMenuClickListener(Object obj, Object obj2, int i) {
        this.target = obj;
        this.argument = obj2;
        this.kind = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.target;
        Episode episode = (Episode) this.argument;
        int i = this.kind;
        // Fails fast on a null entry before any dialog or view is created.
        Objects.requireNonNull(libraryCatalogEntry);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(libraryCatalogEntry.catalog.context);
            WindowManager.LayoutParams layoutParams = DialogBackgroundUtils.paintBackground(0, DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_mini_play, false));
            DialogHelpers.copyWindowAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM, and -1 below is MATCH_PARENT, so the sheet fills the window
            // from the bottom edge.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar appCompatRatingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView textView3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog.findViewById(R.id.mseason);
            TextView textView6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new CancelActionClickListener(libraryCatalogEntry, 9));
            // The play button gets the dialog so it can close it, and the position so it can start
            // the right episode.
            button.setOnClickListener(new PlayClickListener(libraryCatalogEntry, episode, i, dialog, 1));
            // The cast requires the catalog context to be a SerieDetailsActivity. Any other host
            // throws ClassCastException here, before the texts are filled.
            EpisodeResumeUtils.observeResume(episode, libraryCatalogEntry.catalog.contentManager).observe((SerieDetailsActivity) libraryCatalogEntry.catalog.context, new ResumeProgressObserver(libraryCatalogEntry, episode, progressBar, linearLayout, textView6, linearLayout2));
            textView.setText(episode.getName());
            // The bar shows half the vote average, so "8.4" becomes 4.2 stars. A null average
            // shows 0 and a non-numeric one throws NumberFormatException.
            appCompatRatingBar.setRating(episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()) / 2.0f);
            textView3.setText(String.valueOf(episode.getVoteAverage()));
            textView4.setText(episode.getName());
            // This line shows the catalog's season number, not a count of seasons.
            textView5.setText("Temporadas: " + libraryCatalogEntry.catalog.seasonNumber);
            textView.setText(episode.getName());
            textView2.setText(episode.getOverview());
            Glide.with(libraryCatalogEntry.catalog.context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            RequestHeaderUtils.showWithCloseButton(dialog, 10, dialog.findViewById(R.id.bt_close), layoutParams);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog2 = new Dialog(libraryCatalogEntry.catalog.context);
            WindowManager.LayoutParams layoutParams2 = DialogBackgroundUtils.paintBackground(0, DialogSetupUtils.prepareDialog(dialog2, 1, R.layout.dialog_report, false));
            DialogHelpers.copyWindowAttributes(dialog2, layoutParams2);
            layoutParams2.gravity = 80;
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
            TextView textView7 = (TextView) dialog2.findViewById(R.id.movietitle);
            ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.append(builder, libraryCatalogEntry.catalog.showName, " : ", (libraryCatalogEntry.catalog.seasonNumber != null && libraryCatalogEntry.catalog.seasonNumber.length() > 1 ? "S" : "S0"));
            // The same label is the dialog title and goes to the report listener, so a report
            // names exactly what the user saw.
            String buildLabel = EpisodeLabels.buildLabel(builder, libraryCatalogEntry.catalog.seasonNumber, "E", episode, " : ");
            textView7.setText(buildLabel);
            AppUtils.loadImage(libraryCatalogEntry.catalog.context, imageView2, episode.getStillPath());
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 8));
            // The listener gets the EditText itself, not its text, so it reads whatever the user
            // has typed when the button is pressed.
            dialog2.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener7(libraryCatalogEntry, editText, buildLabel, dialog2, 5));
            dialog2.show();
            // Attributes are set after show(), in the same order as the comments dialog.
            dialog2.getWindow().setAttributes(layoutParams2);
            RatingAndDialogUtils.showWithCloseButton(dialog2, 9, dialog2.findViewById(R.id.bt_close), layoutParams2);
        } else if (itemId == R.id.episode_comments) {
            // Comments need a signed-in user with a non-null id. Otherwise only a toast appears
            // and no dialog is built.
            if (libraryCatalogEntry.catalog.authManager.get().getId() != null) {
                LibraryCatalog catalog = libraryCatalogEntry.catalog;
                Integer episodeId = episode.getId();
                Objects.requireNonNull(catalog);
                // A new adapter replaces any earlier one on the catalog, so comments from a
                // previous episode never show in this list.
                catalog.commentAdapter = new CommentAdapter();
                Dialog dialog3 = new Dialog(catalog.context);
                WindowManager.LayoutParams layoutParams3 = DialogBackgroundUtils.paintBackground(0, DialogSetupUtils.prepareDialog(dialog3, 1, R.layout.dialog_comments, false));
                DialogHelpers.copyWindowAttributes(dialog3, layoutParams3);
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                layoutParams3.gravity = 80;
                TextView commentTotal = (TextView) dialog3.findViewById(R.id.comment_total);
                FloatingActionButton addCommentButton = (FloatingActionButton) dialog3.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) dialog3.findViewById(R.id.comment_message);
                LinearLayout noCommentFound = (LinearLayout) dialog3.findViewById(R.id.no_comment_found);
                RecyclerView commentsView = (RecyclerView) dialog3.findViewById(R.id.rv_comments);
                commentsView.setHasFixedSize(true);
                commentsView.setNestedScrollingEnabled(false);
                commentsView.setLayoutManager(new LinearLayoutManager(catalog.context, 1, false));
                commentsView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(catalog.context, 0), true));
                // The listener is attached before loading starts, so it is already in place when
                // the loaded rows are bound.
                catalog.commentAdapter.listener = new CommentActionListener(catalog, episodeId, 9);
                // Load the episode's comments off the main thread and bind them on it
                catalog.repository.getEpisodeComments(episodeId, catalog.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentsLoadObserver(catalog, commentsView, noCommentFound, commentTotal, addCommentButton, commentMessage, episodeId));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams3);
                DialogDisplayHelpers.showWithCloseButton(dialog3, 16, dialog3.findViewById(R.id.bt_close), layoutParams3);
            } else {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(libraryCatalogEntry.catalog.context, "You need to login to able to add a comment !", 0).show();
            }
        }
        // The click is always reported as handled, even for ids matching no branch.
        return true;
    }

    @Override
    public void invoke(Object obj) {
        // The int field is passed through unchanged and the listener comes from the ListenerSet.
    }
}

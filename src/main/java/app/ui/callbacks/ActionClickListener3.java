/*
 * Dispatches a click to one of fourteen actions, chosen by the kind value fixed at construction,
 * across detail screens, list adapters, the download manager, home and settings. Each branch casts
 * target and data to the types it expects, so whoever builds the listener must pair kind with
 * matching objects or the cast throws ClassCastException. Branches build bottom-anchored dialogs,
 * show popup menus or start activities, and hand follow-up clicks to other dispatchers with their
 * own kind codes. Fetches and favourite or history changes run on the RxJava io scheduler, and
 * results reach the main thread where an observer is given.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.exoplayer2.analytics.ListItemActionDispatcher;
import com.google.android.exoplayer2.analytics.PairedCallbackDispatcher;
import com.google.android.exoplayer2.analytics.SaveActionDispatcher;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Stream;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BookmarksPresenter;
import com.lordalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.lordalix.ui.viewmodels.MoviesListViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import java.util.Objects;

import app.callbacks.ClickDispatcher;
import app.callbacks.RepositoryAction;
import app.clicks.DownloadListAdapter;
import app.comment.CommentAdapter;
import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.home.HomeFragment;
import app.media.ContentManager;
import app.media.dispatch.ActionDispatcher;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.MediaAdapter4;
import app.ui.handlers.MediaListAdapter2;
import favourites.AnimeDetailsObserver;
import favourites.AnimesAdapter;
import favourites.FavouriteMoviesAdapter;
import player.ads.MediaAdapter;
import player.ads.MediaPlayCallback;
import social.CreditsSocialIds;
import streamdetails.AddFavoriteObserver;
import streamdetails.RemoveFavoriteObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import timber.log.Timber;

/**
 * Holds no state beyond its three final fields, so one instance can serve repeated clicks on the
 * same view.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 12 runs the favourite toggle in the
     * default branch.
     */
    public final int kind;
    /**
     * The screen, fragment, view holder or handler the action runs against; its runtime type must
     * match the branch that kind selects.
     */
    public final Object target;
    /**
     * The item the action is about, such as a Media, a bookmark, a download item or a Dialog to
     * dismiss, cast per branch like target.
     */
    public final Object data;

    public ActionClickListener3(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // No branch checks types before casting, so a mismatched target or data throws before any
        // UI work starts.
        switch (kind) {
            case 0: {
                // Comments dialog when signed in, login prompt otherwise
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                final Media media = (Media) data;
                // A non-null user id from the auth manager is the only sign-in test here; without
                // it the login snackbar appears instead of the dialog.
                if (activity.authManager.getUserAuth().getId() != null) {
                    final String mediaId = media.getId();
                    // A fresh adapter replaces the activity's previous one on every opening, and
                    // its click listener is bound to this media id before any comments arrive.
                    activity.commentsAdapter = new CommentAdapter();
                    final Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; with the transparent background set
                    // below, only the layout's own content is visible.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // -1 is MATCH_PARENT for both sizes and 80 is Gravity.BOTTOM, so the dialog
                    // fills the screen from the bottom; these params are applied to the window
                    // after show().
                    lp.width = -1;
                    lp.height = -1;
                    lp.gravity = 80;
                    RecyclerView rvComments = dialog.findViewById(R.id.rv_comments);
                    rvComments.setHasFixedSize(true);
                    rvComments.setNestedScrollingEnabled(false);
                    rvComments.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // One column with zero dp spacing, so comment rows sit flush in the vertical
                    // list.
                    rvComments.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0), true));
                    activity.commentsAdapter.listener = new ActionDispatcher(activity, mediaId, 4);
                    TextView commentTotal = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentButton = dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
                    // The id must be a decimal integer string: for "42" the view model loads
                    // comments for 42, while a non-numeric id throws NumberFormatException here,
                    // before the observer is attached.
                    activity.animeViewModel.getComments(Integer.parseInt(mediaId));
                    final CommentsObserver2 commentsObserver = new CommentsObserver2(activity, rvComments, noCommentFound, commentTotal, addCommentButton, commentMessage, mediaId);
                    // With the activity as lifecycle owner, the comment list is delivered to
                    // CommentsObserver2, which receives every view it fills along with the media
                    // id.
                    activity.animeViewModel.commentsLiveData.observe(activity, commentsObserver);
                    // Removing the observer on dismiss keeps each later opening from stacking
                    // another observer on the same LiveData.
                    dialog.setOnDismissListener(d -> activity.animeViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // The snackbar's own text is empty because its content comes from the login
                    // layout inflated and added below.
                    Snackbar snackbar = Snackbar.make(activity.binding.coordinatorLayout, "", 0);
                    View snackView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // Clearing the background and padding lets the custom view fill the snackbar
                    // frame without the default styling around it.
                    snackbar.getView().setBackgroundColor(0);
                    snackbar.getView().setPadding(0, 0, 0, 0);
                    // The login action receives the snackbar as well as the activity, so
                    // ClickDispatcher can act on both.
                    snackView.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(activity, snackbar, 2));
                    ((Snackbar.SnackbarLayout) snackbar.getView()).addView(snackView, 0);
                    snackbar.show();
                }
                break;
            }
            case 1: {
                // Opens the cast member's Instagram profile
                final Activity activity = (CastDetailsActivity) target;
                CreditsSocialIds credits = (CreditsSocialIds) data;
                // Fails fast with NullPointerException when the listener was built with a null
                // target.
                Objects.requireNonNull(activity);
                if (credits.getInstagramId() != null) {
                    // The profile address is the Instagram base URL plus the stored id, opened by
                    // whichever app handles ACTION_VIEW for it.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/" + credits.getInstagramId())));
                } else {
                    Toast.makeText(activity, "No Instagram Found", 0).show();
                }
                break;
            }
            case 2: {
                // Bookmark popup menu
                BookmarksPresenter.BookmarksScreen screen = (BookmarksPresenter.BookmarksScreen) target;
                final BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) data;
                // The popup uses the clicked view's context and is anchored to that view, so it
                // appears beside the tapped bookmark row.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.browser_bookmark_popup);
                // Menu selections go to ListItemActionDispatcher with the screen and this
                // bookmark, so the chosen action knows which item it applies to.
                popupMenu.setOnMenuItemClickListener(new ListItemActionDispatcher(screen, bookmarkItem, 5));
                popupMenu.show();
                break;
            }
            case 3: {
                // Download item popup menu
                final DownloadListAdapter.DownloadViewHolder item = (DownloadListAdapter.DownloadViewHolder) target;
                DownloadItem downloadItem = (DownloadItem) data;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                // Same pattern as the bookmark menu, with the view holder and download item passed
                // to the dispatcher under its own kind.
                popupMenu.setOnMenuItemClickListener(new ListItemActionDispatcher(item, downloadItem, 6));
                popupMenu.show();
                break;
            }
            case 4: {
                DownloadListAdapter.DownloadActionHandler actionHandler = (DownloadListAdapter.DownloadActionHandler) target;
                DownloadItem downloadItem = (DownloadItem) data;
                // A null handler turns the click into a no-op instead of a crash.
                if (actionHandler != null) {
                    actionHandler.onItemClicked(downloadItem);
                }
                break;
            }
            case 5: {
                // Clears the watch history and the saved resume points
                final HomeFragment fragment = (HomeFragment) target;
                Dialog dialog = (Dialog) data;
                // History is cleared through the view model first; the second action below runs
                // separately on the io scheduler with no result handler, and its disposable is
                // kept in the view model's set.
                fragment.moviesListViewModel.clearHistory();
                MoviesListViewModel viewModel = fragment.moviesListViewModel;
                Objects.requireNonNull(viewModel);
                Timber.d("Resume has been cleared...");
                viewModel.disposables.add(new CompletableFromAction(new RepositoryAction(viewModel.apiService, 17)).subscribeOn(Schedulers.io()).subscribe());
                // The message shows at once rather than after either operation finishes, and the
                // dialog passed as data is dismissed last.
                AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                break;
            }
            case 6: {
                // Opens movie details
                final MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) target;
                final Media media = (Media) data;
                Objects.requireNonNull(holder);
                // The adapter's context starts the activity and the Media travels as the "movie"
                // extra; the serie branch below uses the same key.
                android.content.Intent intent = new android.content.Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 7: {
                // Opens serie details
                final MediaAdapter4.MediaViewHolder holder = (MediaAdapter4.MediaViewHolder) target;
                final Media media = (Media) data;
                Objects.requireNonNull(holder);
                // Same extra key as the movie branch; only the target activity differs.
                android.content.Intent intent = new android.content.Intent(holder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 8: {
                // Report dialog
                final MovieDetailsActivity activity = (MovieDetailsActivity) target;
                final Media media = (Media) data;
                Objects.requireNonNull(activity);
                // The title fills the dialog header and is also passed to the report listener.
                final String movieTitle = media.getTitle();
                String moviePoster = media.getPosterPath();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                EditText etPost = dialog.findViewById(R.id.et_post);
                TextView tvTitle = dialog.findViewById(R.id.movietitle);
                ImageView ivPoster = dialog.findViewById(R.id.image_movie_poster);
                tvTitle.setText(movieTitle);
                AppUtils.loadImage(activity, ivPoster, moviePoster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 6));
                // The report listener receives the EditText itself rather than its current text,
                // so whatever is typed at click time is available to it.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener3(activity, etPost, movieTitle, dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 9: {
                // Fetches the anime and hands it to the observer
                AnimesAdapter.AnimesViewHolder holder = (AnimesAdapter.AnimesViewHolder) target;
                Animes anime = (Animes) data;
                // The fetch runs on the io scheduler, and AnimeDetailsObserver, which holds the
                // view holder, receives the result on the main thread.
                holder.outer.dataSource.fetchMedia(anime.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new favourites.AnimeDetailsObserver(holder));
                break;
            }
            case 10: {
                // Remove-from-history confirmation dialog
                final FavouriteMoviesAdapter.MediaViewHolder holder = (FavouriteMoviesAdapter.MediaViewHolder) target;
                final Media media = (Media) data;
                Objects.requireNonNull(holder);
                Dialog dialog = new Dialog(holder.outer.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                TextView tvTitle = dialog.findViewById(R.id.movietitle);
                TextView tvMessage = dialog.findViewById(R.id.text_overview_label);
                tvTitle.setText(media.getName());
                // The message joins the prompt string, a space, the name and the trailing string
                // with no space before it; for a name "Dune" that gives prompt + " Dune" + suffix.
                tvMessage.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + holder.outer.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history)
                        .setOnClickListener(new ActionClickListener2(holder, media, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 11: {
                final MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) target;
                Media media = (Media) data;
                ContentManager preferences = holder.outer.preferences;
                // The id is turned into a string and sent with the API key from app settings to
                // request the stream show.
                String mediaId = String.valueOf(media.getId());
                String apiKey = holder.outer.appSettings.getSettings().apiKey;
                preferences.remoteApi.getStreamShow(mediaId, apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new MediaPlayCallback(holder));
                break;
            }
            case 12: {
                // Clears the history from the settings screen
                final SettingsActivity activity = (SettingsActivity) target;
                Dialog dialog = (Dialog) data;
                // Unlike the home branch, only the history view model's clear runs here before the
                // toast and the dismissal.
                activity.historyViewModel.clearHistory();
                Toast.makeText(activity, R.string.history_cleared, 0).show();
                dialog.dismiss();
                break;
            }
            default: {
                // Toggles the favourite state, remotely when enabled and signed in, else locally
                final StreamingetailsActivity activity = (StreamingetailsActivity) target;
                final Media media = (Media) data;
                // Remote mode needs both favoritesSync equal to 1 and a signed-in user; if either
                // is missing, the tap falls back to the local repository check.
                if (activity.settingsManager.getSettings().getFavoritesSync() == 1 && activity.authManager.getUserAuth().getId() != null) {
                    // In remote mode the activity's flag, not the server, decides the direction:
                    // true removes and sets it false, false adds and sets it true, so two taps
                    // starting from true remove and then add.
                    if (activity.isFirstLaunch) {
                        activity.interstitialHelper
                                .primaryStore.removeStreamingFromFavorites(media.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RemoveFavoriteObserver(activity));
                        // The flag and icon change right away, before the remote call reports back
                        // to its observer.
                        activity.isFirstLaunch = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.interstitialHelper
                                .primaryStore.addStreamingToFavorites(media.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AddFavoriteObserver(activity, media));
                        activity.isFirstLaunch = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    StreamingDetailViewModel viewModel = activity.streamingViewModel;
                    Stream stream = activity.stream;
                    // Local mode reads the current state from the repository on every tap; the
                    // media id must parse as an int, and the activity's stored Stream, not the
                    // Media, is what gets removed or saved.
                    if (activity.mediaRepository.hasFavoriteStream(Integer.parseInt(media.getId()))) {
                        Timber.d("Removido da lista");
                        Objects.requireNonNull(viewModel);
                        Timber.d("S\u00e9rie removida da lista");
                        // The removal runs on the io scheduler, while the icon and toast change
                        // immediately without waiting for it.
                        viewModel.disposables.add(new CompletableFromAction(new PairedCallbackDispatcher(viewModel, stream, 8)).subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removido da lista", 0).show();
                    } else {
                        Timber.d("Adicionado na lista");
                        Objects.requireNonNull(viewModel);
                        Timber.d("S\u00e9rie adicionada na lista");
                        // Saving mirrors the removal path, with SaveActionDispatcher in place of
                        // PairedCallbackDispatcher.
                        viewModel.disposables.add(new CompletableFromAction(new SaveActionDispatcher(viewModel, stream, 5)).subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Adicionado na lista", 0).show();
                    }
                }
            }
        }
    }
}

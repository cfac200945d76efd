/*
 * Dispatches a click to one of several screen actions, each needing a target and a payload given
 * at construction. The actionId picks the branch, which casts target and payload to the classes it
 * expects. Depending on the branch, it opens a settings, detail or login screen, shares a movie as
 * text, shows a comment popup or a confirm or report dialog, or loads media with RxJava and hands
 * the result to an observer. Network requests are subscribed on the io scheduler and observed on
 * the Android main thread, so observers run on the UI thread.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.e2_2;
import com.my.target.l4_2;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.credits.Cast;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.settings.SettingsActivity;

import app.ui.callbacks.AdController;
import app.ui.callbacks.DismissClickListener2;
import app.ui.callbacks.DismissDialogClickListener;
import app.ui.callbacks.MultiCallbackHandler;
import app.ui.callbacks.RewardedAdClickListener3;

import app.comment.CommentAdapter;
import app.comments.Comment;
import app.common.AppUtils;
import app.common.DialogHelper;
import app.home.DialogActionClickListener;
import app.home.HomeFragment;
import app.model.UserProfile;
import app.playback.AnimeHistoryObserver;
import app.playback.HistoryWatcher;
import app.playback.MovieHistoryObserver;
import app.playback.SerieHistoryObserver;
import app.playback.StreamingHistoryObserver;
import app.ui.handlers.CastAdapter;
import app.ui.handlers.MediaAdapter3;
import app.ui.handlers.MediaListAdapter;
import player.ads.MediaAdsAdapter;
import player.ads.WatchToUnlockObserver;

import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ScreenActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 each have a case, and any other value takes the
     * default.
     */
    public final int actionId;
    public final Object target;
    /**
     * Its class must match what the chosen case casts it to; a mismatch throws ClassCastException
     * only when the view is clicked.
     */
    public final Object payload;

    public ScreenActionClickListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = actionId;
        // Used only by case 9 to map the media type to a request; it starts at 1 so that "Movie",
        // which assigns nothing, still selects the movie request.
        int index = 1;
        switch (action) {
            case 0:
                // The target and payload, along with the view, go straight to a static method on
                // the target's class.
                l4_2.b((l4_2) this.target, (e2_2) this.payload, view);
                return;
            case 1:
                {
                    AdController.HistoryRecordTask task = (AdController.HistoryRecordTask) this.target;
                    Dialog payload = (Dialog) this.payload;
                    // The settings screen is started from the context held by the task's outer
                    // object, and the dialog passed as payload is dismissed afterwards.
                    task.outer.context.startActivity(new Intent(task.outer.context, SettingsActivity.class));
                    payload.dismiss();
                    return;
                }
            case 2:
                {
                    CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.target;
                    Comment payload = (Comment) this.payload;
                    Objects.requireNonNull(holder);
                    PopupMenu menu = new PopupMenu(view.getContext(), view);
                    menu.inflate(R.menu.comment_item_popup);
                    // The delete item shows only when the session user's id equals the comment's
                    // user id; equals is called on the session id, so a comment with a null user
                    // id just hides the item.
                    menu.getMenu().findItem(R.id.delete_menu).setVisible(holder.outer.session.getUser().getId().equals(payload.getUserId()));
                    // Menu item clicks go to MultiCallbackHandler with the same holder and comment
                    // and selector 1.
                    menu.setOnMenuItemClickListener(new MultiCallbackHandler(holder, payload, 1));
                    menu.show();
                    return;
                }
            case 3:
                {
                    Fragment fragment = (HomeFragment) this.target;
                    UserProfile payload = (UserProfile) this.payload;
                    int defaultResultCode = HomeFragment.defaultResultCode;
                    Objects.requireNonNull(fragment);
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // The dialog's current window attributes are copied first and only width and
                    // height are then overwritten, so every other attribute keeps the dialog's own
                    // value when the params are applied after show().
                    DialogHelpers.copyWindowAttributes(dialog, params);
                    params.width = -2;
                    params.height = -2;
                    // The get-code button gets a listener carrying the fragment, the profile and
                    // the dialog; the close button gets a DialogDismissClickListener with selector
                    // 5 through the helper, which also shows the dialog.
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(fragment, payload, dialog, 0));
                    DialogHelpers.showDialogWithDismissClick(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                    return;
                }
            case 4:
                {
                    MediaAdapter3.ViewHolder holder = (MediaAdapter3.ViewHolder) this.target;
                    Media payload = (Media) this.payload;
                    Objects.requireNonNull(holder);
                    // Cases 4 to 6 differ only in the screen opened, movie details, cast details
                    // or series details, each started from the adapter's context with the clicked
                    // item as an extra.
                    Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", payload);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 5:
                {
                    CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) this.target;
                    Cast payload = (Cast) this.payload;
                    Objects.requireNonNull(holder);
                    Intent intent = new Intent(holder.outer.context, CastDetailsActivity.class);
                    intent.putExtra("cast", payload);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    MediaListAdapter.ItemViewHolder holder = (MediaListAdapter.ItemViewHolder) this.target;
                    Media payload = (Media) this.payload;
                    Objects.requireNonNull(holder);
                    Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                    // Series details receive the item under the "movie" key, the same key case 4
                    // uses for movie details.
                    intent.putExtra("movie", payload);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                    Media payload = (Media) this.payload;
                    Objects.requireNonNull(activity);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    Bundle bundle = new Bundle();
                    // The text joins the title, the app name from appSettings, a web link built by
                    // appending the media id to a fixed path, and the store URL; for an id of 42
                    // the link ends in /movies/42.
                    bundle.putString("android.intent.extra.TEXT", "Assista '" + payload.getTitle() + "' disponível no " + activity.appSettings.getAppInfo().getAppName() + "  " + Uri.parse("https://streaming.example/movies/" + payload.getId()) + " -  Instale o app pelo Google Play " + Uri.parse(activity.appSettings.getAppInfo().getStoreUrl()));
                    intent.putExtras(bundle);
                    // The plain-text ACTION_SEND intent is started directly rather than wrapped in
                    // a chooser.
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                    return;
                }
            case 8:
                {
                    MediaAdsAdapter.MediaViewHolder holder = (MediaAdsAdapter.MediaViewHolder) this.target;
                    // The media is fetched again by id on the io scheduler and delivered on the
                    // main thread to a WatchToUnlockObserver built with the holder.
                    holder.outer.dispatcher.getMedia(((Media) this.payload).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchToUnlockObserver(holder));
                    return;
                }
            case 9:
                {
                    HistoryWatcher.CastAdHolder holder = (HistoryWatcher.CastAdHolder) this.target;
                    Media payload = (Media) this.payload;
                    Objects.requireNonNull(holder);
                    String type = payload.getType();
                    // A null type stops here with NullPointerException before the string switch.
                    Objects.requireNonNull(type);
                    // The first switch turns the type into an index and the second picks the
                    // request: "Anime" gives 0 and getAnime, "Movie" keeps 1 and getMovie, "Serie"
                    // gives 2 and getSerie, "Streaming" gives 3 and getStreaming; matching is
                    // exact and case-sensitive, so "movie" becomes -1 and shows the no-stream
                    // dialog.
                    switch (type) {
                        case "Anime":
                            index = 0;
                            break;
                        case "Movie":
                            break;
                        case "Serie":
                            index = 2;
                            break;
                        case "Streaming":
                            index = 3;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    switch (index) {
                        case 0:
                            holder.outer.animeApi.getAnime(payload.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeHistoryObserver(holder));
                            break;
                        case 1:
                            // Movie and streaming requests also send the current session's token;
                            // anime and series requests send only the id.
                            holder.outer.mediaApi.getMovie(payload.getId(), holder.outer.sessionStore.getSession().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieHistoryObserver(holder));
                            break;
                        case 2:
                            holder.outer.mediaApi.getSerie(payload.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieHistoryObserver(holder));
                            break;
                        case 3:
                            holder.outer.mediaApi.getStreaming(payload.getId(), holder.outer.sessionStore.getSession().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingHistoryObserver(holder));
                            break;
                        default:
                            DialogHelper.showNoStreamDialog(holder.outer.context);
                            break;
                    }
                    return;
                }
            case 10:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                    Media payload = (Media) this.payload;
                    Objects.requireNonNull(activity);
                    String title = payload.getName();
                    String poster = payload.getPoster();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_report);
                    // Not cancelable, so back presses and touches outside the dialog do not close
                    // it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // As in case 3, the attributes are copied before gravity, width and height are
                    // overridden.
                    DialogHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    EditText text = (EditText) dialog.findViewById(R.id.et_post);
                    TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                    ImageView posterView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                    // The series name fills the title view and is also handed to the report
                    // button's listener; the poster is loaded by AppUtils into the image view.
                    titleView.setText(title);
                    AppUtils.loadImage(activity, posterView, poster);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 17));
                    // The EditText itself is passed, not its current text, so the listener
                    // receives the field and can reach whatever has been typed by the time it is
                    // clicked.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new RewardedAdClickListener3(activity, text, title, dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // This replaces the DismissClickListener2 set above, since a view holds one
                    // click listener; the second show() and setAttributes act on the dialog that
                    // is already showing.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            default:
                {
                    // Any actionId outside 0 to 10 lands here, casting target to
                    // SerieDetailsActivity and payload to Snackbar.
                    Activity activity = (SerieDetailsActivity) this.target;
                    BaseTransientBottomBar snackbar = (Snackbar) this.payload;
                    Objects.requireNonNull(activity);
                    // The snackbar is dismissed before the login screen starts, and this activity
                    // then finishes so back does not return to it.
                    snackbar.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    return;
                }
        }
    }
}

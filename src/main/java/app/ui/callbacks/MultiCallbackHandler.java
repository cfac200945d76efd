/*
 * Packs several unrelated callbacks into one object holding a target and an argument. It serves as
 * an RxJava error consumer, a comment delete confirmation, a preference click, a popup menu click,
 * a rewarded-ad callback and an RxJava Action. The interface method the caller invokes decides the
 * behaviour, and each method casts target and argument to the types it expects; only run also
 * looks at kind. A handler built for one role therefore fails with ClassCastException if a
 * different interface method is called on it.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.viewmodels.AnimeViewModel;

import java.util.UUID;

import app.comment.CommentAdapter;
import app.comment.CommentDeleteCallback;
import app.media.MediaLoader;
import app.media.ContentManager;
import app.comments.Comment;
import favourites.AnimesAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import preferences.ChangeListener;
import downloads.PreferenceChangeHandler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.DownloadSettingsFragment;
import io.reactivex.rxjava3.functions.Action;

public final class MultiCallbackHandler implements CommentAdapter.DeleteListener, PopupMenu.OnMenuItemClickListener, Consumer, Preference.OnPreferenceClickListener, Action, OnUserEarnedRewardListener {
    // Callback shared by several screens; the interface method called and kind select the action.
    public final int kind;
    /**
     * The object the callback acts on; its type depends on which interface method is used.
     */
    public final Object target;
    /**
     * The value for that action, such as a UUID, an episode id, a folder Uri, a comment, an
     * episode or an anime.
     */
    public final Object argument;

    public MultiCallbackHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object error) {
        PreferenceChangeHandler handler = (PreferenceChangeHandler) target;
        UUID id = (UUID) argument;
        Throwable throwable = (Throwable) error;
        PreferenceChangeHandler instance = PreferenceChangeHandler.INSTANCE;
        // Logs the id and the full stack trace. Listeners are notified only while the handler is
        // active, and null entries are skipped; otherwise the error is only logged.
        String message = "Getting info " + id + " error: " + Log.getStackTraceString(throwable);
        Timber.e(message);
        if (handler.isActive()) {
            for (ChangeListener listener : handler.listeners) {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public void onResult(boolean confirmed) {
        AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) target;
        Integer episodeId = (Integer) argument;
        // A declined result does nothing. A confirmed one runs the request on the io scheduler,
        // and EpisodeSaveObserver receives the result on the main thread.
        if (confirmed) {
            holder.outer.contentManager.getComments(episodeId, holder.outer.settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeSaveObserver(holder));
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        DownloadSettingsFragment fragment = (DownloadSettingsFragment) target;
        Uri folderUri = (Uri) argument;
        int requestCode = DownloadSettingsFragment.requestCode;
        // Records the pending preference key before launching the folder picker with folderUri as
        // its input.
        fragment.pendingPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.openDocumentTree.launch(folderUri, null);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) target;
        Comment comment = (Comment) argument;
        CommentAdapter adapter = holder.outer;
        // Only the delete item sends a request; CommentDeleteCallback gets its result on the main
        // thread. Every item, matched or not, returns true, so the click counts as handled.
        if (menuItem.getItemId() == R.id.delete_menu) {
            ContentManager repository = adapter.resolver;
            String commentId = String.valueOf(comment.getId());
            repository.api.deleteComment(commentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentDeleteCallback(adapter));
        }
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
        LatestEpisodes episode = (LatestEpisodes) argument;
        int requestCode = EpisodeDetailsActivity.requestCode;
        // The episode plays only once the reward is earned.
        activity.playEpisode(episode);
    }

    public void run() {
        // Kind 4 deletes the anime through the adapter's data source; any other kind inserts it
        // through the view model's repository.
        switch (this.kind) {
            case 4:
                {
                    AnimesAdapter.AnimesViewHolder holder = (AnimesAdapter.AnimesViewHolder) target;
                    Animes anime = (Animes) argument;
                    MediaLoader repository = holder.adapter.dataSource;
                    Timber.d("Removing %s to database", anime.getTitle());
                    repository.genreSource.delete(anime);
                    return;
                }
            default:
                {
                    AnimeViewModel viewModel = (AnimeViewModel) target;
                    Animes anime = (Animes) argument;
                    viewModel.contextRepository.genreSource.insert(anime);
                    return;
                }
        }
    }
}

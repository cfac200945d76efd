/*
 * Acts as one click listener for many screens. The constructor stores a target, a payload and an
 * actionType, and onClick casts the target and payload to the types that the chosen branch expects
 * before acting. Some branches start an Intent (a Twitter profile, settings or a detail screen),
 * and one shows a popup menu. Others fetch anime or media details on the io scheduler and hand the
 * result to an observer on the main thread. The caller must pair each actionType with matching
 * objects, because the casts fail otherwise.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteChangeAction;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.casts.CastDetailsActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.clicks.DownloadListAdapter;
import app.ui.handlers.AdController;
import app.ui.handlers.AdsHost;
import app.ui.handlers.AnimeDetailsFromSearchObserver;
import app.ui.handlers.AnimeDetailsObserver;
import app.ui.handlers.ContentLoader;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.MediaAdapter4;
import app.ui.handlers.MediaSelectObserver2;
import app.ui.handlers.SerieDetailsObserver;
import social.CreditsSocialIds;
import streamdetails.StreamingListAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Values 0 to 7 pick a branch, and any other value goes to the default streaming-list branch.
     */
    public final int actionType;

    public ClickAction(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                Activity activity = (CastDetailsActivity) target;
                CreditsSocialIds socialIds = (CreditsSocialIds) payload;
                // Without a Twitter id, no view intent is built and a short toast is shown
                // instead.
                if (socialIds.getTwitterId() != null) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://twitter.com/" + socialIds.getTwitterId())));
                } else {
                    Toast.makeText(activity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                DownloadListAdapter.DownloadViewHolder holder = (DownloadListAdapter.DownloadViewHolder) target;
                DownloadItem item = (DownloadItem) payload;
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                menu.inflate(R.menu.download_item_popup);
                // Menu item clicks go to FavoriteChangeAction with the same holder, the same
                // download item and code 9.
                menu.setOnMenuItemClickListener(new FavoriteChangeAction(holder, item, 9));
                menu.show();
                break;
            }
            case 2: {
                AdController.AdCallback callback = (AdController.AdCallback) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                // The episode id is sent as a string. The request runs on the io scheduler, and
                // AnimeDetailsObserver gets the result on the main thread.
                callback.this$0.animeRepository.getAnimeDetails(String.valueOf(episode.getId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(callback));
                break;
            }
            case 3: {
                ContentLoader.EpisodeHolder holder = (ContentLoader.EpisodeHolder) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                // Only the types anime and serie start a request, so any other type makes the
                // click do nothing.
                if (episode.getType().equals("anime")) {
                    holder.this$0.animeRepository.getAnimeDetails(String.valueOf(episode.getId()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsFromSearchObserver(holder));
                } else if (episode.getType().equals("serie")) {
                    holder.this$0.mediaRepository.getMediaDetails(String.valueOf(episode.getId()))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                }
                break;
            }
            case 4: {
                FeaturedAdapterFactory.MediaPresenterView presenterView = (FeaturedAdapterFactory.MediaPresenterView) target;
                Featured featured = (Featured) payload;
                // cache keeps the emitted result, so a later subscriber would get it without a new
                // request.
                presenterView.this$0.mediaRepository.getMediaDetails(String.valueOf(featured.getId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaSelectObserver2(presenterView));
                break;
            }
            case 5: {
                FeaturedAdapterFactory.MediaPresenterView presenterView = (FeaturedAdapterFactory.MediaPresenterView) target;
                Dialog dialog = (Dialog) payload;
                // Settings is opened through the context held by the outer object, and the dialog
                // is dismissed afterwards.
                presenterView.this$0.context.startActivity(new Intent(presenterView.this$0.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 6: {
                MediaAdapter4.MediaViewHolder holder = (MediaAdapter4.MediaViewHolder) target;
                Media media = (Media) payload;
                Intent intent = new Intent(holder.this$0.context, AnimeDetailsActivity.class);
                // The Media object is passed under the extra key movie.
                intent.putExtra("movie", media);
                holder.this$0.context.startActivity(intent);
                break;
            }
            case 7: {
                AdsHost.AdRewardController controller = (AdsHost.AdRewardController) target;
                Dialog dialog = (Dialog) payload;
                // Works like the earlier settings branch, but it is reached through the reward
                // controller's context.
                controller.this$0.context.startActivity(new Intent(controller.this$0.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            default: {
                StreamingListAdapter.ListViewHolder holder = (StreamingListAdapter.ListViewHolder) target;
                Media media = (Media) payload;
                ((Activity) holder.this$0.context).finish();
                Intent intent = new Intent(holder.this$0.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                holder.this$0.context.startActivity(intent);
                break;
            }
        }
    }
}

/*
 * Decides what a play tap on an episode does: a no-stream dialog when there is nothing to play,
 * playback, a watch-ads-to-unlock dialog, or a premium dialog. Each branch walks the same ordered
 * ladder over three values: the content's premium flag, the user's premium flag from authManager,
 * and the ads-unlock setting; the first matching rung wins. Type 0 reads the flag from the
 * LatestEpisodes item and delegates playback and the unlock dialog to the holder. Types 1 and
 * default read the flag from the hosting player activity's controller and build the unlock dialog
 * inline.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DialogHelper;
import app.model2.Episode;
import app.player3.VideoPlayerController;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.DismissClickListener3;
import app.ui.callbacks.ItemClickListener;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import player.ads.EpisodesAdapter;
import player.ads.EpisodesAdapter;
import player.ads.SettingsOpenListener;

/**
 * Play-button handler whose type selects the holder and item classes. 0 takes
 * ContentLoader.EpisodeHolder with LatestEpisodes, 1 takes EpisodesAdapter.EpisodeViewHolder with
 * Episode, and any other value takes EpisodesAdapter.EpisodeViewHolder with Episode.
 */
public final class PlayClickListener implements View.OnClickListener {
    /**
     * A holder or item that does not match the class its type expects fails with
     * ClassCastException in onClick.
     */
    public final int type;
    public final Object holder;
    public final Object item;
    /**
     * Passed unchanged to the play and unlock calls; it is not used to look anything up here.
     */
    public final int position;

    public PlayClickListener(RecyclerView.ViewHolder holder, Object item, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ContentLoader.EpisodeHolder episodeHolder = (ContentLoader.EpisodeHolder) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                int position = this.position;
                Objects.requireNonNull(episodeHolder);
                // An empty link means there is nothing to stream, so the no-stream dialog is shown
                // before any premium check.
                if (episode.getLink().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeHolder.loader.context);
                } else if (episode.getType().equals("anime")) {
                    // Ladder with e = episode premium, u = user premium, a = ads-unlock setting:
                    // e=1,u=1 plays after a token fetch; a=1,e!=1,u=0 offers the unlock dialog;
                    // a=0,e=0 plays; u=1,e=0 plays; anything else shows the premium dialog.
                    // Example: e=0,u=0,a=1 gives the unlock dialog, while e=1,u=0 gives the
                    // premium dialog whatever a is.
                    if (episode.getPremium().intValue() == 1
                            && episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 1) {
                        episodeHolder.loader.tokenManager.getToken();
                        episodeHolder.playAnimeEpisode(episode);
                    } else if (episodeHolder.loader.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                            && episode.getPremium().intValue() != 1
                            && episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 0) {
                        episodeHolder.showWatchToUnlock(episode, position, "anime");
                    } else if (episodeHolder.loader.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                            && episode.getPremium().intValue() == 0) {
                        // Reached when ads-unlock is off and the episode is free; for example
                        // e=0,u=0,a=0 plays here.
                        episodeHolder.playAnimeEpisode(episode);
                    } else if (episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 1
                            && episode.getPremium().intValue() == 0) {
                        // A premium user on a free episode plays here when ads-unlock is on;
                        // e=0,u=1,a=1 fails rung two because u is not 0.
                        episodeHolder.playAnimeEpisode(episode);
                    } else {
                        DialogHelper.showPremiumDialog(episodeHolder.loader.context);
                    }
                } else if (episode.getPremium().intValue() == 1
                        && episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 1) {
                    episodeHolder.loader.tokenManager.getToken();
                    episodeHolder.playSerieEpisode(episode, position);
                } else if (episodeHolder.loader.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && episode.getPremium().intValue() != 1
                        && episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 0) {
                    episodeHolder.showWatchToUnlock(episode, position, "serie");
                } else if (episodeHolder.loader.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && episode.getPremium().intValue() == 0) {
                    episodeHolder.playSerieEpisode(episode, position);
                } else if (episodeHolder.loader.authManager.getUserInfo().getPremium().intValue() == 1
                        && episode.getPremium().intValue() == 0) {
                    episodeHolder.playSerieEpisode(episode, position);
                } else {
                    DialogHelper.showPremiumDialog(episodeHolder.loader.context);
                }
                return;
            }
            case 1: {
                EpisodesAdapter.EpisodeViewHolder serverHolder = (EpisodesAdapter.EpisodeViewHolder) this.holder;
                Episode episode = (Episode) this.item;
                int position = this.position;
                int clickCount = EpisodesAdapter.EpisodeViewHolder.clickCount;
                Objects.requireNonNull(serverHolder);
                // An empty video list shows the no-stream dialog before any premium check.
                if (episode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(serverHolder.adapter.context);
                } else if (((VideoPlayerController) ((EasyPlexMainPlayer) serverHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 1
                        && serverHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 1) {
                    serverHolder.adapter.tokenManager.getToken();
                    serverHolder.playEpisode(episode, position, serverHolder.adapter.context);
                } else if (serverHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 1
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) serverHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() != 1
                        && serverHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 0) {
                    Context context = serverHolder.adapter.context;
                    // The unlock dialog is built inline here instead of being delegated to the
                    // holder.
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so the back key and outside taps do not close it; the close
                    // button below is the exit.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // The params are a copy of the window's attributes; the new size takes effect
                    // only when setAttributes is called after show().
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -2;
                    params.height = -2;
                    // Watch-ads gets an ActionClickListener carrying the holder, context, episode,
                    // position and dialog; go-pro and close get their own listeners holding the
                    // dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new ActionClickListener(serverHolder, context, episode, position, dialog, 6));
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new SettingsOpenListener(context, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (serverHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 0
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) serverHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 0) {
                    // Ads-unlock off in the player and free media: plays without any dialog.
                    serverHolder.playEpisode(episode, position, serverHolder.adapter.context);
                } else if (serverHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 1
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) serverHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 0) {
                    serverHolder.playEpisode(episode, position, serverHolder.adapter.context);
                } else {
                    // Anything left, such as premium media with a free user, shows the premium
                    // dialog.
                    DialogHelper.showPremiumDialog(serverHolder.adapter.context);
                }
                return;
            }
            default: {
                // Same ladder and checks as type 1; only the listener classes wired to the unlock
                // dialog's buttons differ.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.holder;
                Episode episode = (Episode) this.item;
                int position = this.position;
                int clickCount = EpisodesAdapter.EpisodeViewHolder.clickCount;
                Objects.requireNonNull(episodeViewHolder);
                if (episode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeViewHolder.adapter.context);
                } else if (((VideoPlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 1
                        && episodeViewHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 1) {
                    // Premium media with a premium user: a token is fetched, then the episode
                    // plays in the player context.
                    episodeViewHolder.adapter.tokenManager.getToken();
                    episodeViewHolder.playEpisode(episode, position, episodeViewHolder.adapter.context);
                } else if (episodeViewHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 1
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() != 1
                        && episodeViewHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 0) {
                    Context context = episodeViewHolder.adapter.context;
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new ItemClickListener(episodeViewHolder, context, episode, position, dialog));
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new com.stripe.android.view.OpenScreenClickListener(context, dialog, 7));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (episodeViewHolder.adapter.settingsManager.getSettings().getWatchAdsToUnlockInPlayer() == 0
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(episode, position, episodeViewHolder.adapter.context);
                } else if (episodeViewHolder.adapter.authManager.getUserInfo().getPremium().intValue() == 1
                        && ((VideoPlayerController) ((EasyPlexMainPlayer) episodeViewHolder.adapter.context)
                        .getPlayerController()).getMediaPremium().intValue() == 0) {
                    episodeViewHolder.playEpisode(episode, position, episodeViewHolder.adapter.context);
                } else {
                    DialogHelper.showPremiumDialog(episodeViewHolder.adapter.context);
                }
                return;
            }
        }
    }
}

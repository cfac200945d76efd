/*
 * Handles a click on an item in a list dialog, where the clicked index i picks a quality option or
 * an episode video, and kind chooses which of three flows runs. In kind 0, a connected Cast
 * session gets the chosen URL. Without one, player type 1 opens a bottom chooser dialog whose
 * buttons all receive the same holder, options, index and episode, and other types start local
 * playback. Kind 1 routes a video by its embed and supported-hosts flags. Any other kind plays the
 * chosen quality URL directly.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

import java.util.ArrayList;

import app.ui.callbacks.AdController.HistoryRecordTask.StreamOptionHolder;
import app.common.AppConstants;
import dialogs.AlertDialogHelper;
import app.model2.Episode;
import quality.QualityOption;
import player.ads.EpisodesAdapter.EpisodeViewHolder;
import player.ads.EpisodesAdapter.EpisodeViewHolder.EpisodeItemHolder;
import player.ads.QualityOptionsCallback;

public final class EasyPlexOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Episode episode;
    public final Object extra;
    /**
     * Episode position, passed unchanged to the playback and callback calls.
     */
    public final int position;

    public EasyPlexOptionClickListener(Object owner, Episode episode, Object extra, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                StreamOptionHolder streamHolder = (StreamOptionHolder) this.owner;
                ArrayList qualityOptions = (ArrayList) this.extra;
                CastSession currentCastSession = CastContext.getSharedInstance(streamHolder.parent.adapter.context).getSessionManager().getCurrentCastSession();
                // A null session and a session that exists but is not connected both take the
                // local-playback path.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Player type 1 lets the user choose the player from a bottom dialog
                    if (streamHolder.parent.adapter.settingsHolder.getSettings().getPlayerType() == 1) {
                        Dialog dialog = new Dialog(streamHolder.parent.adapter.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) makes the
                        // window background fully transparent.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the chooser
                        // fills the screen and its content sits at the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each player button's listener gets the dialog as well, so it can close
                        // the chooser after acting on option i.
                        vlcButton.setOnClickListener(new ItemClickListener(streamHolder, qualityOptions, i, this.episode, dialog, 1));
                        mxPlayerButton.setOnClickListener(new ListItemClickListener(streamHolder, qualityOptions, i, this.episode, dialog, 0));
                        webCastButton.setOnClickListener(new WebCastClickListener(streamHolder, qualityOptions, i, this.episode, dialog, 0));
                        easyplexButton.setOnClickListener(new DialogItemClickListener2(streamHolder, this.episode, this.position, qualityOptions, i, dialog, 0));
                        dialog.show();
                        // The layout params are applied only after show, because they are written
                        // to the window that show displays.
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button is wired after the first show, and the following show
                        // and setAttributes repeat the same display steps.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    // Here i indexes the quality list only; the video passed is always the
                    // episode's first, so the episode needs at least one video.
                    streamHolder.parent.startLocalPlayback(this.episode, this.position, ((QualityOption) qualityOptions.get(i)).url, this.episode.getVideos().get(0));
                    return;
                }
                streamHolder.parent.startCast(this.episode, currentCastSession, ((QualityOption) qualityOptions.get(i)).url);
                return;
            case 1:
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) this.owner;
                Episode episode = this.episode;
                Context context = (Context) this.extra;
                int episodePosition = this.position;
                // In this branch i indexes episode.getVideos(), so the dialog's items must follow
                // that list's order.
                if (episode.getVideos().get(i).getEmbed() == 1) {
                    episodeViewHolder.openEmbed(episode.getVideos().get(i).getLink());
                    return;
                } else if (episode.getVideos().get(i).getSupportedHosts() == 1) {
                    AlertDialogHelper alertDialogHelper = new AlertDialogHelper(context);
                    // The static token is set only when the settings token is non-null and
                    // non-empty, so otherwise a value set earlier stays in place.
                    if (episodeViewHolder.adapter.settingsHolder.getSettings().getApiToken() != null && !episodeViewHolder.adapter.settingsHolder.getSettings().getApiToken().isEmpty()) {
                        AlertDialogHelper.authToken = episodeViewHolder.adapter.settingsHolder.getSettings().getApiToken();
                    }
                    AlertDialogHelper.apiHost = AppConstants.hostApiUrl;
                    // The callback carries the episode, position and index, so playback can resume
                    // once the helper has resolved the link.
                    alertDialogHelper.callback = new QualityOptionsCallback(episodeViewHolder, context, episode, episodePosition, i);
                    alertDialogHelper.show(episode.getVideos().get(i).getLink());
                    return;
                } else {
                    // Videos with neither flag set to 1 play their link as it is.
                    episodeViewHolder.startPlayback(episode, episode.getVideos().get(i).getLink(), episodePosition, episode.getVideos().get(i));
                    return;
                }
            default:
                EpisodeItemHolder itemHolder = (EpisodeItemHolder) this.owner;
                Episode itemEpisode = this.episode;
                ArrayList qualityList = (ArrayList) this.extra;
                // Index i is used for both the quality list and the episode's videos, so both must
                // have more than i entries and line up item for item.
                itemHolder.parent.startPlayback(itemEpisode, ((QualityOption) qualityList.get(i)).url, this.position, itemEpisode.getVideos().get(i));
                return;
        }
    }
}

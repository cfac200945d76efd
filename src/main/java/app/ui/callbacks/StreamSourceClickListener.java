/*
 * Handles picking one video of an episode in a source dialog and decides how to play it. A
 * non-empty header or user agent on that video is first copied into static fields of AppConstants,
 * so it affects later requests app-wide. Then the first matching rule wins. Embed videos open
 * EmbedActivity. Videos flagged for supported hosts go through an AlertDialogHelper resolver whose
 * listener continues playback. A connected cast session casts the link. Chooser mode 1 shows a
 * bottom sheet of players. Otherwise the holder starts its own player.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.common.AppConstants;
import dialogs.AlertDialogHelper;
import app.model2.Episode;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.ui.player.activities.EmbedActivity;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final SettingsDialogHelper.SettingsDialogHolder holder;
    public final Episode streams;
    public final CastSession castSession;
    /**
     * Passed unchanged to the easyplex button and to startPlayer, while the clicked position
     * selects the video.
     */
    public final int index;

    public StreamSourceClickListener(SettingsDialogHelper.SettingsDialogHolder settingsDialogHolder, Episode episode, CastSession castSession, int index) {
        this.holder = settingsDialogHolder;
        this.streams = episode;
        this.castSession = castSession;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        SettingsDialogHelper.SettingsDialogHolder settingsDialogHolder = this.holder;
        Episode episode = this.streams;
        CastSession session = this.castSession;
        int storedIndex = this.index;
        // A null or empty value leaves the previous static value in place, so a header from an
        // earlier pick carries over to this one.
        if (!(episode.getVideos().get(position).getHeader() == null || episode.getVideos().get(position).getHeader().isEmpty())) {
            AppConstants.accessToken = episode.getVideos().get(position).getHeader();
        }
        if (!(episode.getVideos().get(position).getUserAgent() == null || episode.getVideos().get(position).getUserAgent().isEmpty())) {
            AppConstants.appName = episode.getVideos().get(position).getUserAgent();
        }
        // Embed is checked before host resolution and casting, so an embed video is never cast
        // even when a session is connected.
        if (episode.getVideos().get(position).getEmbed() == 1) {
            Intent intent = new Intent(settingsDialogHolder.this$0.context, EmbedActivity.class);
            intent.putExtra("link", episode.getVideos().get(position).getLink());
            settingsDialogHolder.this$0.context.startActivity(intent);
        } else if (episode.getVideos().get(position).getSupportedHosts() == 1) {
            // A fresh helper per click replaces the one stored on the outer object. Its listener
            // is assigned before resolve so the result reaches StreamChoiceCallback with this
            // episode and position.
            settingsDialogHolder.this$0.alertDialogHelper = new AlertDialogHelper(settingsDialogHolder.this$0.context);
            // The static auth token is set only when a resolver key exists and is non-empty.
            // Otherwise it keeps whatever value it had.
            if (settingsDialogHolder.this$0.settingsManager.getSettings().getResolverKey() != null
                    && !androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(settingsDialogHolder.this$0.settingsManager)) {
                AlertDialogHelper.authToken = androidx.activity.result.PagingAndLinkUtils.resolverKey(settingsDialogHolder.this$0.settingsManager, settingsDialogHolder.this$0.alertDialogHelper);
            }
            // The base URL is static on AlertDialogHelper, so every helper instance uses the host
            // API URL set here.
            AlertDialogHelper.baseUrl = AppConstants.hostApiUrl;
            settingsDialogHolder.this$0.alertDialogHelper.listener = new StreamChoiceCallback(settingsDialogHolder, episode, position);
            settingsDialogHolder.this$0.alertDialogHelper.resolve(episode.getVideos().get(position).getLink());
        } else if (session != null && session.isConnected()) {
            settingsDialogHolder.startCast(episode, session, episode.getVideos().get(position).getLink());
        } else if (settingsDialogHolder.this$0.settingsManager.getSettings().getPlayerChooserMode() == 1) {
            Dialog dialog = new Dialog(settingsDialogHolder.this$0.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            app.callbacks.DialogHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: the same bottom, full-window sheet as
            // in the chooser for the details screen.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlcLayout.setOnClickListener(new VlcClickListener(settingsDialogHolder, episode, position, dialog, 0));
            mxPlayerLayout.setOnClickListener(new DialogActionListener(settingsDialogHolder, episode, position, dialog, 0));
            webCastLayout.setOnClickListener(new RewardedAdClickListener(settingsDialogHolder, episode, position, dialog, 0));
            // Only this button gets the stored index as well as the clicked position, and it
            // receives no trailing kind argument.
            easyplexPlayerLayout.setOnClickListener(new ItemChoiceClickListener(settingsDialogHolder, episode, storedIndex, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            com.google.android.exoplayer2.analytics.DialogDisplayHelpers.showWithCloseButton(dialog, 2, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Default path: the holder's player gets the stored index, the video's link and the
            // video object itself.
            settingsDialogHolder.startPlayer(episode, storedIndex, episode.getVideos().get(position).getLink(), episode.getVideos().get(position));
        }
    }
}

/*
 * Handles taps on episode rows in two modes chosen by the action number. Mode 0 opens a popup menu
 * for a season episode and hides its comments entry when comments are disabled in the session
 * config. Any other mode decides how a latest-episodes item plays: after checking for streams it
 * tries, in order, direct playback for premium users on premium items, a timed web-view dialog, a
 * watch-ad-or-subscribe dialog, plain playback of free items, and finally a premium prompt.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import app.ui.actions.ClickAction;
import app.common.DialogHelper;
import app.model2.Episode;
import app.ui.handlers.AdCountDownTimer;
import app.ui.handlers.AdsHost;

import java.util.Objects;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int action;
    /**
     * data and holder are cast according to action: an Episode with a settings dialog holder for
     * 0, LatestEpisodes with an ad reward controller otherwise.
     */
    public final Object data;
    public final Object holder;
    public final int position;

    public EpisodeItemClickListener(RecyclerView.ViewHolder holder, Object data, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsDialogHelper.SettingsDialogHolder settingsDialogHolder = (SettingsDialogHelper.SettingsDialogHolder) this.holder;
                Episode episode = (Episode) this.data;
                int itemPosition = this.position;
                Objects.requireNonNull(settingsDialogHolder);
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.episode_item_popup);
                // The comments entry is shown for any non-zero enableComments value.
                popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(settingsDialogHolder.helper.sessionConfig.get().getEnableComments() != 0);
                PopupMenuIcons.setForceShowIcon(popupMenu, true);
                popupMenu.setOnMenuItemClickListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.EpisodeRowMenuClickListener(settingsDialogHolder, episode, itemPosition));
                popupMenu.show();
                return;
            default:
                AdsHost.AdRewardController adRewardController = (AdsHost.AdRewardController) this.holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.data;
                int position = this.position;
                Objects.requireNonNull(adRewardController);
                // An item with no videos stops here with the no-stream dialog, before any ad or
                // premium logic.
                if (latestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(adRewardController.host.context);
                    return;
                }
                // Both the item and the user must have premium 1; the ads presenter is shown and
                // playback starts right after.
                if (latestEpisodes.getPremium().intValue() == 1 && adRewardController.host.premiumState.get().getPremium().intValue() == 1) {
                    adRewardController.host.adsPresenter.show();
                    adRewardController.playEpisode(latestEpisodes, position);
                } else if (adRewardController.host.settingsManager.get().getEnableWebview() == 1) {
                    final Dialog dialog = new Dialog(adRewardController.host.context);
                    // Feature 1 removes the title; the transparent background, -1 width and height
                    // and gravity 80 give a full-screen window anchored at the bottom.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // Starts a 10000 ms countdown with 1000 ms ticks and stores it on the host, so
                    // the host can reach the running timer; the timer receives the dialog, item
                    // and position.
                    adRewardController.host.countDownTimer = new AdCountDownTimer(adRewardController, 10000, 1000, dialog, latestEpisodes, position).start();
                    dialog.show();
                    // Layout parameters are applied after show(), once the dialog's window is in
                    // use.
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (adRewardController.host.settingsManager.get().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && adRewardController.host.premiumState.get().getPremium().intValue() == 0) {
                    final Dialog dialog2 = new Dialog(adRewardController.host.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_subscribe);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // The three buttons are wired to the watch-ad listener in mode 2, the go-pro
                    // action in mode 7 and a dismiss listener in mode 9.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(adRewardController, latestEpisodes, position, dialog2, 2));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickAction(adRewardController, dialog2, 7));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 9));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else if (adRewardController.host.settingsManager.get().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    adRewardController.playEpisode(latestEpisodes, position);
                } else if (adRewardController.host.premiumState.get().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    adRewardController.playEpisode(latestEpisodes, position);
                } else {
                    DialogHelper.showPremiumDialog(adRewardController.host.context);
                }
                return;
        }
    }
}

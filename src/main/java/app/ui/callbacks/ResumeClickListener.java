/*
 * Three flags pick the outcome on each click: the signed-in user's premium value, the title's
 * premium value and the watch-ads-to-unlock setting. Premium users always play. A free title plays
 * at once unless the setting asks for ads, in which case a full-screen ad sheet is built on the
 * spot. A premium title opened by a non-premium user gets the subscription-required dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import app.common.DialogHelper;

/**
 * The resume button of the anime page (kind 0): plays the episode that the history entry names,
 * for premium users and free titles at once; a free title that the settings lock behind ads first
 * offers the ad sheet (dialog_subscribe), whose "watch ads" row runs ActionClickListener4 kind 0.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final History history;
    /**
     * Stored only; onClick does not read it.
     */
    public final int kind;

    public ResumeClickListener(AnimeDetailsActivity activity, Media media, History history, int kind) {
        this.activity = activity;
        this.media = media;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A missing user or a null premium value counts as not premium, so a signed-out user goes
        // through the gate; only the value 1 counts.
        boolean premiumUser = activity.authManager.getUser() != null && activity.authManager.getUser().getPremium() != null
                && activity.authManager.getUser().getPremium().intValue() == 1;
        boolean premiumTitle = media.getPremium() == 1;
        boolean adsToUnlock = activity.settingsManager.getSettings().getWachAdsToUnlock() == 1;
        // Example: a non-premium user, a title with premium 0 and the setting at 1 reaches the ad
        // sheet; with the setting at 0 the same title plays at once.
        if (premiumUser || (!premiumTitle && !adsToUnlock)) {
            activity.playHistory(history, media);
        } else if (!premiumTitle) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Back does not close the sheet; its close button dismisses it.
            dialog.setCancelable(false);
            // A transparent window background lets the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new ActionClickListener4(activity, history, media, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The width and height are applied after show(); the other values in params were
            // copied from the window before it was shown.
            dialog.getWindow().setAttributes(params);
        } else {
            DialogHelper.showSubscriptionRequired(activity);
        }
    }
}

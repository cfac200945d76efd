/*
 * Handles a tap in the quality list for a serie stream. The tapped QualityOption's link is cast
 * when a session is connected. When the external-player option is 1, it shows a bottom dialog
 * offering web cast, VLC, MX Player and in-app play. Otherwise it plays directly through
 * SerieDetailsActivity.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;

import app.callbacks.DialogHelpers;
import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.callbacks.ActionClickListener6;
import app.ui.callbacks.ListItemClickListener;
import app.ui.callbacks.PlayerOptionClickListener;

import java.util.ArrayList;

public final class SerieCastDialogListener implements DialogInterface.OnClickListener {
    public final SerieStreamQualityCallback listener;
    public final CommentsResponse item;
    public final ArrayList qualities;
    public final History history;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        SerieStreamQualityCallback callback = this.listener;
        CommentsResponse response = this.item;
        ArrayList qualityList = this.qualities;
        History historyEntry = this.history;
        Media mediaEntry = this.media;
        Session session = callback.observer.activity.castSession;
        // A connected cast session takes precedence over the external-player setting.
        if (session != null && session.isConnected()) {
            callback.observer.startCasting(response, ((QualityOption) qualityList.get(index)).link);
        } else if (callback.observer.activity.settingsManager.getSettings().getExternalPlayerOption() == 1) {
            Dialog dialog = new Dialog(callback.observer.activity);
            // Dialog preparation and background are handled by helpers, and the params they return
            // are the ones later applied to the window.
            WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; they are set after the helper
            // calls and applied once the dialog is shown.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout embedPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);


            // Every choice gets the tapped index and the dialog, so it uses the same quality and
            // can close the sheet; trailing numbers are passed as given.
            webCast.setOnClickListener(new PlayerOptionClickListener(callback, response, qualityList, index, dialog, 9));
            vlc.setOnClickListener(new ListItemClickListener(callback, response, qualityList, index, dialog, 8));
            mxPlayer.setOnClickListener(new ActionClickListener6(callback, response, qualityList, index, dialog));
            // The in-app choice plays the link through SerieDetailsActivity and then hides the
            // dialog.
            embedPlayer.setOnClickListener(new SerieDialogClickListener(callback, qualityList, index, historyEntry, response, mediaEntry, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            // The dialog, its close view and the params are handed to showWithCloseButton; 9 is
            // passed as given.
            com.appnext.ads.fullscreen.CloseableDialogUtils.showWithCloseButton(dialog, 9, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // Neither casting nor external player applies, so the chosen link plays directly with
            // history, response and media.
            SerieDetailsActivity.playStreamLink(callback.observer.activity, ((QualityOption) qualityList.get(index)).link, historyEntry, response, mediaEntry);
        }

    }

    public SerieCastDialogListener(SerieStreamQualityCallback listener, CommentsResponse item, ArrayList qualities, History history, Media media) {
        this.listener = listener;
        this.item = item;
        this.qualities = qualities;
        this.history = history;
        this.media = media;
    }
}

/*
 * Handles a tap in the quality list for a serie episode via SerieEpisodeQualityCallback. The
 * tapped link is cast when a session is connected. When the external-player option is 1, a bottom
 * dialog offers web cast, VLC, MX Player and in-app play. Otherwise it plays directly through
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
import com.lordalix.ui.seriedetails.SerieEpisodeQualityCallback;

import app.callbacks.DialogHelpers;
import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.ItemClickHandler;
import app.ui.handlers.OptionClickListener;

import java.util.ArrayList;

public final class SerieDialogListener implements DialogInterface.OnClickListener {
    public final SerieEpisodeQualityCallback listener;
    public final CommentsResponse item;
    public final ArrayList qualities;
    public final History history;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        SerieEpisodeQualityCallback callback = this.listener;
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
            // Each choice receives the tapped index and the dialog; the VLC and MX Player choices
            // get history instead of response, and trailing numbers are passed as given.
            webCast.setOnClickListener(new DialogClickListener(callback, response, qualityList, index, dialog, 8));
            vlc.setOnClickListener(new ItemClickHandler(callback, qualityList, index, historyEntry, dialog, 7));
            mxPlayer.setOnClickListener(new OptionClickListener(callback, qualityList, index, historyEntry, dialog, 5));
            // The in-app choice receives the full set of qualities, index, history, response,
            // media and dialog.
            embedPlayer.setOnClickListener(new StreamPlayClickListener(callback, qualityList, index, historyEntry, response, mediaEntry, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            // The dialog, its close view and the params are handed to showWithCloseButton; 11 is
            // passed as given.
            android.support.v4.media.session.RatingAndDialogUtils.showWithCloseButton(dialog, 11, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // With no cast session and any external-player option other than 1, the chosen link
            // plays directly with history, response and media.
            SerieDetailsActivity.playStreamLink(callback.observer.activity, ((QualityOption) qualityList.get(index)).link, historyEntry, response, mediaEntry);
        }

    }

    public SerieDialogListener(SerieEpisodeQualityCallback listener, CommentsResponse item, ArrayList qualities, History history, Media media) {
        this.listener = listener;
        this.item = item;
        this.qualities = qualities;
        this.history = history;
        this.media = media;
    }
}

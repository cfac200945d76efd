/*
 * Responds to a choice in a link list of an episode. If a connected cast session exists, the URL
 * of the chosen row is cast. Otherwise, when the player option setting is 1, a bottom dialog
 * offers four player rows, each wired to its own listener. Without that setting, the stream starts
 * directly. Settings, context and the owner are all reached through callback.owner.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

import java.util.ArrayList;

import app.callbacks.DialogHelpers;
import app.model2.Episode;
import quality.QualityOption;

public final class CastChoiceListener implements DialogInterface.OnClickListener {
    public final StreamChoiceCallback parent;
    public final Episode stream;
    public final ArrayList items;
    /**
     * index picks an entry of episode.getVideoLinks() for direct playback and is handed to one
     * player row. It does not depend on which row was tapped.
     */
    public final int index;

    public CastChoiceListener(StreamChoiceCallback parent, Episode stream, ArrayList items, int index) {
        this.parent = parent;
        this.stream = stream;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamChoiceCallback callback = this.parent;
        Episode episode = this.stream;
        ArrayList items = this.items;
        int linkIndex = this.index;
        // A null session and a session that is not connected are treated alike, so either one
        // leads to local playback instead of casting.
        CastSession session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(callback.owner.outer.appSettings);
        if (session == null || !session.isConnected()) {
            // Let the user pick an external player when the settings ask for it
            if (callback.owner.outer.prefs.getSettings().getPlayerOption() == 1) {
                Dialog playerDialog = new Dialog(callback.owner.outer.appSettings);
                // The layout params come from the helper calls on playerDialog. They are changed
                // below but only applied to the window after show().
                WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(playerDialog, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(playerDialog, lp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the picker is anchored
                // to the bottom and fills the window.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;

                LinearLayout vlc = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = (LinearLayout) playerDialog.findViewById(R.id.webCast);

                // Each player row gets the clicked row and playerDialog, so that it can play that
                // link and close the picker.
                vlc.setOnClickListener(new ItemClickListener(callback, items, which, episode, playerDialog, 2));
                mx.setOnClickListener(new ListItemClickListener(callback, items, which, episode, playerDialog, 1));
                webcast.setOnClickListener(new ActionClickListener6(callback, items, which, episode, playerDialog, 1));
                // Only this row also receives linkIndex; the other three get just the clicked row
                // and a case number.
                easyplex.setOnClickListener(new DialogItemClickListener2(callback, episode, linkIndex, items, which, playerDialog, 1));

                playerDialog.show();
                // The changed params are applied once the dialog is showing.
                playerDialog.getWindow().setAttributes(lp);
                com.appnext.ads.fullscreen.CloseableDialogUtils.showWithCloseButton(playerDialog, 2, playerDialog.findViewById(R.id.bt_close), lp);
                // Returning here skips direct playback, so playback is left to whichever player
                // row the user taps.
                return;
            }
            // which is the row clicked in the dialog and selects the URL, while linkIndex is the
            // index given at construction and selects the video link.
            callback.owner.startStream(episode, linkIndex, ((QualityOption) items.get(which)).url, episode.getVideoLinks().get(linkIndex));
            return;
        }
        // The cast URL is taken at the clicked row.
        callback.owner.castStream(episode, session, ((QualityOption) items.get(which)).url);
    }
}

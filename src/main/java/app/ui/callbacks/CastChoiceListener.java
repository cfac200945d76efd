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
import app.model2.VideoLink;
import quality.QualityOption;

/**
 * Handles a row chosen from the stream list. It casts when a session is connected; otherwise it
 * plays locally or opens the external player picker.
 */
public final class CastChoiceListener implements DialogInterface.OnClickListener {
    public final StreamChoiceCallback parent;
    public final Episode stream;
    public final ArrayList items;
    public final int index;

    public CastChoiceListener(StreamChoiceCallback parent, Episode stream, ArrayList items, int index) {
        this.parent = parent;
        this.stream = stream;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        StreamChoiceCallback outer = this.parent;
        Episode vp = this.stream;
        ArrayList items = this.items;
        int option = this.index;
        // A null or disconnected session means playback stays on this device.
        CastSession session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(outer.owner.outer.appSettings);
        if (session == null || !session.isConnected()) {
            // Let the user pick an external player when the settings ask for it
            if (outer.owner.outer.prefs.getSettings().getPlayerOption() == 1) {
                Dialog dialog2 = new Dialog(outer.owner.outer.appSettings);
                WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog2, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(dialog2, lp);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the sheet fills the window from
                // the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;

                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mx = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);

                // Each player row gets the clicked row and dialog2, so that it can play that link
                // and close the picker.
                vlc.setOnClickListener(new ItemClickListener(outer, items, which, vp, dialog2, 2));
                mx.setOnClickListener(new ListItemClickListener(outer, items, which, vp, dialog2, 1));
                webcast.setOnClickListener(new ActionClickListener6(outer, items, which, vp, dialog2, 1));
                easyplex.setOnClickListener(new DialogItemClickListener2(outer, vp, option, items, which, dialog2, 1));

                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                com.appnext.ads.fullscreen.CloseableDialogUtils.showWithCloseButton(dialog2, 2, dialog2.findViewById(R.id.bt_close), lp);
                return;
            }
            // which is the row clicked in the dialog and selects the URL, while option is the
            // index given at construction and selects the video link.
            outer.owner.startStream(vp, option, ((QualityOption) items.get(which)).url, (VideoLink) vp.getVideoLinks().get(option));
            return;
        }
        // The cast URL is taken at the clicked row.
        outer.owner.castStream(vp, session, ((QualityOption) items.get(which)).url);
    }
}

/*
 * Handles a tap in the quality list that HistoryQualityCallback shows for a media item. The tapped
 * index picks the QualityOption, whose URL is cast when the stored session is connected, offered
 * through a bottom chooser when the external-player setting is 1, or played in-app from position 0
 * with the stored history. Every chooser row gets that same index and the chooser dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.DialogHelpers;
import app.callbacks.DialogUtils;
import app.ui.callbacks.ActionClickListener6;
import app.ui.callbacks.PlayerIntentClickListener;
import app.ui.handlers.DialogOptionClickListener2;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final HistoryQualityCallback owner;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final Media media;
    public final History history;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The session object comes from HistoryQualityCallback, but isConnected() is checked at
        // tap time, so a session that dropped since then falls through to local playback.
        if (this.castSession != null && this.castSession.isConnected()) {
            DetailsCatalog.DetailsCatalogEntry.castMedia(this.owner.owner.entry, this.castSession, ((QualityOption) this.qualities.get(which)).url, this.media);
        } else if (this.owner.owner.entry.catalog.settingsManager.getSettings().getExternalPlayer() == 1) {
            // A new chooser is built per tap; each row listener below holds it so it can close it
            // after its choice.
            final Dialog bottomDialog = new Dialog(this.owner.owner.entry.catalog.context);
            // prepare the chooser layout on the dialog and get the window params for it
            WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(bottomDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and height at the bottom; applied to the window only after show().
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
            LinearLayout mx = bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
            LinearLayout easyPlexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
            vlc.setOnClickListener(new ActionClickListener6(this.owner, this.qualities, which, this.media, bottomDialog, 8));
            mx.setOnClickListener(new DialogOptionClickListener2(this.owner, this.qualities, which, this.media, bottomDialog, 8));
            webCast.setOnClickListener(new PlayerIntentClickListener(this.owner, this.qualities, which, this.media, bottomDialog, 6));
            // StreamOptionClickListener plays in-app with the same index, matching the direct-play
            // branch below.
            easyPlexPlayer.setOnClickListener(new StreamOptionClickListener(this.owner, this.media, this.history, this.qualities, which, bottomDialog));
            bottomDialog.show();
            bottomDialog.getWindow().setAttributes(layoutParams);
            DialogUtils.showDialogWithDismiss(bottomDialog, 12, bottomDialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // The start position is always 0 here, unlike the stream flow, which forwards a stored
            // position.
            DetailsCatalog.DetailsCatalogEntry.playMedia(this.owner.owner.entry, this.media, 0, this.history, ((QualityOption) this.qualities.get(which)).url);
        }
    }

    public QualityItemClickListener(HistoryQualityCallback callback, CastSession session, ArrayList<QualityOption> qualities, Media media, History history) {
        this.owner = callback;
        this.castSession = session;
        this.qualities = qualities;
        this.media = media;
        this.history = history;
    }
}

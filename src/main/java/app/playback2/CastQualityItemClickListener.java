/*
 * Handles a tap in the quality list for a stream option and routes the tapped quality's URL one of
 * three ways. With a connected cast session the URL is cast; otherwise, when the external-player
 * setting is 1, a bottom chooser dialog is built whose four rows each get a listener holding the
 * same quality index; otherwise the URL plays directly in the entry's stream player. The which
 * argument is the tapped title's position, so the titles must be built from this list in the same
 * order.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.DialogHelpers;
import app.callbacks.DialogUtils;
import app.ui.callbacks.PlayerIntentClickListener;
import app.ui.handlers.DialogOptionClickListener2;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;

import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class CastQualityItemClickListener implements DialogInterface.OnClickListener {
    public final ResolvedQualityCallback owner;
    public final CommentsResponse option;
    public final ArrayList qualities;
    public final History history;
    public final int position;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The session is looked up fresh on every tap rather than stored, so a cast connection
        // made after the picker opened is still used.
        final CastSession castSession = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.owner.owner.entry.catalog.context);
        if (castSession != null && castSession.isConnected()) {
            // which indexes the same list the titles were built from, so it selects the
            // QualityOption whose name was tapped.
            DetailsCatalog.castStream(this.owner.owner.entry.catalog, this.option, ((QualityOption) this.qualities.get(which)).url, castSession, this.owner.owner.entry.binding.castButton, this.history);
        } else if (this.owner.owner.entry.catalog.settingsManager.getSettings().getExternalPlayer() == 1) {
            // Reached only with no connected session and the external-player setting equal to 1;
            // any other setting value falls through to direct playback below.
            final Dialog bottomDialog = new Dialog(this.owner.owner.entry.catalog.context);
            // prepare the chooser layout on the dialog and get the window params for it
            WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(bottomDialog, layoutParams);
            // Bottom gravity with full width and height; these values reach the window only
            // through setAttributes after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
            LinearLayout mx = bottomDialog.findViewById(R.id.mxPlayer);
            LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
            LinearLayout easyPlexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
            // Every row listener gets the tapped index and this dialog, so whichever row is chosen
            // uses the same quality and can close the chooser.
            vlc.setOnClickListener(new DialogOptionClickListener2(this.owner, this.qualities, which, this.option, bottomDialog, 9));
            mx.setOnClickListener(new PlayerIntentClickListener(this.owner, this.qualities, which, this.option, bottomDialog, 7));
            webCast.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(this.owner, this.qualities, which, this.option, bottomDialog, 9));
            // This row keeps the history and position and plays in-app through
            // CastOptionClickListener, the same call the final else branch makes directly.
            easyPlexPlayer.setOnClickListener(new CastOptionClickListener(this.owner, this.option, this.history, this.position, this.qualities, which, bottomDialog));
            bottomDialog.show();
            // getWindow() is called after show(), and the adjusted params are applied to that
            // window.
            bottomDialog.getWindow().setAttributes(layoutParams);
            DialogUtils.showDialogWithDismiss(bottomDialog, 16, bottomDialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // No connected session and no external chooser: the tapped quality plays directly with
            // the stored history and position.
            DetailsCatalog.DetailsCatalogEntry.playStream(this.owner.owner.entry, this.option, this.history, this.position, ((QualityOption) this.qualities.get(which)).url);
        }
    }

    public CastQualityItemClickListener(ResolvedQualityCallback callback, CommentsResponse option, ArrayList<QualityOption> qualities, History history, int position) {
        this.owner = callback;
        this.option = option;
        this.qualities = qualities;
        this.history = history;
        this.position = position;
    }
}

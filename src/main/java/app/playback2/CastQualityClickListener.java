/*
 * Handles a click in a quality list: the clicked index picks a QualityOption, and its url is
 * played one of three ways. With a connected cast session the url is cast. Otherwise, player type
 * 1 opens a bottom sheet of player rows, and any other type plays the url locally at once. Each
 * row in the sheet gets its own listener, carrying the same qualities, index, media, position and
 * the sheet itself.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.DialogHelpers;
import app.utils.SharedHelpers;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import app.ui.callbacks.DialogItemClickListener2;

import java.util.ArrayList;

import app.ui.handlers.DialogChoiceClickListener;

import quality.QualityOption;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {

    /**
     * holder.owner.holder leads to the card holder whose observer supplies the context and
     * settings used below.
     */
    public final QualityPickerCallback holder;
    public final CastSession castSession;
    /**
     * Raw list; each entry is cast to QualityOption where it is read.
     */
    public final ArrayList qualities;
    public final int position;
    public final Media media;
    public final History history;

    public CastQualityClickListener(QualityPickerCallback qualityPickerCallback, CastSession castSession, ArrayList qualities, Media media, int position, History history) {
        this.holder = qualityPickerCallback;
        this.castSession = castSession;
        this.qualities = qualities;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface carrier, int index) {
        // A null or disconnected session falls through to the non-cast paths.
        if (castSession != null && castSession.isConnected()) {
            NewReleasesObserver.HistoryItemHolder.castStream(holder.owner.holder, castSession, ((QualityOption) qualities.get(index)).url, media);
        } else {
            // Only player type 1 shows the chooser; any other value plays the selected url
            // directly.
            if (holder.owner.holder.observer.settings.getPrefs().getPlayerType() == 1) {
                Dialog dialog = new Dialog(holder.owner.holder.observer.context);
                // The params come from the prepared layout and are adjusted below before they are
                // applied.
                WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Bottom gravity with MATCH_PARENT in both directions makes the sheet span the
                // window.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                vlc.setOnClickListener(new DialogChoiceClickListener(holder, qualities, index, media, position, dialog));
                mxPlayer.setOnClickListener(new DialogItemClickListener2(holder, qualities, index, media, position, dialog));
                webCast.setOnClickListener(new app.ads2.DialogButtonClickListener(holder, qualities,
                        index, media, position, dialog));
                // The easyplex row plays the same selected index locally and hides the sheet.
                easyplex.setOnClickListener(new QualityOptionClickListener(holder, media, position, history, qualities, index, dialog));
                dialog.show();
                // The edited params take effect only here, after show(); the close button is then
                // bound with the same params.
                dialog.getWindow().setAttributes(lp);
                SharedHelpers.bindCloseButton(dialog, 11, dialog.findViewById(R.id.bt_close), lp);
            } else {
                NewReleasesObserver.HistoryItemHolder.playLocal(holder.owner.holder, media, position, history, ((QualityOption) qualities.get(index)).url);
            }
        }
    }
}

/*
 * Receives the resolved quality options for one episode and decides how to start playback. In list
 * mode it shows a quality picker, and taps on it go to QualityClickListener in mode 1. Otherwise
 * it uses the first quality. That quality is cast to a connected session if there is one; if not,
 * a cast mode of 1 opens the player chooser sheet, and any other value plays directly. Every
 * output goes through the reward handler passed in, which five fields hold under different names.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.DialogClickListener3;
import app.ui.callbacks.DialogDispatchClickListener;
import app.callbacks.DialogHelpers;
import dialogs.AlertDialogHelper;
import app.model2.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public class QualityListener implements AlertDialogHelper.ActivityHolder {

    /**
     * host, holder, entry, itemHolder and outer all refer to the same reward handler; this class
     * reads only host.
     */
    public final EasyPlexPlayerClickListener.RewardHandler host;
    public final EasyPlexPlayerClickListener.RewardHandler holder;
    public final EasyPlexPlayerClickListener.RewardHandler entry;
    public final EasyPlexPlayerClickListener.RewardHandler itemHolder;
    /** The row, under the name the player chooser's rows read. */
    public final EasyPlexPlayerClickListener.RewardHandler outer;

    public final Episode item;

    public final int index;

    /**
     * Captured at construction and may be null; its connection is checked again when the qualities
     * arrive.
     */
    public final CastSession session;

    public QualityListener(EasyPlexPlayerClickListener.RewardHandler rewardHandler, Episode episode, int index, CastSession castSession) {
        this.host = rewardHandler;
        this.holder = rewardHandler;
        this.entry = rewardHandler;
        this.itemHolder = rewardHandler;
        this.outer = rewardHandler;
        this.item = episode;
        this.index = index;
        this.session = castSession;
    }

    @Override
    public void showQualities(ArrayList<QualityOption> qualities, boolean isList) {
        if (isList) {
            if (qualities != null) {
                // Labels keep list order, so dialog row i maps to qualities.get(i).
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.host.listener.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.host.listener.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Mode 1 makes QualityClickListener cast this object back as a QualityListener;
                // this.index is the video index it forwards.
                QualityClickListener qualityClickListener = new QualityClickListener(this, this.item, qualities, this.index, 1);
                builder.setItems(labels, qualityClickListener);
                builder.show();
                return;
            }
            // A null list in list mode only shows a short toast, and nothing plays.
            Toast.makeText(this.host.listener.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (this.session == null || !this.session.isConnected()) {
            // No connected session: cast mode 1 shows the chooser sheet, and any other value plays
            // directly.
            if (this.host.listener.app.getSettings().getCastMode() == 1) {
                Dialog dialog = new Dialog(this.host.listener.context);
                // Shared helpers prepare the dialog with the bottom stream layout and produce its
                // layout params, which are then set to bottom gravity with width and height of -1.
                WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // Unlike the sheet in QualityClickListener, these buttons receive the whole
                // quality list and no chosen position.
                dialog.findViewById(R.id.vlc).setOnClickListener(new DialogDispatchClickListener(this, qualities, this.item, dialog, 8));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogClickListener3(this, qualities, this.item, dialog, 9));
                dialog.findViewById(R.id.webCast).setOnClickListener(new ActionClickListener7(this, qualities, this.item, dialog, 7));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener(this, this.item, this.index, qualities, dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                androidx.compose.ui.platform.AppodealInitUtils.showWithCloseButton(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            }
            // Direct play takes the first quality and the video at index; an empty list throws
            // IndexOutOfBoundsException.
            this.host.playStream(this.item, this.index, qualities.get(0).url, this.item.getVideos().get(this.index));
        } else {
            // A connected session is sent the first quality's URL without showing any picker.
            this.host.startCast(this.item, this.session, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A failed quality lookup only shows a short toast; no playback is attempted.
        Toast.makeText(this.host.listener.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

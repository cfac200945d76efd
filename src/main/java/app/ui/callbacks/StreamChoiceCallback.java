/*
 * Receives quality results for one episode. When several qualities come back, it shows a label
 * list whose clicks go to CastChoiceListener. When one comes back, it casts the first URL if a
 * cast session is connected. Otherwise, with player mode 1 it opens a bottom sheet offering four
 * players, each wired with the same qualities and episode. With any other mode it plays the first
 * URL in the app using the episode's video at index.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import app.model2.Episode;
import app.model2.VideoLink;
import quality.QualityOption;
import app.callbacks.DialogHelpers;

public class StreamChoiceCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * owner and holder are the same task, and all work goes through owner.
     */
    public final AdController.HistoryRecordTask owner;
    public final AdController.HistoryRecordTask holder;
    public final Episode media;
    public final int index;

    public StreamChoiceCallback(AdController.HistoryRecordTask task, Episode episode, int idx) {
        owner = task;
        holder = task;
        media = episode;
        index = idx;
    }

    @Override
    public void onQualitiesSelected(ArrayList<QualityOption> qualities, boolean multiSelected) {
        if (multiSelected) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                DialogInterface.OnClickListener dialogListener = new CastChoiceListener(
                        StreamChoiceCallback.this, media, qualities, index
                );
                builder.setItems(labels, dialogListener);
                builder.show();
            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null or disconnected session means local playback, and only a connected session
            // leads to casting.
            CastSession castSession = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(owner.outer.context);
            if (castSession == null || !castSession.isConnected()) {
                if (owner.outer.settings.getConfig().getPlayerMode() == 1) {
                    // Bottom sheet letting the user pick the player for this stream
                    Dialog dialog = new Dialog(owner.outer.context);
                    // The dialog is prepared with the bottom-stream layout and a painted
                    // background, and its current window attributes are copied into layoutParams
                    // before they are changed below.
                    WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                            androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogHelpers.copyWindowAttributes(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // and is anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each option gets its own listener over the same qualities, episode and
                    // dialog. The trailing int is passed as given, and only the in-app player
                    // option also receives index.
                    vlcLayout.setOnClickListener(new VlcChoiceClickListener(this, qualities, media, dialog, 1));
                    mxPlayerLayout.setOnClickListener(new MxPlayerChoiceClickListener(this, qualities, media, dialog, 0));
                    webCastLayout.setOnClickListener(new WebCastChoiceClickListener(this, qualities, media, dialog, 1));
                    easyplexLayout.setOnClickListener(new EasyPlexChoiceClickListener(this, media, index, qualities, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired through the helper with the same layout params
                    // after the dialog is shown.
                    android.support.v4.media.session.RatingAndDialogUtils.showWithCloseButton(dialog, 1, dialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    // The first quality URL is played with the episode's video at index, so index
                    // must be in range for getVideos().
                    owner.playSource(media, index, qualities.get(0).url, (VideoLink) media.getVideos().get(index));
                }
            } else {
                owner.castTo(media, castSession, qualities.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

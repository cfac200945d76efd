/*
 * Handles a tap on a row of the quality list dialog, where row i selects qualities.get(i), and
 * sends that URL to whichever output applies. A Cast session that is connected at click time takes
 * precedence and receives the stream. Otherwise, a cast mode setting of 1 opens a bottom sheet
 * with vlc, mxPlayer, webCast and easyplexPlayer buttons, each carrying the chosen quality
 * position. Any other setting plays the stream directly. The two switch branches run the same flow
 * for two owner types and differ only in the casts and in the mode numbers given to the button
 * listeners.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;

import app.ui.callbacks.ActionClickListener6;
import app.ui.callbacks.DialogDismissClickListener;
import app.ui.callbacks.ListItemClickListener;
import app.ui.handlers.DialogOptionClickListener2;
import app.model2.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    // 0: owner is an EasyPlexPlayerClickListener.RewardHandler.Item, otherwise a QualityListener
    public final int mode;

    public final Object owner;

    public final Episode media;

    /**
     * List of QualityOption, indexed directly by the dialog's clicked-row argument.
     */
    public final ArrayList qualities;

    /**
     * The episode's video index, not a quality position; it is forwarded unchanged to direct
     * playback and to the built-in player button.
     */
    public final int index;

    public QualityClickListener(Object owner, Episode episode, ArrayList qualities, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = episode;
        this.qualities = qualities;
        this.index = index;
    }

    /**
     * i is the clicked row, so the list must keep the same order as the labels that built the
     * dialog (see QualityListener.showQualities).
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                EasyPlexPlayerClickListener.RewardHandler.Item item = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                Episode episode = this.media;
                ArrayList qualityOptions = this.qualities;
                int videoIndex = this.index;
                // The session is looked up when the row is tapped, not when the list was shown, so
                // a connection made in between is used.
                CastSession currentCastSession = CastContext.getSharedInstance(item.handler.listener.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    item.handler.startCast(episode, currentCastSession, ((QualityOption) qualityOptions.get(i)).url);
                } else if (item.handler.listener.app.getSettings().getCastMode() == 1) {
                    // Builds the chooser sheet: no title bar, the bottom stream layout, not
                    // cancelable by back press or an outside touch, and a transparent background.
                    Dialog dialog = new Dialog(item.handler.listener.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Params are copied from the dialog window, then set to bottom gravity (80)
                    // with width and height of -1 (match parent); they are applied after show().
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each option button gets the owner, the qualities, the chosen row i, the
                    // episode, the dialog and a mode number that the receiving listener class
                    // interprets.
                    vlcButton.setOnClickListener(new ListItemClickListener(item, qualityOptions, i, episode, dialog, 5));
                    mxPlayerButton.setOnClickListener(new ActionClickListener6(item, qualityOptions, i, episode, dialog, 4));
                    webCastButton.setOnClickListener(new DialogOptionClickListener2(item, qualityOptions, i, episode, dialog, 5));
                    // Only the built-in player button also receives videoIndex; mode 0 makes
                    // DialogButtonClickListener cast its owner back to RewardHandler.Item.
                    easyplexButton.setOnClickListener(new DialogButtonClickListener(item, episode, videoIndex, qualityOptions, i, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired to a DialogDismissClickListener for this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // This branch always plays the episode's first video, while `videoIndex` is
                    // still passed along as the index.
                    item.handler.playStream(episode, videoIndex, ((QualityOption) qualityOptions.get(i)).url, episode.getVideos().get(0));
                }
                return;
            default:
                // Any mode other than 0 assumes a QualityListener owner; any other type fails here
                // with ClassCastException.
                QualityListener qualityListener = (QualityListener) this.owner;
                Episode selectedEpisode = this.media;
                ArrayList qualityList = this.qualities;
                int videoPosition = this.index;
                // Same order of checks as mode 0: connected Cast session first, then the cast mode
                // setting, then direct play.
                CastSession castSession = CastContext.getSharedInstance(qualityListener.host.listener.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    qualityListener.host.startCast(selectedEpisode, castSession, ((QualityOption) qualityList.get(i)).url);
                } else if (qualityListener.host.listener.app.getSettings().getCastMode() == 1) {
                    Dialog playerDialog = new Dialog(qualityListener.host.listener.context);
                    playerDialog.requestWindowFeature(1);
                    playerDialog.setContentView(R.layout.dialog_bottom_stream);
                    playerDialog.setCancelable(false);
                    playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams playerLayoutParams = new WindowManager.LayoutParams();
                    playerLayoutParams.copyFrom(playerDialog.getWindow().getAttributes());
                    playerLayoutParams.gravity = 80;
                    playerLayoutParams.width = -1;
                    playerLayoutParams.height = -1;
                    LinearLayout vlcOption = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexOption = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastOption = (LinearLayout) playerDialog.findViewById(R.id.webCast);
                    // The mode numbers passed here (6, 5, 6, 1) differ from the mode 0 branch so
                    // the receiving listeners can cast this owner as a QualityListener.
                    vlcOption.setOnClickListener(new ListItemClickListener(qualityListener, qualityList, i, selectedEpisode, playerDialog, 6));
                    mxPlayerOption.setOnClickListener(new ActionClickListener6(qualityListener, qualityList, i, selectedEpisode, playerDialog, 5));
                    webCastOption.setOnClickListener(new DialogOptionClickListener2(qualityListener, qualityList, i, selectedEpisode, playerDialog, 6));
                    // Mode 1 selects DialogButtonClickListener's QualityListener branch, which
                    // plays the video at videoPosition.
                    easyplexOption.setOnClickListener(new DialogButtonClickListener(qualityListener, selectedEpisode, videoPosition, qualityList, i, playerDialog, 1));
                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(playerLayoutParams);
                    playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(playerDialog, 12));
                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(playerLayoutParams);
                } else {
                    // Direct play uses the chosen row's URL and the video at videoPosition, which
                    // must exist in the episode's video list.
                    qualityListener.host.playStream(selectedEpisode, videoPosition, ((QualityOption) qualityList.get(i)).url, selectedEpisode.getVideos().get(videoPosition));
                }
                return;
        }
    }
}

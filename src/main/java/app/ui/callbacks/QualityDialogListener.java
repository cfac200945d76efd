/*
 * Handles a tap on a row of the quality selection dialog, where the argument i is the row chosen.
 * Mode 0 plays the episode at the chosen quality through the owning QualitySelectListener's
 * controller. The other mode first checks for a connected Cast session. With none, it either opens
 * a bottom sheet of player buttons, which each receive the quality list and row, or plays locally.
 * With a connected session, it casts the chosen URL. Owner, item and qualities must have the types
 * the mode casts them to.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.model2.Episode;
import app.model2.VideoLink;
import app.playback.HistoryWatcher.CastAdHolder;
import app.playback.HistoryWatcher.CastAdHolder.MediaActionsDialogHandler;
import app.playback.QualityClickListener;
import app.playback.ServerItemClickListener;
import app.ui.handlers.ChoiceClickListener;
import app.ui.handlers.StreamOptionClickListener;
import quality.QualityOption;
import sources.MediaSource2;

/**
 * Listener de clique do diálogo de seleção de qualidade.
 * 
 * Modo 0: reproduz o episódio com a qualidade escolhida.
 * Outros modos: transmite via Chromecast quando há sessão conectada, senão
 * abre o diálogo de escolha de player (VLC, MX Player, EasyPlex ou WebCast)
 * ou inicia a reprodução diretamente.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object item;
    /**
     * The quality options, in the same order as the dialog rows, so the clicked row i indexes this
     * list directly.
     */
    public final ArrayList list;
    /**
     * Its type depends on mode: a list of VideoLink in mode 0, and a MediaSource2 otherwise.
     */
    public final Object qualities;
    /**
     * Position in the video list of the episode or media. It is separate from the clicked row i.
     */
    public final int index;
    public final int mode;

    public QualityDialogListener(Object owner, Object item, ArrayList list, Object qualities, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.list = list;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                QualitySelectListener selectListener = (QualitySelectListener) this.owner;
                Episode episode = (Episode) this.item;
                List<VideoLink> videoLinks = (List) this.qualities;
                // The row i selects the stream URL, and index selects the VideoLink passed with
                // it. For example, tapping the second row with index 0 plays list.get(1).url with
                // the first video link.
                selectListener.owner.playStream(episode, ((QualityOption) this.list.get(i)).url, videoLinks.get(this.index));
                return;
            default:
                MediaActionsDialogHandler mediaActionsDialogHandler = (MediaActionsDialogHandler) this.owner;
                Media media = (Media) this.item;
                ArrayList qualityOptions = this.list;
                MediaSource2 mediaSource = (MediaSource2) this.qualities;
                int videoIndex = this.index;
                // Looks up the current Cast session through the shared CastContext. A null or
                // disconnected session means playback stays on the device.
                Session currentCastSession = CastContext.getSharedInstance(mediaActionsDialogHandler.holder.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Sem Chromecast: oferece a escolha do player quando configurado
                    if (mediaActionsDialogHandler.holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(mediaActionsDialogHandler.holder.outer.context);
                        // Feature 1 is Window.FEATURE_NO_TITLE. The layout parameters built below
                        // pin the dialog to the bottom (gravity 80 is Gravity.BOTTOM) and stretch
                        // it in both directions (-1 is MATCH_PARENT).
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // The sheet cannot be cancelled by back or an outside touch, so the
                        // bt_close listener wired below is the way out shown here.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each player button gets the quality list, the clicked row i, the media
                        // and this dialog. The VLC button also receives mediaSource, and the
                        // others receive videoIndex.
                        vlcButton.setOnClickListener(new ServerItemClickListener(mediaActionsDialogHandler, qualityOptions, i, media, mediaSource, dialog));
                        mxPlayerButton.setOnClickListener(new QualityClickListener(mediaActionsDialogHandler, qualityOptions, i, media, videoIndex, dialog));
                        webCastButton.setOnClickListener(new StreamOptionClickListener(mediaActionsDialogHandler, qualityOptions, i, media, videoIndex, dialog, 1));
                        easyplexButton.setOnClickListener(new ChoiceClickListener(mediaActionsDialogHandler, media, qualityOptions, i, videoIndex, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                }
                // This point is reached without a connected session only when the player chooser
                // setting is not 1. A connected session goes to the else branch instead.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Plays locally with the chosen quality URL. The link comes from the video
                    // list of media at index, not from mediaSource.
                    CastAdHolder.playMedia(mediaActionsDialogHandler.holder, media, ((QualityOption) qualityOptions.get(i)).url, media.getVideos().get(videoIndex).getLink());
                    return;
                } else {
                    // Casting hands only the selected quality URL and the media to the holder.
                    mediaActionsDialogHandler.holder.startCast(media, ((QualityOption) qualityOptions.get(i)).url);
                    return;
                }
        }
    }
}

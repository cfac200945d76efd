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
    /**
     * Fields are typed as Object because their meaning depends on mode. onClick casts them per
     * branch, so a constructor call with the wrong types fails only at click time, with a
     * ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final ArrayList list;
    public final Object qualities;
    public final int index;
    public final int mode;

    /**
     * Mode 0 expects a QualitySelectListener owner, an Episode item, a list of QualityOption and a
     * List of VideoLink as qualities. Any other mode expects a MediaActionsDialogHandler, a Media
     * and a MediaSource2.
     */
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
                ArrayList arrayList = this.list;
                List<VideoLink> list = (List) this.qualities;
                int i2 = this.index;
                AdController adController = selectListener.owner;
                // The argument i is the row clicked in the quality list, while index picks the
                // VideoLink from the separate qualities list. The two lists are indexed
                // independently.
                adController.playStream(episode, ((QualityOption) arrayList.get(i)).url, list.get(i2));
                return;
            default:
                MediaActionsDialogHandler mediaActionsDialogHandler = (MediaActionsDialogHandler) this.owner;
                Media media = (Media) this.item;
                ArrayList arrayList2 = this.list;
                MediaSource2 mediaSource2 = (MediaSource2) this.qualities;
                int i3 = this.index;
                // The cast session is read once and checked twice. The chooser appears only when
                // no session is connected, and the second check decides between local playback and
                // casting.
                Session currentCastSession = CastContext.getSharedInstance(mediaActionsDialogHandler.holder.outer.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Sem Chromecast: oferece a escolha do player quando configurado
                    if (mediaActionsDialogHandler.holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(mediaActionsDialogHandler.holder.outer.context);
                        // The value 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        // A transparent window background lets the layout's own background show.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window and is anchored to the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Every player option receives the clicked quality position i and the
                        // dialog.
                        linearLayout.setOnClickListener(new ServerItemClickListener(mediaActionsDialogHandler, arrayList2, i, media, mediaSource2, dialog));
                        linearLayout2.setOnClickListener(new QualityClickListener(mediaActionsDialogHandler, arrayList2, i, media, i3, dialog));
                        linearLayout4.setOnClickListener(new StreamOptionClickListener(mediaActionsDialogHandler, arrayList2, i, media, i3, dialog, 1));
                        linearLayout3.setOnClickListener(new ChoiceClickListener(mediaActionsDialogHandler, media, arrayList2, i, i3, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        // setCancelable(false) blocks dismissal by back press or an outside touch,
                        // so this button is the user's way to close the sheet without choosing a
                        // player.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                }
                // Execution reaches this check when the chooser setting is not 1, or when a
                // connected cast session exists.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Plays locally with the chosen quality URL. The link comes from the video
                    // list of media at index, not from mediaSource2.
                    CastAdHolder.playMedia(mediaActionsDialogHandler.holder, media, ((QualityOption) arrayList2.get(i)).url, ((MediaSource2) media.getVideos().get(i3)).getLink());
                    return;
                } else {
                    // Casts the chosen quality URL to the connected session.
                    mediaActionsDialogHandler.holder.startCast(media, ((QualityOption) arrayList2.get(i)).url);
                    return;
                }
        }
    }
}

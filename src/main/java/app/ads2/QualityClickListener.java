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
import app.model2.VideoLink;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Handles a pick in the quality list dialog. The dialog passes the picked row as `i`, an index
 * into `qualities`; `index` is the episode video index chosen earlier. Mode selects how `owner` is
 * cast.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {

    // 0: owner is an EasyPlexPlayerClickListener.RewardHandler.Item, otherwise a QualityListener
    public final int mode;

    public final Object owner;

    public final Episode media;

    public final ArrayList qualities;

    public final int index;

    /**
     * Arguments arrive as owner, episode, qualities, video index, then mode last.
     */
    public QualityClickListener(Object obj, Episode episode, ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.media = episode;
        this.qualities = arrayList;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                EasyPlexPlayerClickListener.RewardHandler.Item item = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                Episode episode = this.media;
                ArrayList arrayList = this.qualities;
                int i2 = this.index;
                // A connected cast session wins over the cast mode setting. Without one, the
                // setting chooses between the player sheet and direct play.
                CastSession currentCastSession = CastContext.getSharedInstance(item.handler.listener.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // `i` must be a valid index into `qualities`, or get throws.
                    item.handler.startCast(episode, currentCastSession, ((QualityOption) arrayList.get(i)).url);
                } else if (item.handler.listener.app.getSettings().getCastMode() == 1) {
                    Dialog dialog = new Dialog(item.handler.listener.context);
                    // Feature 1 is no title. It has to be requested before setContentView, which
                    // otherwise throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // A transparent window background means only the layout's own shape is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is bottom gravity and -1 is match parent, so the sheet fills the window
                    // from the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // These mode numbers pick the Item branch in each player listener. The
                    // QualityListener branch below passes 6, 5, 6 and 1 instead.
                    linearLayout.setOnClickListener(new ListItemClickListener(item, arrayList, i, episode, dialog, 5));
                    linearLayout2.setOnClickListener(new ActionClickListener6(item, arrayList, i, episode, dialog, 4));
                    linearLayout4.setOnClickListener(new DialogOptionClickListener2(item, arrayList, i, episode, dialog, 5));
                    // Mode 0 makes DialogButtonClickListener cast the owner to Item and play video
                    // 0.
                    linearLayout3.setOnClickListener(new DialogButtonClickListener(item, episode, i2, arrayList, i, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // This branch always plays the episode's first video, while `i2` is still
                    // passed along as the index.
                    item.handler.playStream(episode, i2, ((QualityOption) arrayList.get(i)).url, (VideoLink) episode.getVideos().get(0));
                }
                return;
            default:
                // Every mode other than 0 lands here, so owner must be a QualityListener or the
                // cast throws.
                QualityListener qualityListener = (QualityListener) this.owner;
                Episode episode2 = this.media;
                ArrayList arrayList2 = this.qualities;
                int i3 = this.index;
                CastSession currentCastSession2 = CastContext.getSharedInstance(qualityListener.host.listener.context).getSessionManager().getCurrentCastSession();
                if (currentCastSession2 != null && currentCastSession2.isConnected()) {
                    qualityListener.host.startCast(episode2, currentCastSession2, ((QualityOption) arrayList2.get(i)).url);
                } else if (qualityListener.host.listener.app.getSettings().getCastMode() == 1) {
                    Dialog dialog2 = new Dialog(qualityListener.host.listener.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new ListItemClickListener(qualityListener, arrayList2, i, episode2, dialog2, 6));
                    linearLayout6.setOnClickListener(new ActionClickListener6(qualityListener, arrayList2, i, episode2, dialog2, 5));
                    linearLayout8.setOnClickListener(new DialogOptionClickListener2(qualityListener, arrayList2, i, episode2, dialog2, 6));
                    linearLayout7.setOnClickListener(new DialogButtonClickListener(qualityListener, episode2, i3, arrayList2, i, dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 12));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else {
                    // Unlike mode 0, the video is looked up by `index`, which must be valid for
                    // the episode's video list.
                    qualityListener.host.playStream(episode2, i3, ((QualityOption) arrayList2.get(i)).url, (VideoLink) episode2.getVideos().get(i3));
                }
                return;
        }
    }
}

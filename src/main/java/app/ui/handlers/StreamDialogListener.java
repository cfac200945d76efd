package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppConstants;
import quality.QualityOption;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ActionClickListener5;
import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.ListItemClickListener;
import app.playback.HistoryWatcher;

/**
 * With kind 0, items is a cast session. Any other kind expects a QualityOption list and reads the
 * cast session itself.
 */
public final class StreamDialogListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final Media media;
    public final Object items;
    public final int kind;

    public StreamDialogListener(Object holder, Media media, Object items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.holder;
                Media media1 = this.media;
                CastSession castSession = (CastSession) this.items;
                Objects.requireNonNull(mediaPresenterView);
                // Header and user agent go to shared static fields read by later requests. Null or
                // empty values keep the previous ones.
                if (media1.getVideos().get(i).getHeader() != null && !media1.getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.accessToken = media1.getVideos().get(i).getHeader();
                }
                if (media1.getVideos().get(i).getUserAgent() != null && !media1.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.appName = media1.getVideos().get(i).getUserAgent();
                }
                // Embed wins over supported hosts, which wins over casting.
                if (media1.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(mediaPresenterView.host.context, EmbedActivity.class);
                    intent.putExtra("link", media1.getVideos().get(i).getLink());
                    mediaPresenterView.host.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (media1.getVideos().get(i).getSupportedHosts() == 1) {
                    mediaPresenterView.loadSupportedHost(media1, i, media1.getVideos().get(i));
                } else if (castSession == null || !castSession.isConnected()) {
                    // Let the user pick an external player when enabled in the settings
                    if (mediaPresenterView.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // Bottom sheet with no title bar, a transparent background and full-window
                        // size. Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
                        Dialog dialog = new Dialog(mediaPresenterView.host.context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // Back presses and outside touches do not close it. bt_close does.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        linearLayout.setOnClickListener(new DialogActionListener(mediaPresenterView, media1, i, dialog, 1));
                        linearLayout2.setOnClickListener(new MediaClickListener(mediaPresenterView, media1, i, dialog, 1));
                        linearLayout4.setOnClickListener(new MediaActionListener(mediaPresenterView, media1, i, dialog, 1));
                        linearLayout3.setOnClickListener(new DialogOptionClickListener(mediaPresenterView, media1, i, dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Direct playback when the chooser setting is anything other than 1.
                        mediaPresenterView.playStream(media1, i, media1.getVideos().get(i).getLink());
                    }
                } else {
                    mediaPresenterView.castStream(media1, castSession, media1.getVideos().get(i).getLink());
                }
                // The picker dialog is dismissed on every path of this branch, including after the
                // bottom sheet opens.
                dialogInterface.dismiss();
                return;
            default:
                HistoryWatcher.CastAdHolder.MediaActionsDialogHandler listener = (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.holder;
                Media media2 = this.media;
                ArrayList arrayList = (ArrayList) this.items;
                // The session is read at click time. i indexes the quality list for both playing
                // and casting.
                CastSession castSession2 = CastContext.getSharedInstance(listener.parent.host.context).getSessionManager().getCurrentCastSession();
                if (castSession2 == null || !castSession2.isConnected()) {
                    // Let the user pick an external player when enabled in the settings
                    if (listener.parent.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(listener.parent.host.context);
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
                        linearLayout5.setOnClickListener(new ActionClickListener5(listener, media2, i, dialog2, 3));
                        linearLayout6.setOnClickListener(new ActionClickListener(listener, arrayList, i, media2, dialog2, 8));
                        linearLayout8.setOnClickListener(new ItemClickListener(listener, arrayList, i, media2, dialog2, 7));
                        linearLayout7.setOnClickListener(new ListItemClickListener(listener, media2, arrayList, i, dialog2, 4));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 11));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                    } else if (castSession2 == null || !castSession2.isConnected()) {
                        listener.parent.playStream(media2, ((QualityOption) arrayList.get(i)).url, media2.getMediaType());
                    } else {
                        listener.parent.castStream(media2, ((QualityOption) arrayList.get(i)).url);
                    }
                } else {
                    listener.parent.castStream(media2, ((QualityOption) arrayList.get(i)).url);
                }
                // Unlike kind 0, this branch does not dismiss the picker dialog.
                return;
        }
    }
}

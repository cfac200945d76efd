/*
 * Handles a click in a stream or quality dialog, with kind selecting one of two setups. Kind 0
 * reads the row as an index into a featured Media's videos and copies a non-empty header and user
 * agent into shared AppConstants fields. It then opens an embed page, loads a supported host,
 * shows a player chooser, plays or casts, and finally dismisses the dialog. Any other kind reads
 * the row as an index into a QualityOption list and casts the chosen url, shows a chooser, or
 * plays it.
 */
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
 * holder and items are typed Object because their types depend on kind; a mismatched combination
 * throws ClassCastException when clicked.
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
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // Featured setup. The holder is a MediaPresenterView, items is the CastSession
                // captured when the dialog was built (null allowed), and which indexes the media's
                // videos; a which past that list throws.
                FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = (FeaturedAdapterFactory.MediaPresenterView) this.holder;
                Media featuredMedia = this.media;
                CastSession castSession = (CastSession) this.items;
                Objects.requireNonNull(mediaPresenterView);
                // Header and user agent replace the process-wide AppConstants values only when
                // non-empty, so a null or empty field keeps the value left by an earlier pick.
                if (featuredMedia.getVideos().get(which).getHeader() != null && !featuredMedia.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.accessToken = featuredMedia.getVideos().get(which).getHeader();
                }
                if (featuredMedia.getVideos().get(which).getUserAgent() != null && !featuredMedia.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.appName = featuredMedia.getVideos().get(which).getUserAgent();
                }
                // Checked before supported hosts, so a video flagged both ways opens as an embed.
                if (featuredMedia.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(mediaPresenterView.host.context, EmbedActivity.class);
                    intent.putExtra("link", featuredMedia.getVideos().get(which).getLink());
                    mediaPresenterView.host.context.startActivity(intent);
                    // The embed route dismisses here and then also reaches the dismiss at the end
                    // of this kind, as every route of kind 0 does.
                    dialog.dismiss();
                } else if (featuredMedia.getVideos().get(which).getSupportedHosts() == 1) {
                    // Hands the media, the clicked index and the video entry to the presenter; the
                    // cast session is not passed on this route.
                    mediaPresenterView.loadSupportedHost(featuredMedia, which, featuredMedia.getVideos().get(which));
                } else if (castSession == null || !castSession.isConnected()) {
                    // Let the user pick an external player when enabled in the settings
                    if (mediaPresenterView.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        // The chooser is built on the presenter's host context.
                        // setCancelable(false) stops back presses and outside touches from closing
                        // it, leaving the close button wired below.
                        Dialog chooserDialog = new Dialog(mediaPresenterView.host.context);
                        chooserDialog.requestWindowFeature(1);
                        chooserDialog.setContentView(R.layout.dialog_bottom_stream);
                        chooserDialog.setCancelable(false);
                        chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(chooserDialog.getWindow().getAttributes());
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlcRow = (LinearLayout) chooserDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerRow = (LinearLayout) chooserDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexRow = (LinearLayout) chooserDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastRow = (LinearLayout) chooserDialog.findViewById(R.id.webCast);
                        // Each row listener receives the presenter, the media, the clicked index
                        // and the chooser dialog, so the pick from the first dialog is carried
                        // into whichever player row is tapped.
                        vlcRow.setOnClickListener(new DialogActionListener(mediaPresenterView, featuredMedia, which, chooserDialog, 1));
                        mxPlayerRow.setOnClickListener(new MediaClickListener(mediaPresenterView, featuredMedia, which, chooserDialog, 1));
                        webCastRow.setOnClickListener(new MediaActionListener(mediaPresenterView, featuredMedia, which, chooserDialog, 1));
                        easyplexRow.setOnClickListener(new DialogOptionClickListener(mediaPresenterView, featuredMedia, which, chooserDialog, 1));
                        // The layout params are set on the window only after show has displayed
                        // it.
                        chooserDialog.show();
                        chooserDialog.getWindow().setAttributes(layoutParams);
                        chooserDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(chooserDialog, 1));
                        chooserDialog.show();
                        chooserDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // With the chooser setting off, the chosen video's link plays directly,
                        // with which passed as the video index.
                        mediaPresenterView.playStream(featuredMedia, which, featuredMedia.getVideos().get(which).getLink());
                    }
                } else {
                    // A connected captured session casts the link instead of playing it locally.
                    mediaPresenterView.castStream(featuredMedia, castSession, featuredMedia.getVideos().get(which).getLink());
                }
                // Dismisses the source dialog once the chosen route has been started.
                dialog.dismiss();
                return;
            default:
                // Quality setup. The holder is a MediaActionsDialogHandler whose parent does the
                // playing and casting, media is the selected Media, and items is the list of
                // QualityOption entries.
                HistoryWatcher.CastAdHolder.MediaActionsDialogHandler listener = (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.holder;
                Media selectedMedia = this.media;
                ArrayList qualities = (ArrayList) this.items;
                // The session is read at click time. The clicked position, which, indexes the
                // quality list for both playing and casting.
                CastSession currentCastSession = CastContext.getSharedInstance(listener.parent.host.context).getSessionManager().getCurrentCastSession();
                // No session or a disconnected one means local playback, through the chooser when
                // the setting enables it.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    // Let the user pick an external player when enabled in the settings
                    if (listener.parent.host.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog qualityChooserDialog = new Dialog(listener.parent.host.context);
                        qualityChooserDialog.requestWindowFeature(1);
                        qualityChooserDialog.setContentView(R.layout.dialog_bottom_stream);
                        qualityChooserDialog.setCancelable(false);
                        qualityChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams qualityLayoutParams = new WindowManager.LayoutParams();
                        qualityLayoutParams.copyFrom(qualityChooserDialog.getWindow().getAttributes());
                        qualityLayoutParams.gravity = 80;
                        qualityLayoutParams.width = -1;
                        qualityLayoutParams.height = -1;
                        LinearLayout qualityVlcRow = (LinearLayout) qualityChooserDialog.findViewById(R.id.vlc);
                        LinearLayout qualityMxPlayerRow = (LinearLayout) qualityChooserDialog.findViewById(R.id.mxPlayer);
                        LinearLayout qualityEasyplexRow = (LinearLayout) qualityChooserDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout qualityWebCastRow = (LinearLayout) qualityChooserDialog.findViewById(R.id.webCast);
                        // Every row gets the handler, the media, the clicked index and the chooser
                        // dialog. The mx player, web cast and built-in player rows also receive
                        // the quality list, while the vlc row does not.
                        qualityVlcRow.setOnClickListener(new ActionClickListener5(listener, selectedMedia, which, qualityChooserDialog, 3));
                        qualityMxPlayerRow.setOnClickListener(new ActionClickListener(listener, qualities, which, selectedMedia, qualityChooserDialog, 8));
                        qualityWebCastRow.setOnClickListener(new ItemClickListener(listener, qualities, which, selectedMedia, qualityChooserDialog, 7));
                        qualityEasyplexRow.setOnClickListener(new ListItemClickListener(listener, selectedMedia, qualities, which, qualityChooserDialog, 4));
                        qualityChooserDialog.show();
                        qualityChooserDialog.getWindow().setAttributes(qualityLayoutParams);
                        qualityChooserDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(qualityChooserDialog, 11));
                        qualityChooserDialog.show();
                        qualityChooserDialog.getWindow().setAttributes(qualityLayoutParams);
                    } else if (currentCastSession == null || !currentCastSession.isConnected()) {
                        // Plays the url of the picked QualityOption and passes the media type
                        // along.
                        listener.parent.playStream(selectedMedia, ((QualityOption) qualities.get(which)).url, selectedMedia.getMediaType());
                    } else {
                        listener.parent.castStream(selectedMedia, ((QualityOption) qualities.get(which)).url);
                    }
                } else {
                    // A connected session casts the picked quality's url.
                    listener.parent.castStream(selectedMedia, ((QualityOption) qualities.get(which)).url);
                }
                return;
        }
    }
}

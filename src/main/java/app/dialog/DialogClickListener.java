/*
 * Handles a tap on an entry of a choice dialog, where which is the index of the chosen entry. The
 * kind set by the constructor picks the path: kind 0 plays the chosen trailer quality in the app's
 * player. Any other kind plays the chosen video of a media item by embedding it, resolving it
 * through a host helper, casting it, offering a player chooser or starting the player directly.
 * Both kinds reuse the three Object fields, which are cast back to the types the matching
 * constructor stored.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.trailer.TrailerPreviewActivity;

import app.ui.callbacks.OptionClickListener;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DismissDialogClickListener;

import dialogs.AlertDialogHelper;

import player.callbacks.AdChoiceClickListener;

import app.playback2.DetailsCatalog;
import app.playback2.QualityPickerCallback;

import app.data.MediaItem2;
import app.common.AppConstants;

import quality.QualityOption;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    
    public final int kind;
    public final Object owner;
    public final Object mediaArg;
    public final Object historyArg;
    public final Object castArg;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 is matched; any other value, including the 1 set by the media constructor,
        // takes the media path.
        switch (this.kind) {
            case 0:
                TrailerPreviewActivity.TrailerLinksListener linksListener = (TrailerPreviewActivity.TrailerLinksListener) this.owner;
                String name = (String) this.mediaArg;
                // For kind 0 these fields hold the trailer name, the list of quality options and
                // the image, so the casts follow the first constructor rather than the field
                // names.
                ArrayList options = (ArrayList) this.historyArg;
                String image = (String) this.castArg;
                Objects.requireNonNull(linksListener);
                Intent intent = new Intent(linksListener.activity, EasyPlexMainPlayer.class);
                // Builds the player item from the option at index which, so tapping the third
                // entry plays options.get(2).url; every other argument is null or zero.
                intent.putExtra("easyplex_media_key",
                        MediaItem2.create("4", null, null, "trailer", name, ((QualityOption) options.get(which)).url, image, null, null, null, null,
                        null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null,
                        0));
                linksListener.activity.startActivity(intent);
                return;
            default:
                Media media = (Media) this.mediaArg;
                CastSession castSession = (CastSession) this.castArg;
                History history = (History) this.historyArg;
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA entryCallback = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA) this.owner;
                Objects.requireNonNull(entryCallback);
                // which must be a valid index into the media's videos or get throws. The link's
                // access token and app name are copied into shared static fields only when
                // non-empty, so an empty value keeps whatever an earlier link stored there.
                if (media.getVideos().get(which).getAccessToken() != null && !media.getVideos().get(which).getAccessToken().isEmpty()) {
                    AppConstants.accessToken = media.getVideos().get(which).getAccessToken();
                }
                if (media.getVideos().get(which).getAppName() != null && !media.getVideos().get(which).getAppName().isEmpty()) {
                    AppConstants.appName = media.getVideos().get(which).getAppName();
                }
                // The branches are tried in order and only the first match runs: an embed link
                // opens in EmbedActivity even when a cast session is connected, and a
                // supported-hosts link is resolved before casting or a player choice is
                // considered.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    Intent embed = new Intent(entryCallback.entry.catalog.context, EmbedActivity.class);
                    embed.putExtra("link", media.getVideos().get(which).getLink());
                    entryCallback.entry.catalog.context.startActivity(embed);
                } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
                    entryCallback.entry.catalog.alertDialogHelper = new AlertDialogHelper(entryCallback.entry.catalog.context);
                    // The saved token and the host address go into static fields of the helper
                    // before play is called; when the settings token is empty the static token
                    // keeps its last value.
                    if (!(entryCallback.entry.catalog.preferences.getSettings().getToken() == null || entryCallback.entry.catalog.preferences.getSettings().getToken().isEmpty())) {
                        AlertDialogHelper alertDialogHelper = entryCallback.entry.catalog.alertDialogHelper;
                        String token = entryCallback.entry.catalog.preferences.getSettings().getToken();
                        Objects.requireNonNull(alertDialogHelper);
                        AlertDialogHelper.token = token;
                    }
                    AlertDialogHelper alertDialogHelper = entryCallback.entry.catalog.alertDialogHelper;
                    String hostApiUrl = AppConstants.hostApiUrl;
                    Objects.requireNonNull(alertDialogHelper);
                    AlertDialogHelper.hostUrl = hostApiUrl;
                    // The callback is attached before play so the resolved result reaches it
                    // together with the chosen index, cast session and history.
                    entryCallback.entry.catalog.alertDialogHelper.listener = new QualityPickerCallback(entryCallback, castSession, media, which, history);
                    entryCallback.entry.catalog.alertDialogHelper.play(media.getVideos().get(which).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    DetailsCatalog.DetailsCatalogEntry.startCasting(entryCallback.entry, castSession, media.getVideos().get(which).getLink(), media);
                } else if (entryCallback.entry.catalog.preferences.getSettings().getPlayerChooser() == 1) {
                    Dialog chooserDialog = new Dialog(entryCallback.entry.catalog.context);
                    chooserDialog.requestWindowFeature(1);
                    chooserDialog.setContentView(R.layout.dialog_bottom_stream);
                    // setCancelable(false) keeps the back key from closing the sheet.
                    chooserDialog.setCancelable(false);
                    chooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(chooserDialog.getWindow().getAttributes());
                    // The window's own attributes are copied first so the rest stay; 80 is
                    // Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
                    // the bottom.
                    wmlp.gravity = 80;
                    wmlp.width = -1;
                    wmlp.height = -1;
                    LinearLayout vlcPlayer = (LinearLayout) chooserDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) chooserDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = (LinearLayout) chooserDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) chooserDialog.findViewById(R.id.webCast);
                    vlcPlayer.setOnClickListener(new DialogActionListener(entryCallback, media, which, chooserDialog, 4));
                    mxPlayer.setOnClickListener(new OptionClickListener(entryCallback, media, which, chooserDialog, 2));
                    webCast.setOnClickListener(new AdChoiceClickListener(entryCallback, media, which, chooserDialog, 1));
                    easyPlexPlayer.setOnClickListener(new StreamPlayerRowClickListener(entryCallback, media, which, history, chooserDialog, 8));
                    chooserDialog.show();
                    chooserDialog.getWindow().setAttributes(wmlp);
                    chooserDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(chooserDialog, 10));
                    chooserDialog.show();
                    chooserDialog.getWindow().setAttributes(wmlp);
                } else {
                    DetailsCatalog.DetailsCatalogEntry.startPlayer(entryCallback.entry, media, which, history, media.getVideos().get(which).getLink());
                }
                // Every media branch ends by dismissing the tapped dialog, including when the
                // chooser sheet was opened on top of it.
                dialog.dismiss();
                return;
        }
    }

    /**
     * Used for trailer quality dialogs; sets kind 0.
     */
    public DialogClickListener(TrailerPreviewActivity.TrailerLinksListener linksListener, String name, ArrayList options, String image) {
        this.kind = 0;
        this.owner = linksListener;
        this.mediaArg = name;
        this.historyArg = options;
        this.castArg = image;
    }

    /**
     * Used for media video dialogs; kind 1 sends onClick down the media path.
     */
    public DialogClickListener(DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA entryCallback, Media media, CastSession castSession, History history) {
        this.kind = 1;
        this.owner = entryCallback;
        this.mediaArg = media;
        this.castArg = castSession;
        this.historyArg = history;
    }
}

/*
 * Handles a choice made in a list dialog and starts playback for it, with type picking which of
 * two flows runs. Type 0 reads owner, data and items as a cast ad entry, a Media and a list of
 * QualityOption. Any other type reads them as a details catalog entry, a CommentsResponse and a
 * History. Both flows send the chosen index to one of several paths, checked in order: a connected
 * cast session or an external link loader, then a player picker dialog, then the player directly.
 * The picker hands the same context objects plus the dialog to per-button listeners, which take
 * over once a button is tapped.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import player.callbacks.AdChoiceClickListener;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.DialogCloseClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.EpisodeChoiceClickListener;
import app.ui.callbacks.ItemClickListener;
import callbacks.OptionClickListener;
import callbacks.StreamOptionClickListener;
import app.common.AppConstants;
import details.CatalogStreamCallback;
import app.playback2.DetailsCatalog;
import app.ui.callbacks.ActionClickListener;
import handlers.SourceClickListener;
import app.model2.Episode;
import app.model2.VideoLink;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the cast entry flow, and every other value runs the
     * catalog flow.
     */
    public final int type;
    /**
     * The three payload fields are untyped so one class serves both flows; onClick casts them
     * according to type, so a payload that doesn't match type throws ClassCastException.
     */
    public final Object data;
    public final Object owner;
    public final Object items;

    public DialogClickListener(Object owner, Object data, Object items, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0: {
                SearchAdBridge.CastAdHolder.CastAdEntry entry = (SearchAdBridge.CastAdHolder.CastAdEntry) owner;
                Media media = (Media) data;
                ArrayList qualities = (ArrayList) items;
                // The shared CastContext is looked up from the entry's context; a session that
                // exists but is not connected falls through to the local player paths.
                Session currentCastSession = CastContext.getSharedInstance(entry.this$1.this$0.context).getSessionManager()
                        .getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // e.g. which 1 casts the url of the second QualityOption in the list.
                    entry.this$1.startCast(media, ((QualityOption) qualities.get(which)).url);
                } else if (entry.this$1.this$0.mediaRepository.getSettings().getPlayerSelection() == 1) {
                    // Let the user pick the player in a bottom dialog
                    Dialog dialog = new Dialog(entry.this$1.this$0.context);
                    // 1 is Window.FEATURE_NO_TITLE, so the dialog shows only the inflated layout.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so back presses and outside taps leave the picker open.
                    dialog.setCancelable(false);
                    // A ColorDrawable of 0 is fully transparent, leaving only the layout's own
                    // background visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // Copying the current window attributes first means only gravity, width and
                    // height differ from the defaults.
                    params.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, anchoring a full-width,
                    // full-height window at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player button gets its own listener carrying the entry, the quality
                    // list, the index, the media and the dialog.
                    vlc.setOnClickListener(new ActionClickListener(entry, qualities, which, media, dialog, 4));
                    mxPlayer.setOnClickListener(new ButtonClickListener(entry, qualities, which, media, dialog, 5));
                    webCast.setOnClickListener(new ItemClickListener(entry, qualities, which, media, dialog, 7));
                    easyplexPlayer.setOnClickListener(new OptionClickListener(entry, media, qualities, which, dialog, 6));
                    dialog.show();
                    // The window attributes are applied after show().
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // With no connected cast session and no picker, the chosen quality goes
                    // straight to startPlayer together with the media's playback info.
                    entry.this$1.startPlayer(media, ((QualityOption) qualities.get(which)).url, media.getPlaybackInfo());
                }
                return;
            }
            default: {
                // Catalog flow: every lookup below reads only the videos of the first episode, so
                // which 0 means the first VideoLink of getEpisodes().get(0).
                DetailsCatalog.CatalogHolder.DetailsCatalogEntry entry = (DetailsCatalog.CatalogHolder.DetailsCatalogEntry) owner;
                CommentsResponse response = (CommentsResponse) data;
                History history = (History) items;
                Objects.requireNonNull(entry);
                // A non-empty header overwrites the static AppConstants.accessToken, so the value
                // outlives this click; a null or empty header leaves the previous value in place.
                if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getHeader() != null
                        && !((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getHeader().isEmpty()) {
                    AppConstants.accessToken = ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getHeader();
                }
                // Likewise, a non-empty user agent overwrites the static AppConstants.appName, and
                // a null or empty one leaves it unchanged.
                if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getUserAgent() != null
                        && !((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getUserAgent().isEmpty()) {
                    AppConstants.appName = ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getUserAgent();
                }
                // embed 1 is checked before type, so a link with both flags set opens as an embed.
                if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    DetailsCatalog.CatalogHolder.openEmbed(entry.this$1, ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getType() == 1) {
                    // A fresh AlertDialogHelper replaces any earlier one on the catalog each time
                    // this branch runs.
                    entry.this$1.this$0.helper = new AlertDialogHelper(entry.this$1.this$0.context);
                    // The session token is copied only when non-empty; otherwise
                    // AlertDialogHelper.sessionToken keeps whatever static value it already held.
                    if (entry.this$1.this$0.settings.getSettings().getSessionToken() != null
                            && !entry.this$1.this$0.settings.getSettings().getSessionToken().isEmpty()) {
                        DetailsCatalog catalog = entry.this$1.this$0;
                        AlertDialogHelper tokenHelper = catalog.helper;
                        String token = catalog.settings.getSettings().getSessionToken();
                        Objects.requireNonNull(tokenHelper);
                        // sessionToken and hostUrl are assigned through the class, so they are
                        // static and shared by every helper instance.
                        AlertDialogHelper.sessionToken = token;
                    }
                    AlertDialogHelper hostHelper = entry.this$1.this$0.helper;
                    String hostApiUrl = AppConstants.hostApiUrl;
                    Objects.requireNonNull(hostHelper);
                    AlertDialogHelper.hostUrl = hostApiUrl;
                    AlertDialogHelper streamHelper = entry.this$1.this$0.helper;
                    // The callback is set before load() is called, so it is in place whenever the
                    // helper reports the loaded streams; it carries the entry, response, history
                    // and index.
                    streamHelper.onStreamsLoadedCallback = new CatalogStreamCallback(entry, response, history, which);
                    streamHelper.load(((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (entry.this$1.this$0.settings.getSettings().getPlayerSelection() == 1) {
                    // Let the user pick the player in a bottom dialog
                    Dialog dialog = new Dialog(entry.this$1.this$0.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Same picker as in the cast flow, but the listeners get the response and
                    // index instead of a quality list, and only the easyplex button also receives
                    // the history.
                    vlc.setOnClickListener(new EpisodeChoiceClickListener(entry, response, which, dialog, 3));
                    mxPlayer.setOnClickListener(new AdChoiceClickListener(entry, response, which, dialog, 2));
                    webCast.setOnClickListener(new StreamOptionClickListener(entry, response, which, dialog, 2));
                    easyplexPlayer.setOnClickListener(new SourceClickListener(entry, response, history, which, dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Without a picker, the chosen video's link is played directly along with the
                    // history.
                    DetailsCatalog.CatalogHolder.playSource(entry.this$1, response, history, which,
                            ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(which)).getLink());
                }
                return;
            }
        }
    }
}

/*
 * Handles a pick from a list dialog of sources and routes the chosen item to casting, a player
 * chooser, an embed screen, a host resolver or direct playback. The kind decides how the three
 * Object fields are cast. Kind 0 reads them as a QualityDialogCallback, a LatestEpisodes and a
 * list of QualityOption. Any other kind reads them as an ActionHandler, a CommentsResponse and a
 * History. In every branch, the which index from the dialog selects the entry.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.playback2.DetailsCatalog;
import app.playback2.DetailsCatalog.DetailsCatalogEntry.ActionHandler;
import app.playback2.QualitySelectionCallback;
import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.ListItemClickListener;
import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.DialogActionListener;
import app.ui.callbacks.EpisodeChoiceClickListener;
import app.home.DismissDialogClickListener;
import app.common.AppConstants;
import dialogs.AlertDialogHelper;
import responses.CommentsResponse;
import quality.QualityOption;
import player.callbacks.AdChoiceClickListener;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * These fields are untyped so one class can serve both paths; if the stored objects don't
     * match the kind, onClick throws a ClassCastException.
     */
    public final Object context;
    public final Object episode;
    public final Object items;
    public EpisodeSourceClickListener(Object context, Object episode, Object items, int kind) {
        this.kind = kind;
        this.context = context;
        this.episode = episode;
        this.items = items;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                {QualityDialogCallback a = (QualityDialogCallback) context;
                LatestEpisodes b_ = (LatestEpisodes) episode;
                ArrayList<QualityOption> c = (ArrayList<QualityOption>) items;
                // A connected Cast session receives the chosen URL and skips local playback and
                // the chooser entirely.
                CastSession castSession = CastContext.getSharedInstance(a.owner.outer.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && (castSession.isConnected())) {
                    AdsHost.AdRewardController.startCast(a.owner,b_, castSession,c.get(which).url);
                }
                else {
                    // Player type 1 shows a bottom-sheet chooser. Any other value starts playback
                    // directly through the owner with the chosen URL and 0.
                    if (a.owner.outer.repository.getPrefs().getPlayerType() == 1) {

                        // The dialog has no title bar and a transparent background, and it can't
                        // be cancelled, so back presses and outside taps don't close it.
                        Dialog d = new Dialog(a.owner.outer.context);

                        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        d.setCancelable(false);
                        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The params are copied from the window, then set to bottom gravity at
                        // full width and height; they are applied only after show().
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(d.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout v = d.findViewById(R.id.vlc);
                        LinearLayout m = d.findViewById(R.id.mxPlayer);
                        LinearLayout e = d.findViewById(R.id.easyplexPlayer);
                        LinearLayout g = d.findViewById(R.id.webCast);
                        // Each of the four options gets its own listener with the same sources,
                        // chosen index, episode and dialog, so the option tapped decides where the
                        // URL goes.
                        v.setOnClickListener(new ButtonClickListener(a,c,which,b_,d,4));
                        m.setOnClickListener(new ActionClickListener(a,c,which,b_,d,5));
                        g.setOnClickListener(new ItemClickListener(a,c,which,b_,d,4));
                        e.setOnClickListener(new ListItemClickListener(a,b_,c,which,d,3));
                        d.show();
                        d.getWindow().setAttributes(lp);
                        // Only the close button gets a plain dismiss listener; the dialog is then
                        // shown and the params are applied a second time.
                        d.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(d,5));
                        d.show();
                        d.getWindow().setAttributes(lp);
                    } else {

                        a.owner.startPlayback(b_, c.get(which).url, 0);
                    }
                }
                break;}
            default:{


                // The chosen video is entry which in the first data item's video list, so the
                // response needs at least one data item and which must be in range.
                ActionHandler a = (ActionHandler) context;
                CommentsResponse b_ = (CommentsResponse) episode;
                History c = (History) items;
                // A non-empty header overwrites the global AppConstants.accessToken, and a
                // non-empty user agent overwrites AppConstants.appName. Both statics keep the
                // value after this click; a null or empty value leaves the previous one in place.
                if (b_.getData().get(0).getVideos().get(which).getHeader() != null && !b_.getData().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.accessToken = b_.getData().get(0).getVideos().get(which).getHeader();
                }
                if (b_.getData().get(0).getVideos().get(which).getUserAgent() != null && !b_.getData().get(0).getVideos().get(which).getUserAgent().isEmpty())
                    AppConstants.appName = b_.getData().get(0).getVideos().get(which).getUserAgent();

                // The checks run in order: an embed video opens EmbedActivity with its raw link
                // before host support or player type are checked.
                if (b_.getData().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(a.parent.outer.context, EmbedActivity.class);
                    intent.putExtra("link", b_.getData().get(0).getVideos().get(which).getLink());
                    a.parent.outer.context.startActivity(intent);
                } else if (b_.getData().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    // A fresh AlertDialogHelper resolves the link. Its baseUrl and hostApiUrl are
                    // static, so they apply to every helper, and the QualitySelectionCallback
                    // receives the result for this video.
                    a.parent.outer.helper = new AlertDialogHelper(a.parent.outer.context);
                    // Use the configured server URL when one is set
                    if (a.parent.outer.repository.getPrefs().getServerUrl() != null && !a.parent.outer.repository.getPrefs().getServerUrl().isEmpty()) {
                        AlertDialogHelper.baseUrl = a.parent.outer.repository.getPrefs().getServerUrl();
                    }
                    AlertDialogHelper.hostApiUrl = AppConstants.hostApiUrl;
                    a.parent.outer.helper.listener = new QualitySelectionCallback(a,b_,c,which);
                    a.parent.outer.helper.show(b_.getData().get(0).getVideos().get(which).getLink());
                } else if (a.parent.outer.repository.getPrefs().getPlayerType() == 1) {
                    Dialog d = new Dialog(a.parent.outer.context);

                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.setContentView(R.layout.dialog_bottom_stream);
                    d.setCancelable(false);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(d.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout v = d.findViewById(R.id.vlc);
                    LinearLayout m = d.findViewById(R.id.mxPlayer);
                    LinearLayout e = d.findViewById(R.id.easyplexPlayer);
                    LinearLayout g = d.findViewById(R.id.webCast);
                    v.setOnClickListener(new AdChoiceClickListener(a,b_,which,d,3));
                    m.setOnClickListener(new EpisodeChoiceClickListener(a,b_,which,d,3));
                    g.setOnClickListener(new DialogActionListener(a,b_,which,d,3));
                    e.setOnClickListener(new ItemClickHandler(a,b_,c,which,d,8));
                    d.show();
                    d.getWindow().setAttributes(lp);
                    d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(d,14));
                    d.show();
                    d.getWindow().setAttributes(lp);
                } else {
                    // If no earlier check matched, the link is passed straight to
                    // startDetailsPlayback along with the History and index.
                    DetailsCatalog.DetailsCatalogEntry.startDetailsPlayback(a.parent, b_, c, which, b_.getData().get(0).getVideos().get(which).getLink());
                }
                break;
            }
        }

    }
}

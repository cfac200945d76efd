/*
 * Handles a tap in a list dialog and picks its behaviour from mode. Mode 0 treats the tapped index
 * as a position in the first episode's video list of a CommentsResponse. It then routes that video
 * to the embed screen, to host resolution through AlertDialogHelper, to casting, to a bottom
 * player-choice dialog or to direct playback. Any other mode treats the index as a position in a
 * list of QualityOption and opens that option's link through AppUtils.openWithQuality. The four
 * Object fields are cast per mode, so the constructor's arguments must match what the chosen
 * branch casts them to, or onClick throws ClassCastException.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EmbedActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;

import app.clicks.ActionClickListener;
import app.common.AppUtils;
import app.home.DismissDialogClickListener;
import app.model2.Episode;
import app.model2.VideoLink;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;
import app.ui.callbacks.DialogActionListener;
import app.ui.callbacks.EpisodeChoiceClickListener;

import java.util.ArrayList;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * 0 selects the episode-video branch; every other value selects the quality-list branch.
     */
    public final int mode;
    /**
     * For mode 0 these four fields hold the EpisodeStreamObserver, CommentsResponse, History and
     * Media, in that order; otherwise they hold a Context, a String, an ArrayList of QualityOption
     * and a second String.
     */
    public final Object target;
    public final Object item;
    public final Object history;
    public final Object media;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch (this.mode) {
            case 0:
                {
                    SerieDetailsActivity.EpisodeStreamObserver observer = (SerieDetailsActivity.EpisodeStreamObserver) this.target;
                    CommentsResponse response = (CommentsResponse) this.item;
                    History historyEntry = (History) this.history;
                    Media mediaEntry = (Media) this.media;
                    // The checks run in order: embed flag 1 wins over supported-hosts flag 1, and
                    // only a video with neither flag set goes on to casting or playback. Every
                    // lookup reads episode 0's videos, so index must lie within that list.
                    if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(index)).getEmbed() == 1) {
                        // The embedded video's link travels to EmbedActivity under the "link"
                        // extra.
                        Intent intent = new Intent(observer.activity, EmbedActivity.class);
                        intent.putExtra("link", ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(index)).getLink());
                        observer.activity.startActivity(intent);
                    } else if (((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(index)).getSupportedHosts() == 1) {
                        // A new helper is stored on the activity and its callback is set before
                        // find is called, so the outcome of resolving this link goes to
                        // SerieStreamQualityCallback with the response, history and media.
                        observer.activity.alertDialogHelper = new AlertDialogHelper(observer.activity);
                        AlertDialogHelper dialogHelper = observer.activity.alertDialogHelper;
                        dialogHelper.callback = new SerieStreamQualityCallback(observer, response, historyEntry, mediaEntry);
                        dialogHelper.find(((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(index)).getLink());
                    } else {
                        Session session = observer.activity.castSession;
                        // A connected cast session takes precedence over the external-player
                        // setting.
                        if (session != null && session.isConnected()) {
                            observer.startCasting(response, ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(index)).getLink());
                        } else if (observer.activity.settingsManager.getSettings().getExternalPlayerOption() == 1) {
                            Dialog dialog = new Dialog(observer.activity);
                            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested
                            // before setContentView.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            // Color 0 makes the window background transparent, so only the
                            // layout's own drawing shows.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog
                            // fills the screen anchored at the bottom.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            // Each choice receives the tapped index and the dialog, so it can use
                            // the same video and close the sheet; the trailing number is passed to
                            // the listener as given.
                            linearLayout.setOnClickListener(new EpisodeChoiceClickListener(observer, response, index, dialog, 1));
                            linearLayout2.setOnClickListener(new DialogActionListener(observer, response, index, dialog, 2));
                            linearLayout3.setOnClickListener(new ActionClickListener(observer, historyEntry, response, mediaEntry, dialog, 3));

                            dialog.show();
                            // The copied attributes are applied to the window after show.
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 11));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            // With no cast session and any external-player option other than 1,
                            // the activity plays the stream with the history, response and media.
                            SerieDetailsActivity.playStream(observer.activity, historyEntry, response, mediaEntry);
                        }
                    }
                    return;
                }
            default:
                {
                    Context context = (Context) this.target;
                    String firstText = (String) this.item;
                    ArrayList qualities = (ArrayList) this.history;
                    String secondText = (String) this.media;
                    // The tapped row's QualityOption supplies the link; index must be within the
                    // list.
                    AppUtils.openWithQuality(context, firstText, ((QualityOption) qualities.get(index)).link, secondText);
                    return;
                }
        }
    }

    /**
     * Arguments arrive as target, item, history, media and then mode, which differs from the field
     * order.
     */
    public ClickDispatcher(Object target, Object item, Object history, Object media, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.history = history;
        this.media = media;
    }
}

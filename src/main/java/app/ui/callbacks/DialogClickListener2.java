/*
 * Routes a tap on a list dialog item to playback, with the int type choosing one of three flows
 * and the Object fields cast to that flow's types. Type 0 plays an anime episode's chosen video,
 * first extracting embedded links. Type 1 opens a trailer quality in EasyPlexMainPlayer. Any other
 * type starts a chosen stream quality from a details catalog entry. When the getPlayerChooser()
 * setting is 1, type 0 and the default flow open a bottom dialog instead, whose rows pass the same
 * data to per-player click listeners rather than playing at once.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeStreamCallback;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.trailer.TrailerPreviewActivity;

import app.data.MediaItem2;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.DetailsCatalog;
import app.playback2.UrlQualityCallback;
import app.ui.handlers.PlayMediaClickListener;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Flow selector read by onClick: 0 is the anime episode flow, 1 the trailer flow, and any
     * other value the catalog stream flow.
     */
    public final int type;
    /**
     * Cast per flow. Type 0 expects AnimeDetailsActivity.StreamObserver here, with
     * CommentsResponse, History and Media in first to third. Type 1 expects TrailerLinkCallback
     * with a name, a quality list and details. Other types expect UrlQualityCallback with
     * CommentsResponse, History and a quality list.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogClickListener2(Object target, Object first, Object second, Object third, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item and is used directly as a list index, so the
        // dialog's items must line up with the videos or qualities list; tapping the third item
        // reads index 2.
        switch (this.type) {
            case 0: {
                AnimeDetailsActivity.StreamObserver observer = (AnimeDetailsActivity.StreamObserver) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) this.first;
                History history = (History) this.second;
                Media media = (Media) this.third;
                Objects.requireNonNull(observer);
                // Only the first episode in the response is consulted. An embed flag of 1 sends
                // the chosen link to an AlertDialogHelper for extraction, and AnimeStreamCallback
                // receives the result.
                if (((VideoLink) ((Episode) commentsResponse.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    // The helper is stored on the activity before its callback is set, so the
                    // activity holds a reference to it while extraction runs.
                    observer.activity.videoExtractor = new AlertDialogHelper(observer.activity);
                    AlertDialogHelper extractor = observer.activity.videoExtractor;
                    extractor.callback = new AnimeStreamCallback(observer, history, commentsResponse, media);
                    extractor.extract(((VideoLink) ((Episode) commentsResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (observer.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog streamDialog = new Dialog(observer.activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView.
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps do not close the dialog; bt_close dismisses it
                    // through DismissClickListener3 type 0.
                    streamDialog.setCancelable(false);
                    // ColorDrawable(0) is fully transparent.
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // Copying the current attributes first means only gravity and size change: 80
                    // is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height.
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcRow = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerRow = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexRow = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    vlcRow.setOnClickListener(new VlcClickListener(observer, commentsResponse, which, streamDialog, 0));
                    mxPlayerRow.setOnClickListener(new MxPlayerClickListener(observer, commentsResponse, which, streamDialog, 0));
                    easyplexRow.setOnClickListener(new EasyPlexClickListener(observer, history, commentsResponse, media, streamDialog, 0));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(streamDialog, 0));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // This branch covers a non-embed link with a chooser setting other than 1; it
                    // plays at once through the activity's static helper.
                    AnimeDetailsActivity.playEpisode(observer.activity, history, commentsResponse, media);
                }
                return;
            }
            case 1: {
                TrailerPreviewActivity.TrailerLinkCallback callback = (TrailerPreviewActivity.TrailerLinkCallback) this.target;
                String name = (String) this.first;
                ArrayList qualities = (ArrayList) this.second;
                String details = (String) this.third;
                Objects.requireNonNull(callback);
                Intent intent = new Intent(callback.activity, EasyPlexMainPlayer.class);
                // The media item gets "4" and "trailer" as its first and fourth arguments, plus
                // the trailer name, the chosen quality's url and the details string; the other
                // arguments are null or zero.
                intent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", name, ((QualityOption) qualities.get(which)).url, details, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0));
                callback.activity.startActivity(intent);
                // Finishing the trailer activity after the launch removes it from the back stack,
                // so leaving the player does not return to it.
                callback.activity.finish();
                return;
            }
            default: {
                UrlQualityCallback callback = (UrlQualityCallback) this.target;
                ArrayList qualities = (ArrayList) this.third;
                CommentsResponse commentsResponse = (CommentsResponse) this.first;
                History history = (History) this.second;
                // Builds the same bottom dialog as type 0 plus a webCast row; each row listener
                // receives the quality list and which.
                if (callback.owner.entry.catalog.settingsManager.getSettings().getPlayerChooser() == 1) {
                    final Dialog streamDialog = new Dialog(callback.owner.entry.catalog.context);
                    streamDialog.requestWindowFeature(1);
                    streamDialog.setContentView(R.layout.dialog_bottom_stream);
                    streamDialog.setCancelable(false);
                    streamDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(streamDialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcRow = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerRow = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexRow = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastRow = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    vlcRow.setOnClickListener(new ButtonClickListener(callback, qualities, which, commentsResponse, streamDialog, 7));
                    mxPlayerRow.setOnClickListener(new ActionClickListener(callback, qualities, which, commentsResponse, streamDialog, 13));
                    webCastRow.setOnClickListener(new ItemClickListener(callback, qualities, which, commentsResponse, streamDialog, 10));
                    easyplexRow.setOnClickListener(new PlayMediaClickListener(callback, commentsResponse, history, qualities, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(streamDialog, 18));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Direct path: starts the stream from the catalog entry using the chosen quality's
                // url, with 0 passed as is.
                DetailsCatalog.DetailsCatalogEntry.startStream(callback.owner.entry, commentsResponse, history, 0, ((QualityOption) qualities.get(which)).url);
                return;
            }
        }
    }

    /**
     * Fixes type 2 for the catalog flow and maps arguments to fields in a different order from the
     * general constructor: the response goes to first, the history to second and the list to
     * third.
     */
    public DialogClickListener2(UrlQualityCallback callback, ArrayList list, CommentsResponse commentsResponse, History history) {
        this.type = 2;
        this.target = callback;
        this.third = list;
        this.first = commentsResponse;
        this.second = history;
    }
}

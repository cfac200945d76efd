/*
 * Handles a click on one quality row of a stream picker dialog by launching the chosen link and
 * then hiding that dialog. One class serves several screens: kind picks the branch in onClick,
 * which casts owner and payload to the types that branch expects and reads the url of the
 * QualityOption at position in list. It passes that url, with a context and repository reached
 * through the owner, to one of the AppUtils launch methods. All fields are final, so an instance
 * always replays the same choice.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;

import java.util.ArrayList;

import app.playback.StreamSelectionCallback;
import app.playback2.HistoryQualityCallback;
import app.model2.Episode;
import app.ui.handlers.MediaDetailsPresenter;
import app.ads2.EasyPlexPlayerClickListener;
import app.ads2.QualityPickerListener;
import app.ads2.QualityListener;
import repository.MediaRepository;
import responses.CommentsResponse;
import app.model3.Season;
import sources.MediaSource2;
import quality.QualityOption;
import app.common.AppUtils;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Kinds 0 to 7 each have their own branch, and any other value goes to default; 7 is also set
     * by the second constructor.
     */
    public final int kind;
    /**
     * Not checked on construction; a type that does not match the kind fails with
     * ClassCastException only when the row is clicked.
     */
    public final Object owner;
    public final Object payload;
    /**
     * Holds QualityOption entries that position indexes, so position must be within its size at
     * click time or get throws.
     */
    public final ArrayList list;
    public final int position;
    /**
     * Hidden rather than dismissed after a launch, so it stays attached and can be shown again.
     */
    public final Dialog dialog;

    /**
     * Takes the list before the payload and the kind last; the second constructor uses a different
     * argument order.
     */
    public ActionClickListener6(Object owner, ArrayList list, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The context and repository are reached through two levels of enclosing
                // references on the owner.
                AdController.HistoryRecordTask.StreamOptionHolder callback = (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                AppUtils.playEpisodeLink(callback.this$1.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.this$1.this$0.mediaRepository);
                // Runs only after the launch call returns; if that call throws, the dialog stays
                // visible.
                dialog.hide();
                return;
            }
            case 1: {
                StreamChoiceCallback callback = (StreamChoiceCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                AppUtils.playEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 2: {
                MediaDetailsPresenter callback = (MediaDetailsPresenter) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Kinds 2 and 3 pass the first episode of the first season, not an episode chosen
                // elsewhere; an empty season or episode list throws here before the dialog is
                // hidden.
                AppUtils.streamEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 3: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Same launch as kind 2, reached through a different owner type.
                AppUtils.streamEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 4: {
                EasyPlexPlayerClickListener.RewardHandler.Item callback = (EasyPlexPlayerClickListener.RewardHandler.Item) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                // Kinds 4 and 5 use openEpisodeLink instead of the play or stream variants.
                AppUtils.openEpisodeLink(callback.this$1.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 5: {
                QualityListener callback = (QualityListener) this.owner;
                ArrayList items = list;
                int index = position;
                Episode episode = (Episode) this.payload;
                Dialog dialog = this.dialog;
                AppUtils.openEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url, episode,
                        callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 6: {
                QualityPickerListener callback = (QualityPickerListener) this.owner;
                ArrayList items = list;
                int index = position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog = this.dialog;
                // Passes the owner's host itself as the first argument and takes the repository
                // from that same host.
                AppUtils.streamLatestEpisodeLink(callback.host, ((QualityOption) items.get(index)).url, latestEpisodes,
                        callback.host.mediaRepository);
                dialog.hide();
                return;
            }
            case 7: {
                SerieStreamQualityCallback fragment = (SerieStreamQualityCallback) this.owner;
                CommentsResponse response = (CommentsResponse) this.payload;
                ArrayList items = list;
                int index = position;
                Dialog dialog = this.dialog;
                // Launches once, for the first episode in the response, with the selected link,
                // then hides the dialog. With no episodes nothing is
                // launched and the dialog stays visible.
                for (Episode episode : response.getEpisodes()) {
                    AppUtils.openEpisodeLink(fragment.parent.this$0, ((QualityOption) items.get(index)).url, episode,
                            fragment.parent.this$0.mediaRepository);
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                // Reached for any kind outside 0 to 7.
                HistoryQualityCallback callback = (HistoryQualityCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                Context context = callback.holder.this$1.this$0.context;
                String url = ((QualityOption) items.get(index)).url;
                MediaRepository repository = callback.holder.this$1.this$0.mediaRepository;
                // Passes the media's first video source instead of a repository; an empty video
                // list throws before anything launches.
                AppUtils.streamMediaLink(context, url, media, (MediaSource2) media.getVideos().get(0));
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes kind at 7 and takes the payload before the list, unlike the general constructor.
     */
    public ActionClickListener6(SerieStreamQualityCallback owner, CommentsResponse payload, ArrayList list, int position, Dialog dialog) {
        this.kind = 7;
        this.owner = owner;
        this.payload = payload;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }
}

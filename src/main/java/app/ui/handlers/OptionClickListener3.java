/*
 * Handles a choice in a source or quality dialog, where n is the index of the clicked item. The
 * three untyped fields are cast differently for each mode. In mode 0 the owner is a
 * SourceQualityObserver, the episodes a LatestEpisodes and the sources a CommentsResponse. It then
 * opens an embed page or plays the chosen video. Any other mode expects a QualityDialogListener, a
 * list of QualityOption and a MediaSource2. It rebuilds the current stream with the chosen quality
 * URL and plays it. Passing objects of other types gives a ClassCastException at click time.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import player.ads.QualityDialogListener;
import quality.QualityOption;
import responses.CommentsResponse;
import sources.MediaSource2;

public final class OptionClickListener3 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object episodes;
    public final Object sources;

    public OptionClickListener3(Object owner, Object episodes, Object sources, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episodes = episodes;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (mode) {
            case 0: {
                LatestEpisodes episodes1 = (LatestEpisodes) episodes;
                CommentsResponse sourcess = (CommentsResponse) sources;
                SourceQualityObserver ownerr = (SourceQualityObserver) owner;
                // Each pass overwrites genreName, so the last genre's name is kept. An empty genre
                // list leaves the previous value unchanged.
                for (Genre genres : episodes1.getGenres()) {
                    ownerr.host.fragment.genreName = genres.getName();
                }
                // Only the first data entry is consulted, and n indexes its videos list. For
                // example, tapping the third row reads videos.get(2). An embed flag of 1 opens
                // EmbedActivity with the link. A supportedHosts flag of 1 plays through
                // playStream. Any other video goes to playLink with its raw link.
                if (sourcess.getData().get(0).getVideos().get(n).getEmbed() == 1) {
                    Intent intent = new Intent(ownerr.host.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", sourcess.getData().get(0).getVideos().get(n).getLink());
                    ownerr.host.fragment.context.startActivity(intent);
                } else if (sourcess.getData().get(0).getVideos().get(n).getSupportedHosts() == 1) {
                    ContentLoader.EpisodeHolder.playStream(ownerr.host, episodes1);
                } else {
                    ContentLoader.EpisodeHolder.playLink(ownerr.host, episodes1, sourcess.getData().get(0).getVideos().get(n).getLink());
                }
                return;
            }
            default: {
                ArrayList<QualityOption> qualityList = (ArrayList<QualityOption>) episodes;
                MediaSource2 mediaSource = (MediaSource2) sources;
                QualityDialogListener qualityDialogListener = (QualityDialogListener) owner;
                // These reads take the current source, episode number, subtitle label, URI and
                // media id from the running player. The adapter context must be an
                // EasyPlexMainPlayer whose controller is a VideoPlayerController.
                String mediaPlayed = ((VideoPlayerController) ((EasyPlexMainPlayer)qualityDialogListener.holder.adapter.context)
                        .getPlayerController()).getVideoSource();

                String epSeriesName = ((VideoPlayerController) ((EasyPlexMainPlayer)qualityDialogListener.holder.adapter.context)
                        .getPlayerController()).getEpisodeNumber();

                String subLabel = ((VideoPlayerController) ((EasyPlexMainPlayer)qualityDialogListener.holder.adapter.context)
                        .getPlayerController()).getSubtitleSelectLabel();

                // String.valueOf turns a null URI into the text "null" instead of throwing.
                String videoLabel = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer)qualityDialogListener.holder.adapter.context)
                        .getPlayerController()).getVideoUri());

                String mediaKeyId = ((VideoPlayerController) ((EasyPlexMainPlayer)qualityDialogListener.holder.adapter.context)
                        .getPlayerController()).getMediaId();

                // The new item keeps the current playback metadata and swaps in the chosen
                // quality's URL. It also takes the DRM token, codec, MIME type and channel count
                // from the media source. It is stored on the adapter as the selected stream and
                // then handed to playMedia.
                qualityDialogListener.holder.adapter.selectedStream = MediaItem2.create(
                        mediaPlayed,
                        null,
                        subLabel,
                        epSeriesName,
                        mediaKeyId,
                        qualityList.get(n).url,
                        videoLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        mediaSource.getDrmToken(),null,null,null,
                        0,
                        0,
                        null,
                        null,
                        0f,
                        mediaSource.getCodec() , mediaSource.getMimeType() , mediaSource.getChannelCount());
                ((EasyPlexMainPlayer) qualityDialogListener.holder.adapter.context).playMedia(qualityDialogListener.holder.adapter.selectedStream);

                ((EasyPlexMainPlayer) qualityDialogListener.holder.adapter.player).setPlaybackReady(true);
                return;
            }
        }
    }

}

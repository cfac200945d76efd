/*
 * LiveData observer whose role is fixed by kind. Kind 0 receives a VideoLink and installs a new
 * LinkAdapter over its stream links on the links list. Any other kind receives a saved Resume
 * record and seeks the player either to the saved position or to the start.
 */
package player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import player.ads.LinkAdapter;
import app.common.AppUtils;
import app.model2.VideoLink;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import stream.StreamSource;

import java.util.List;

public final class ResumeObserver implements Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                EasyPlexMainPlayer mainPlayer = player;
                VideoLink item = (VideoLink) obj;
                List<StreamSource> links = item.getLinks();
                mainPlayer.binding.linksRecyclerView.setLayoutManager(new LinearLayoutManager(mainPlayer));
                mainPlayer.binding.linksRecyclerView.setHasFixedSize(true);
                mainPlayer.linkAdapter = new LinkAdapter();
                // The adapter receives the player host and the main player together with the
                // links.
                mainPlayer.linkAdapter.setItems(links, mainPlayer.playerHost, mainPlayer);
                mainPlayer.binding.linksRecyclerView.setAdapter(mainPlayer.linkAdapter);
                break;
            default:
                // The main player is cast to EasyPlexPlayerActivity to reach its player field;
                // this fails if it is not that subtype.
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                Resume data = (Resume) obj;
                // A null Resume does nothing, so no seek happens and playback stays where it is.
                if (data != null) {
                    if (data.getMediaId() != null) {
                        // Resume applies only when the media id matches the id the player keeps
                        // positions under and the saved device id matches this device. Any
                        // mismatch seeks to 0.
                        if (data.getMediaId().equals(player.resumeId()) && AppUtils.getDeviceId(activity).equals(data.getDeviceId())) {
                            // A negative saved position seeks to 0, so -1 gives 0 while 90000
                            // gives 90000.
                            if (data.getResumePosition() < 0) {
                                activity.player.seekTo(0L);
                            } else {
                                activity.player.seekTo((int) data.getResumePosition());
                            }
                        } else {
                            activity.player.seekTo(0L);
                        }
                    } else {
                        // A record without a media id starts from 0.
                        activity.player.seekTo(0L);
                    }
                }
                break;
        }
    }
}

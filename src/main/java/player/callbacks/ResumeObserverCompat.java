/*
 * LiveData observer with the same two roles as ResumeObserver. Kind 0 installs a new LinkAdapter
 * over a VideoLink's stream links. Any other kind applies a Resume record, but it matches the
 * record against the controller's getTvShowName instead of the player's resumeId.
 */
package player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import player.ads.LinkAdapter;
import app.common.AppUtils;
import app.model2.VideoLink;
import app.player3.VideoPlayerController;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import stream.StreamSource;

import java.util.List;

public final class ResumeObserverCompat implements Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ResumeObserverCompat(EasyPlexMainPlayer player, int kind) {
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
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                Resume data = (Resume) obj;
                // A null Resume does nothing; no seek is issued.
                if (data != null) {
                    if (data.getMediaId() != null) {
                        // Resumes only when the record's media id equals getTvShowName and the
                        // stored device id equals this device's id; any mismatch seeks to 0.
                        if (data.getMediaId().equals(((VideoPlayerController) activity.getPlayerController()).getTvShowName()) && AppUtils.getDeviceId(activity).equals(data.getDeviceId())) {
                            // A negative saved position is clamped to a seek to 0.
                            if (data.getResumePosition() < 0) {
                                activity.player.seekTo(0L);
                            } else {
                                activity.player.seekTo((int) data.getResumePosition());
                            }
                        } else {
                            activity.player.seekTo(0L);
                        }
                    } else {
                        activity.player.seekTo(0L);
                    }
                }
                break;
        }
    }
}

/*
 * One LiveData Observer for the player screen whose type selects the work. Type 0 fills the season
 * spinner from a Media object and installs PlayerSpinnerListener. Type 1 seeks the player to a
 * saved Resume position. Any other type builds the sources list with an EpisodeAdapter. All cases
 * act on the activity passed in the constructor.
 */
package player.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.model3.Season;
import app.player3.VideoPlayerController;

import java.util.Iterator;
import java.util.List;

import player.ads.EpisodeAdapter;
import player.ads.PlayerHost;
import repository.MediaRepository;
import sources.MediaSource2;

public final class PlayerDataObserver implements Observer {

    /**
     * 0 is seasons, 1 is resume, and any other value is sources.
     */
    public final int type;
    public final EasyPlexMainPlayer player;


    public PlayerDataObserver(final EasyPlexMainPlayer easyPlexMainPlayer, final int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }


    @Override
    public final void onChanged(final Object t) {



        switch(this.type) {

            case 0: {
                final EasyPlexMainPlayer activity = this.player;
                final Media media = (Media)t;
                List<Season> seasonList = media.getSeasons();

                // Iterator.remove drops seasons named "Speciais" from the list getSeasons returned
                // while it is being traversed; calling remove on the list itself during the loop
                // would throw ConcurrentModificationException.
                for(final Iterator it = seasonList.iterator(); it.hasNext();){

                    final Season season = (Season)it.next();
                    if (season.getSeasonName().equals("Speciais"))
                        it.remove();
                }

                activity.binding.seasonsSpinner.setItem(seasonList);
                // selectedSeason is the index PlayerSpinnerListener last stored, so it indexes the
                // filtered list.
                activity.binding.seasonsSpinner.setSelection(activity.selectedSeason);
                activity.binding.seasonsSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(activity, media));
                return;

            }
            case 1: {

                final EasyPlexPlayerActivity activity = this.player;
                final Resume resume = (Resume)t;
                // A null resume leaves the playback position untouched; every other path seeks
                // somewhere.
                if (resume != null) {
                    if (resume.getMediaTitle() != null) {
                        if (resume.getMediaTitle().equals(((VideoPlayerController) activity.getController()).getTvShowName()) && AppUtils.getProfileId(activity).equals(resume.getUserId())) {

                            // The saved position is used only when the title matches the
                            // controller's show name and the user id matches the current profile.
                            // A negative position starts from 0; for example, -1 becomes 0 and
                            // 120000 is used as is.
                            if (resume.getPosition() < 0) {

                                activity.exoPlayer.seekTo(0L);
                            } else {
                                activity.exoPlayer.seekTo((long)resume.getPosition());
                            }
                        } else {
                            activity.exoPlayer.seekTo(0L);
                        }
                    } else {
                        activity.exoPlayer.seekTo(0L);
                    }
                }
                return;
            }

            default: {

                final EasyPlexMainPlayer activity = this.player;
                final Media media = (Media)t;
                // A new adapter is created on every change, replacing the one stored in
                // episodeAdapter.
                activity.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.sourcesRecyclerView.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                activity.episodeAdapter = episodeAdapter;
                List<MediaSource2> mediaSources = media.getSources();
                PlayerHost playerHost = activity.playerHost;
                MediaRepository repository = activity.repository;
                episodeAdapter.items = mediaSources;
                episodeAdapter.settings = repository;
                episodeAdapter.context = activity;
                // No view is attached yet, so notifying here costs nothing; rows bind after
                // setAdapter, when player has been set as well.
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.player = playerHost;
                activity.binding.sourcesRecyclerView.setAdapter(activity.episodeAdapter);
                return;


            }
        }
    }

}

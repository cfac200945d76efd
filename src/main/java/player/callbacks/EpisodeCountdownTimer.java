/*
 * Counts down to the next episode and, on every tick, fills the player's next-episode panel with
 * the details of the episode at index. SeasonEpisodeObserver creates and starts it with the
 * position after the current episode. onTick refreshes the countdown, rating, overview, title and
 * images and swaps the visible panels. onFinish passes the same response and index to
 * EasyPlexMainPlayer.playEpisode.
 */
package player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import app.model2.Episode;
import app.player3.VideoPlayerController;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.bumptech.glide.Glide;
import responses.CommentsResponse;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class EpisodeCountdownTimer extends CountDownTimer {
    public final SeasonEpisodeObserver owner;
    public final CommentsResponse episodes;
    /**
     * Position in episodes.getEpisodes(). onTick and onFinish read the list at this index with no
     * bounds check, so it must be below the list size.
     */
    public final int index;

    public EpisodeCountdownTimer(SeasonEpisodeObserver owner, long millisInFuture, long countDownInterval, CommentsResponse episodes, int index) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onFinish() {
        // Runs only if the countdown reaches zero. Cancelling the timer held in
        // player.countdownTimer stops this call.
        EasyPlexMainPlayer.playEpisode(owner.player, episodes, index);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division of the remaining milliseconds truncates, e.g. 4999 ms shows "4 s".
        owner.player.binding.countdownText.setText("Próximo em: " + millisUntilFinished / 1000L + " s");
        owner.player.binding.seasonsText.setText("Temporadas: " + ((VideoPlayerController) owner.player.getController()).getQuality());
        Episode currentEpisode = (Episode) episodes.getEpisodes().get(index);
        // A null overview is replaced with an empty string on the episode object itself, so the
        // change stays in the shared response.
        if (currentEpisode.getOverview() == null) {
            currentEpisode.setOverview("");
        }

        if (currentEpisode.getVoteAverage() != null) {
            // The vote average string is halved for the rating bar, e.g. "7.8" gives 3.9, while
            // the text shows the raw string. A value that does not parse as a float throws
            // NumberFormatException from onTick.
            float ratingValue = Float.parseFloat(currentEpisode.getVoteAverage()) / 2.0f;
            owner.player.binding.ratingBar.setRating(ratingValue);
            owner.player.binding.ratingText.setText(String.valueOf(currentEpisode.getVoteAverage()));
        } else {
            // Without a vote average, the bar is set to 0 and the text to "0".
            float defaultRating = Float.parseFloat(String.valueOf(0)) / 2.0f;
            owner.player.binding.ratingBar.setRating(defaultRating);
            owner.player.binding.ratingText.setText(String.valueOf(0));
        }

        owner.player.binding.overviewText.setText(currentEpisode.getOverview());
        // Both images load the episode still when it is non-empty, and otherwise both load the
        // default backdrop from preferences. Only the poster gets a placeholder and a cross-fade.
        // Glide replaces any earlier request on the same target, so repeated ticks do not stack
        // loads.
        if (currentEpisode.getStillPath() != null && !currentEpisode.getStillPath().isEmpty()) {
            Glide.with(owner.player.getApplicationContext())
                    .asBitmap()
                    .load(currentEpisode.getStillPath())
                    .dontAnimate()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(owner.player.binding.posterImage);

            Glide.with(owner.player.getApplicationContext())
                    .asBitmap()
                    .load(currentEpisode.getStillPath())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(owner.player.binding.backdropImage);
        } else {
            Glide.with(owner.player.getApplicationContext())
                    .asBitmap()
                    .load(owner.player.preferences.get().getDefaultBackdrop())
                    .dontAnimate()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(owner.player.binding.posterImage);

            Glide.with(owner.player.getApplicationContext())
                    .asBitmap()
                    .load(owner.player.preferences.get().getDefaultBackdrop())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(owner.player.binding.backdropImage);
        }
        // Reads as EP, the episode number, a colon and the name, e.g. "EP3 : Pilot".
        owner.player.binding.episodeTitleText.setText("EP" + ((Episode) episodes.getEpisodes().get(index)).getEpisodeNumber() + " : " + ((Episode) episodes.getEpisodes().get(index)).getName());
        // The panel swap is applied again on every tick, not once.
        owner.player.binding.infoPanel.setVisibility(View.GONE);
        owner.player.binding.controlsPanel.setVisibility(View.GONE);
        owner.player.binding.nextEpisodePanel.setVisibility(View.VISIBLE);
        owner.player.binding.nextEpisodeButton.setVisibility(View.VISIBLE);
    }
}

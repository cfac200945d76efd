/*
 * Drives the next-episode countdown in the player. Each tick refreshes the next-episode card from
 * the episode at the stored index of the response. When the timer finishes it starts that episode,
 * then cancels the player's countDownTimer and leaves that field null.
 */
package player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.player3.VideoPlayerController;
import com.bumptech.glide.Glide;
import app.model2.Episode;
import responses.CommentsResponse;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class EpisodeCountdownTimer2 extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse adData;
    /**
     * Index into the response's episodes list; every tick reads that entry, so an index past its
     * end throws IndexOutOfBoundsException.
     */
    private final int index;

    public EpisodeCountdownTimer2(EasyPlexMainPlayer easyPlexMainPlayer, long millisInFuture, long countDownInterval, CommentsResponse adData, int index) {
        super(millisInFuture, countDownInterval);
        this.player = easyPlexMainPlayer;
        this.adData = adData;
        this.index = index;
    }
    @Override
    public void onFinish() {
        // The next episode starts first; the player's timer field is cancelled and nulled only if
        // it is set.
        EasyPlexMainPlayer.startNextEpisode(this.player, this.adData, this.index);
        if (this.player.countDownTimer != null) {
            this.player.countDownTimer.cancel();
            this.player.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds left come from integer division, so 9800 ms shows as 9 s.
        this.player.binding.countdownText.setText("Próximo em: " + millisUntilFinished / 1000 + " s");
        // The seasons label is filled from the controller's quality value.
        this.player.binding.seasonsText.setText("Temporadas: " + ((VideoPlayerController) this.player.getPlayerController()).getQuality());
        // The vote average is parsed from a string and halved for the rating bar, so "8.4" shows
        // 4.2. A non-numeric value throws NumberFormatException. The episode at the given index is
        // read.
        if (((Episode) this.adData.getEpisodes().get(this.index)).getVoteAverage() != null) {
            this.player.binding.ratingBar.setRating(Float.parseFloat(((Episode) this.adData.getEpisodes().get(this.index)).getVoteAverage()) / 2.0f);
        }
        this.player.binding.ratingText.setText(String.valueOf(((Episode) this.adData.getEpisodes().get(this.index)).getVoteAverage()));
        this.player.binding.overviewText.setText(((Episode) this.adData.getEpisodes().get(this.index)).getOverview());
        // The episode still is loaded twice with Glide, as a cropped cross-fading backdrop and as
        // a thumbnail, both with the placeholder and full disk caching.
        Glide.with(this.player.getApplicationContext()).asBitmap().load(((Episode) this.adData.getEpisodes().get(this.index)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(this.player.binding.episodeBackdrop);
        Glide.with(this.player.getApplicationContext()).asBitmap().load(((Episode) this.adData.getEpisodes().get(this.index)).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.player.binding.episodeThumbnail);
        this.player.binding.episodeTitleText.setText("EP" + ((Episode) this.adData.getEpisodes().get(this.index)).getEpisodeNumber() + " : " + ((Episode) this.adData.getEpisodes().get(this.index)).getName());
        // Loading indicators are hidden and the next-episode layout and card are shown on every
        // tick, so the card appears from the first tick on.
        this.player.binding.episodeProgressBar.setVisibility(View.GONE);
        this.player.binding.episodeLoadingLayout.setVisibility(View.GONE);
        this.player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        this.player.binding.nextEpisodeCard.setVisibility(View.VISIBLE);
    }
}

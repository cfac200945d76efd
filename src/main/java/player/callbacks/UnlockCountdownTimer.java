/*
 * CountDownTimer behind the next-media screen. PlaybackObserver starts it with the settings'
 * unlock duration. On each tick it fills the next-media views with the media's countdown, rating,
 * artwork, year, title and genre, and switches from the primary layout to the next-media layouts.
 * When it finishes, it either starts playback, shows an unlock dialog, or shows a premium or
 * no-stream dialog.
 */
package player.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.callbacks.DialogHelpers;
import app.common.DialogHelper;
import app.ui.actions.ActionClickListener;
import app.ui.handlers.AdActionClickListener;
import app.utils.SharedHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class UnlockCountdownTimer extends CountDownTimer {
    public final PlaybackObserver player2;
    public final Media media;
    /**
     * value is the total duration and timeInterval the tick period, both in milliseconds.
     */
    public UnlockCountdownTimer(PlaybackObserver player, long value, long timeInterval, Media media) {
        super(value, timeInterval);
        this.player2 = player;
        this.media = media;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division shows whole seconds; for example, 9400 ms reads as 9 s.
        player2.player.binding.nextCountdownText.setText("Próximo em: " + millisUntilFinished / 1000 + " s");
        // Halves the vote average for the rating bar; for example, 8.0 gives 4.0.
        player2.player.binding.nextRatingBar.setRating(this.media.getVoteAverage() / 2.0F);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(this.media, player2.player.binding.nextMediaNameText);
        player2.player.binding.nextOverviewText.setText(this.media.getOverview());
        // Both images load the same poster path and are requested again on every tick.
        com.bumptech.glide.Glide.with(this.player2.player.getApplicationContext()).asBitmap().load(media.getPosterPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(player2.player.binding.nextCoverImage);
        com.bumptech.glide.Glide.with(this.player2.player.getApplicationContext()).asBitmap().load(media.getPosterPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(player2.player.binding.nextBackdropImage);
        if (media.getAirDate() != null) {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy");
            try {
                // For example, "2019-05-03" is shown as "2019"; a parse failure is logged and
                // leaves the year text unchanged.
                Date date = formatter.parse(this.media.getAirDate());
                player2.player.binding.nextReleaseYearText.setText(fmt.format(date));
            } catch (ParseException e) {
                timber.log.Timber.i("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            player2.player.binding.nextReleaseYearText.setText("");
        }
        player2.player.binding.nextTitleText.setText(this.media.getTitle());
        // Each genre overwrites the text, so only the last genre in the list stays visible.
        for (Genre genre : this.media.getGenres()) {
            player2.player.binding.nextGenreText.setText(genre.getName());
        }
        // Repeated on every tick; only the first call changes anything visible.
        player2.player.binding.primaryLayout.setVisibility(View.GONE);
        player2.player.binding.nextMediaLayout.setVisibility(View.VISIBLE);
        player2.player.binding.nextMediaInfoLayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void onFinish() {
        // Without any sources, a no-stream dialog is shown instead, unless the activity is
        // finishing.
        if (this.media.getSources() != null && !media.getSources().isEmpty()) {
            // Branches are tried in order and only the first match runs. Example: type 1 with
            // extractCount 1 plays at once. Type 0, unlock mode 1 and count 0 gets the unlock
            // dialog. Type 1 with count 0 matches nothing and ends with the premium dialog.
            if (this.media.getMediaType() == 1 && SharedHelpers.extractCount(player2.player.playerSettings) == 1) {
                player2.player.hideControls();
                EasyPlexMainPlayer.startPlayback(player2.player, media);

            } else if (player2.player.repository.getSettings().getUnlockMode() == 1 && this.media.getMediaType() != 1 && SharedHelpers.extractCount(player2.player.playerSettings) == 0) {
                // Unlock mode 1 with a count of 0 shows a non-cancelable dialog offering either
                // the go-pro action or watching an ad to play this media.
                final Dialog mUnlockDialog = new Dialog(player2.player);
                mUnlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mUnlockDialog.setContentView(R.layout.watch_to_unlock);
                mUnlockDialog.setCancelable(false);
                WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, mUnlockDialog.getWindow());
                DialogHelpers.copyWindowAttributes(mUnlockDialog, lp);
                // The dialog window is sized to its content in both directions.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                mUnlockDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(player2.player, mUnlockDialog, 9));
                mUnlockDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdActionClickListener(player2.player, this.media, mUnlockDialog, 2));
                androidx.compose.ui.platform.AppodealInitUtils.showWithCloseButton(mUnlockDialog, 11, mUnlockDialog.findViewById(R.id.bt_close), lp);
            } else if (player2.player.repository.getSettings().getUnlockMode() == 0 && this.media.getMediaType() == 0) {
                // Unlock mode 0 plays type 0 media directly, whatever the count is.
                EasyPlexMainPlayer.startPlayback(player2.player, media);
            } else if (SharedHelpers.extractCount(player2.player.playerSettings) == 1 && media.getMediaType() == 0) {
                // A count of 1 also plays type 0 media in any unlock mode not handled above.
                EasyPlexMainPlayer.startPlayback(player2.player, media);
            } else {
                // Dialogs are only shown while the activity is not finishing.
                if (!player2.player.isFinishing()) {
                    DialogHelper.showPremiumDialog(player2.player);
                }
            }

        } else {
            if (!player2.player.isFinishing()) {
                DialogHelper.showNoStreamDialog(player2.player);
            }
        }
    }
}

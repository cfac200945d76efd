/*
 * RxJava observer that, when media arrives, starts an UnlockCountdownTimer for it and stores the
 * timer in the player's adTimer field.
 */
package player.callbacks;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PlaybackObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public PlaybackObserver(EasyPlexMainPlayer player) {
        this.player = player;

    }


    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        Media media = (Media)o;

        // The settings value is in seconds; for example, 10 becomes 10000 ms, ticking every 1000
        // ms. start() returns the timer, so adTimer holds the running instance.
        player.adTimer = new UnlockCountdownTimer(this, player.repository.getSettings().getUnlockDuration() * 1000L, 1000, media).start();



    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

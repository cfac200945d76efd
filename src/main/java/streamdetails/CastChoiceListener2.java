/*
 * Event listener for the Vungle banner on the live stream details screen. Every callback is empty,
 * so ad starts, clicks, rewards and errors change nothing on the screen.
 */
package streamdetails;

import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * The Vungle banner of the live stream details screen: its events need no handling.
 */
public class CastChoiceListener2 implements PlayAdCallback {
    /**
     * Held but read by no callback below.
     */
    public final StreamingetailsActivity activity;

    public CastChoiceListener2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    /**
     * Both onAdEnd forms are required by the interface, and both do nothing.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    /**
     * A failed ad leaves the screen as it was.
     */
    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }
}

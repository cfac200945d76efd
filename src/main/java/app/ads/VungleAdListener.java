/*
 * Vungle play-ad callback whose every method is empty. The start, end, click, view, reward and
 * error events of a played ad are accepted and ignored, and the constructor keeps no reference to
 * the activity.
 */
package app.ads;

import com.lordalix.ui.base.BaseActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdListener implements PlayAdCallback {
    public VungleAdListener(BaseActivity activity) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    /**
     * Errors while playing an ad are dropped without being logged.
     */
    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }
}

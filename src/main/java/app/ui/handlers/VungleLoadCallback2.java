/*
 * Vungle load callback for the featured presenter; the constructor stores nothing, and both load
 * and error events are ignored.
 */
package app.ui.handlers;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle ad load callback for feature adapter.
 */
public class VungleLoadCallback2 implements LoadAdCallback {

    public VungleLoadCallback2(FeaturedAdapterFactory.MediaPresenterView presenter) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}

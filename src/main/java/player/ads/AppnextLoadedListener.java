/*
 * Two shared Appnext load listeners, tagged 0 and 1, with INSTANCE naming the first; a load event
 * on either returns at once.
 */
package player.ads;


import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadedListener implements OnAdLoaded {

    public static final AppnextLoadedListener FIRST = new AppnextLoadedListener(0);
    public static final AppnextLoadedListener SECOND = new AppnextLoadedListener(1);
    public static final AppnextLoadedListener INSTANCE = FIRST;

    public final int type;

    public AppnextLoadedListener(int type) {
        this.type = type;
    }

    @Override
    public final void adLoaded(String adId, AppnextAdCreativeType creativeType) {
        // Both arms return, so the ad id and creative type are dropped whatever the tag.
        switch (type) {
            case 0:
                return;

            default:
                return;
        }
    }
}

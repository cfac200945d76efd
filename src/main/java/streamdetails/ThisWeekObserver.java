package streamdetails;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.lordalix.ui.streaming.StreamingetailsActivity;

/**
 * The AppLovin MAX native ad of the live stream details screen: its events need no handling
 * beyond the base listener's.
 */
public class ThisWeekObserver extends MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public ThisWeekObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }
}

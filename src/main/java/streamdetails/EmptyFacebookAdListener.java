/*
 * Meets the Facebook Audience Network listener contract for a banner while reacting to nothing, so
 * load errors, impressions and clicks leave the screen unchanged.
 */
package streamdetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public class EmptyFacebookAdListener implements AdListener {
    @Override // com.facebook.ads.AdListener
    public void onError(Ad ad, AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdClicked(Ad ad) {
    }

    /**
     * The activity argument is accepted but not stored, so the listener keeps no reference to the
     * screen.
     */
    public EmptyFacebookAdListener(StreamingetailsActivity streamingetailsActivity) {
    }
}

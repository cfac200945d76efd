package streamdetails;

import com.lordalix.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * The Unity banner of the live stream details screen: a banner that fails to load leaves its
 * container empty; the other events need no handling.
 */
public class NewReleasesObserver implements BannerView.IListener {
    public final StreamingetailsActivity activity;

    public NewReleasesObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}

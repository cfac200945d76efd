package app.ads;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lordalix.ui.base.BaseActivity;

import logging.Logger2;

public class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBanner.setVisibility(View.VISIBLE);
        Logger2.instance.i("ready");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Logger2.instance.i("Banner Error%s",bannerErrorInfo);
        activity.binding.unityBanner.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }


}

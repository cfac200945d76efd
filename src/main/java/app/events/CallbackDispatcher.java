/*
 * Lets one object act as many different listeners: a Volley error listener, an RxJava Action and
 * Consumer, and swipe-refresh, preference-click and native-ad listeners, plus several other
 * callbacks. Every callback casts target to the type its work needs, so the caller must pair each
 * target with the callback that will fire. Only accept and run read kind to choose among several
 * actions, and every other callback does one fixed thing. kind and target are set once in the
 * constructor.
 */
package app.events;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.checksum.Checksum;
import app.checksum.ChecksumTask;
import app.clicks.ClickHandler;
import utils.DeviceUtils;
import dialogs.DialogEventHandler;
import app.files.ItemState;
import timber.log.Timber;
import app.media.ContentManager;
import app.misc.AppUtils;
import app.misc.ViewUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.ui.handlers.FeaturedAdapterFactory;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.ads.interactivemedia.v3.internal.NativeAdIconBinder;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.ads.interactivemedia.v3.internal.NativeAdAssetBinder;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.target.d6_2;
import com.my.target.j0_2;
import com.my.target.o4_2;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.u8_2;
import com.my.target.v2_2;
import com.lordalix.R;
import com.lordalix.data.local.entity.Animes;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lordalix.ui.downloadmanager.ui.settings.SettingsFragment;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.lordalix.ui.viewmodels.NetworksViewModel;
import com.lordalix.ui.viewmodels.PlayerViewModel;
import com.lordalix.ui.viewmodels.SerieDetailViewModel;
import com.lordalix.ui.viewmodels.StreamingDetailViewModel;

import player.ads.EpisodesAdapter;

/**
 * Routes callbacks to the target object; {@code kind} selects the action.
 */
public final class CallbackDispatcher
        implements Response.ErrorListener,
        ListenerSet.Event,
        u8_2.a_2,
        s_2.b_2,
        d6_2.a_2,
        SwipeRefreshLayout.OnRefreshListener,
        Preference.OnPreferenceClickListener,
        Action,
        NativeAd.OnNativeAdLoadedListener, Consumer {
    /**
     * Chooses the branch in accept (5, 6, 8 and 13 to 16, with anything else falling to the
     * default) and in run (10, with anything else going to the default).
     */
    public final int kind;
    /**
     * It is cast on each call, so a wrong type shows up as a ClassCastException only when that
     * callback runs.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind= kind;
        this.target = target;
    }

    /**
     * Forwards target to the static j of j0_2; kind is not read.
     */
    @Override
    public void a() {
        j0_2.j((j0_2) target);
    }

    /**
     * Passes target, data (which must be a v2_2) and s to a static helper.
     */
    @Override
    public void a(q2_2 data, String s) {
        com.my.target.nativeads.NativeAd.a((com.my.target.nativeads.NativeAd) target, (v2_2) data, s);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Errors are ignored.
    }

    /**
     * Calls k on target, which must be an o4_2.
     */
    @Override
    public void d() {
        ((o4_2) target).k();
    }

    /**
     * Turns the refresh spinner on, then pushes the current listItems() of the dialog's state to
     * state.updates.
     */
    @Override
    public void onRefresh() {
        FileManagerDialog fileManagerDialog = (FileManagerDialog) target;
        fileManagerDialog.binding.swipeRefresh.setRefreshing(true);
        ItemState state = fileManagerDialog.state;
        state.updates.publish(state.listItems());
    }

    /**
     * This listener-set event callback has no effect.
     */
    @Override
    public void invoke(Object o) {
    }

    /**
     * Hands the preference key to the fragment; returning true tells the preference framework the
     * click was handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) target;
        settingsFragment.onPreferenceSelected(preference.getKey());
        return true;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        // When the activity is destroyed, finishing or being recreated for a configuration change,
        // the new ad is released at once instead of being attached to it.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            unifiedNativeAd.destroy();
            return;
        }
        // Only one ad is kept per activity: the earlier one is destroyed before the field points
        // at the new one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        // Inflated with no parent; it is attached to adContainer at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        NativeAdAssetBinder.bindAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        ViewUtils.bindNativeAdViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // A missing icon uses GONE, dropping its layout space, while the other missing assets use
        // INVISIBLE and keep theirs.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bindIcon(unifiedNativeAd,
                    ((ImageView) adView.getIconView()), adView, 0);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            MainThreadUtils.showStarRating(unifiedNativeAd, ((RatingBar) adView.getStarRatingView()), adView, 0);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AppUtils.bindAdvertiser(unifiedNativeAd,
                    ((TextView) adView.getAdvertiserView()), adView, 0);
        }

        // Show the ad view in the container.
        activity.binding.adContainer.removeAllViews();
        // removeAllViews just before this leaves the new ad as the container's only child.
        activity.binding.adContainer.addView(adView);
    }

    /**
     * kind picks how s is read: a URL event for 5, a dialog event for 8, and a Throwable for every
     * other kind.
     */
    @Override
    public void accept(Object s) {
        switch (kind){
            case 5:
                BrowserActivity activity = (BrowserActivity) target;
                BrowserViewModel.UrlEvent event = (BrowserViewModel.UrlEvent) s;
                BrowserViewModel viewModel = activity.viewModel;
                WebView webView = activity.webView;
                // The current load is stopped and the view model reset to UNKNOWN before openUrl
                // starts the new address.
                webView.stopLoading();
                viewModel.stopped = true;
                viewModel.state.postValue(BrowserViewModel.LoadState.UNKNOWN);
                activity.openUrl(event.url);
            break;
            case 6:
                ChecksumTask task = (ChecksumTask) target;
                Throwable e = (Throwable) s;
                Log.e("c", "sha256 calculation error: " + Log.getStackTraceString(e));
                // A failed sha256 run still sets the state to CALCULATED after logging the stack
                // trace.
                task.state.setState(Checksum.ChecksumState.CALCULATED);
            break;
            case 8:
                ClickHandler handler = (ClickHandler) target;
                DialogEventHandler.DialogEvent event1 = (DialogEventHandler.DialogEvent) s;
                // Events without a name leave accept at once.
                if (event1.name == null) return;
                if (event1.name.equals("about_dialog")) {
                    if (event1.button == DialogEventHandler.EventType.NEGATIVE_BUTTON_CLICKED) {
                        // The negative button of the about dialog opens the changelog link from
                        // resources in any app that handles ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(handler.getString(R.string.about_changelog_link)));
                        handler.startActivity(intent);
                    } else if (event1.button == DialogEventHandler.EventType.DIALOG_SHOWN) {
                        // Views are filled only once the dialog is shown and both the fragment and
                        // its Dialog exist.
                        if (handler.fragment != null) {
                            Dialog dialog = handler.fragment.getDialog();
                            if (dialog != null) {
                                TextView aboutUs = dialog.findViewById(R.id.aboutus);
                                TextView version = dialog.findViewById(R.id.aboutus);
                                String versionName = DeviceUtils.getAppInfo(handler.requireActivity());
                                if (versionName != null) {
                                    aboutUs.setText(versionName);
                                }
                                version.setText(Html.fromHtml(handler.getString(R.string.about_description)));
                                // LinkMovementMethod makes the links in the HTML description
                                // respond to taps.
                                version.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    }
                } else if (event1.name.equals("perm_denied_dialog")) {
                    // Every event except DIALOG_SHOWN closes the permission dialog; a negative
                    // click then asks again for WRITE_EXTERNAL_STORAGE.
                    if (event1.button != DialogEventHandler.EventType.DIALOG_SHOWN)
                        handler.permissionDialog.dismiss();
                    if (event1.button == DialogEventHandler.EventType.NEGATIVE_BUTTON_CLICKED) {
                        handler.permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
                    }
                }
            break;
            case 13:
                // Kinds 13 to 16 hand the error to a static helper of the view model in target.
                LoginViewModel.handleError((LoginViewModel) target, (Throwable) s);
            break;
            case 14:
                NetworksViewModel.handleError((NetworksViewModel) target, (Throwable) s);
            break;
            case 15:
                PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) s);
            break;
            case 16:
                SerieDetailViewModel.logError((SerieDetailViewModel) target, (Throwable) s);
            break;
            default:
                // Every kind not listed, such as 7 or 10, lands here and needs a
                // StreamingDetailViewModel target.
                StreamingDetailViewModel.logError((StreamingDetailViewModel) target, (Throwable) s);
            break;
        }

    }

    @Override
    public void run() {
        // Kind 10 deletes the factory's media entry through genreDao. Any other kind saves the
        // adapter's History through episodeDao and needs an EpisodeViewHolder target.
        switch (kind){
            case 10:
                FeaturedAdapterFactory.MediaPresenterView presenterView = (FeaturedAdapterFactory.MediaPresenterView) target;
                ContentManager contentManager = presenterView.factory.contentManager;
                Animes data = presenterView.factory.media;
                Timber.d("Removing %s to database", data.getName());
                contentManager.genreDao.delete(data);
            break;
            default:
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) target;
                ContentManager manager = holder.adapter.repository;
                History episode = holder.adapter.history;
                manager.episodeDao.save(episode);
            break;
        }
    }
}

/*
 * Handles a click on a featured item by requesting stream details for the item's media id and
 * passing the result to one of two observers on the main thread. Action 0 sends the request with
 * the settings' API token and gives the response to MediaSelectObserver. Every other action value
 * sends it with the settings' apiKey field and gives it to FavoriteObserver together with the
 * featured item.
 */
package app.ui.handlers;

import android.view.View;

import com.lordalix.data.model.featureds.Featured;

import app.media.ContentManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 피처드 아이템의 액션 클릭 리스너
 */
public final class FeaturedActionClickListener implements View.OnClickListener {
    
    /**
     * Fixed at construction; onClick compares it only against 0.
     */
    public final int action;
    public final MediaPresenterView host;
    public final Featured featured;
    
    public FeaturedActionClickListener(MediaPresenterView host, Featured featured, int action) {
        this.action = action;
        this.host = host;
        this.featured = featured;
    }
    
    @Override
    public final void onClick(View view) {
        // Only 0 is matched; any other value, negative ones included, takes the default branch.
        switch (action) {
            case 0:
                MediaPresenterView presenter = this.host;
                Featured featured = this.featured;
                ContentManager contentManager = presenter.factory.contentManager;
                // The numeric id is sent as text, so media id 42 becomes "42".
                String s = String.valueOf(featured.getMediaId());
                String token = presenter.factory.repository.getSettings().getApiToken();
                // Network work runs on the io scheduler and the observer is called back on the
                // main thread, so it may update views.
                contentManager.remoteApi.getStreamShow(s, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new MediaSelectObserver(presenter));
                break;
            default:
                presenter = this.host;
                featured = this.featured;
                contentManager = presenter.factory.contentManager;
                s = String.valueOf(featured.getMediaId());
                // This branch reads the apiKey field directly instead of getApiToken(), so the two
                // actions can send different credentials.
                final String key = presenter.factory.repository.getSettings().apiKey;
                contentManager.remoteApi.getStreamShow(s, key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new FavoriteObserver(presenter, featured));
        }
    }
}

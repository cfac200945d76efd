/*
 * Handles a click on a featured item by loading its data in the background and passing the result
 * to an observer that opens the matching screen. Mode 0 requests media detail with the session
 * user's token and feeds a MovieDetailsObserver. Any other mode fetches the media by key and feeds
 * an OpenSerieObserver.
 */
package app.ui.handlers;

import android.view.View;

import com.lordalix.data.model.featureds.Featured;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FeaturedClickListener2 implements View.OnClickListener {

    public final int mode;
    public final FeaturedAdapterFactory.MediaPresenterView owner;
    public final Featured featured;

    public FeaturedClickListener2(FeaturedAdapterFactory.MediaPresenterView owner, Featured featured, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly, so every other mode value takes the series path.
        switch (mode) {
            case 0: {
                FeaturedAdapterFactory.MediaPresenterView ownerr = this.owner;
                Featured featuredd = this.featured;
                // The id is sent as a string, and the session must hold a user for the token
                // lookup. The request runs on the io scheduler and results arrive on the main
                // thread, so the observer can update views.
                ownerr.factory.contentManager.remoteApi.getMediaDetail(String.valueOf(featuredd.getId()), ownerr.factory.session.getUser().getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MovieDetailsObserver(ownerr));
                return;
            }
            default: {
                FeaturedAdapterFactory.MediaPresenterView ownerr = this.owner;
                Featured featuredd = this.featured;
                ownerr.factory.contentManager.fetchMediaByKey(String.valueOf(featuredd.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new OpenSerieObserver(ownerr));
                return;
            }
        }
    }

}

/*
 * Handles a click on a featured item by requesting its media details from the API, with the item's
 * id as a string and the API key from settings. The request runs on the IO scheduler, its results
 * arrive on the main thread, and the mode chosen at construction picks the observer that receives
 * them.
 */
package app.ui.handlers;

import android.view.View;

import com.lordalix.data.model.featureds.Featured;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FeaturedClickListener3 implements View.OnClickListener {
    private final int mode;
    private final FeaturedAdapterFactory.MediaPresenterView holder;
    private final Featured featured;

    public FeaturedClickListener3(FeaturedAdapterFactory.MediaPresenterView holder, Featured featured, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends the details to MediaPlaybackObserver; every other mode, such as 1, sends
        // them to TrailerPreviewObserver.
        switch (this.mode) {
            case 0:
                holder.owner.mediaRepository.apiService
                        .getMediaDetails(String.valueOf(featured.getId()),
                                holder.owner.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new MediaPlaybackObserver(holder));

                break;
            default:
                holder.owner.mediaRepository.apiService
                        .getMediaDetails(String.valueOf(featured.getId()),
                                holder.owner.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new TrailerPreviewObserver(holder));
                break;
        }
    }
}

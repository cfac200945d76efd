/*
 * Loads full details for a featured item when it is tapped and hands them to an observer.
 * actionIndex 0 uses the featured service with AnimeDetailsObserver2; any other value uses the
 * media repository with OpenSerieObserver.
 */
package app.ui.handlers;

import android.view.View;

import com.lordalix.data.model.featureds.Featured;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FeaturedClickListener implements View.OnClickListener {
	public final DetailsFragment.MediaDetailsController parent;
	public final Featured module;
	public final int actionIndex;

	public FeaturedClickListener(DetailsFragment.MediaDetailsController mediaDetailsController, Featured featured, int type) {
		this.actionIndex = type;
		this.parent = mediaDetailsController;
		this.module = featured;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionIndex) {
			case 0: {
				DetailsFragment.MediaDetailsController p = this.parent;
				// Both paths fetch on the io scheduler and deliver on the main thread, keyed by
				// the id as a string (id 42 becomes "42"). The controller is cast to
				// MediaPresenterView, so it must implement that type or a ClassCastException is
				// thrown.
				p.fragment.featuredService.getAnimeDetails(String.valueOf(this.module.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeDetailsObserver2((FeaturedAdapterFactory.MediaPresenterView) p));
				return;
			}
			default: {
				DetailsFragment.MediaDetailsController p = this.parent;
				p.fragment.mediaRepository.getMediaDetails(String.valueOf(this.module.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new OpenSerieObserver(p));
				return;
			}
		}
	}
}

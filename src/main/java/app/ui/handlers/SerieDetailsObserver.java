/*
 * Opens the series details screen for a Media delivered by an RxJava source. The Media goes in the
 * "movie" extra, and the screen is started from the context of the episode holder's host.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SerieDetailsObserver implements Observer {
	public final ContentLoader.EpisodeHolder parent;

	public SerieDetailsObserver(ContentLoader.EpisodeHolder episodeHolder) {
		this.parent = episodeHolder;
	}

	@Override
	public void onNext(@NotNull Object obj) {
		Media genericModel = (Media) obj;
		Intent intent = new Intent(this.parent.host.context, SerieDetailsActivity.class);
		intent.putExtra("movie", genericModel);
		this.parent.host.context.startActivity(intent);
	}

	/**
	 * Empty, so a failed fetch opens nothing and shows no message; the subscribe and complete
	 * callbacks do nothing either.
	 */
	@Override
	public void onError(@NotNull Throwable th) {

	}

	@Override
	public void onSubscribe(@NotNull Disposable disposable) {

	}

	@Override
	public void onComplete() {

	}
}

/*
 * Receives one Media from an RxJava source and opens the anime details screen for it. The Media
 * goes in the "movie" extra, and the screen is started from the context of the adapter actions'
 * host.
 */
package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AnimeDetailsObserver implements Observer {
	public final LatestEpisodesAdapter.AnimeDetailsActions parent;

	public AnimeDetailsObserver(LatestEpisodesAdapter.AnimeDetailsActions parent) {
		this.parent = parent;
	}

	@Override
	public void onNext(@NotNull Object obj) {
		Media media = (Media) obj;
		Intent intent = new Intent(this.parent.host.context, AnimeDetailsActivity.class);
		intent.putExtra("movie", media);
		this.parent.host.context.startActivity(intent);
	}

	/**
	 * Empty, so a failed lookup leaves the user on the current screen and shows no message.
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

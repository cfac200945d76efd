package app.ui.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the anime details screen for the received Media, passed as the "movie" extra. Errors are
 * shown as a toast; the other callbacks do nothing.
 */
public class AnimeDetailsFromSearchObserver implements Observer {
	public final ContentLoader.EpisodeHolder parent;

	public AnimeDetailsFromSearchObserver(ContentLoader.EpisodeHolder parent) {
		this.parent = parent;
	}

	@Override
	public void onNext(@NotNull Object obj) {
		// Any object that is not a Media throws ClassCastException here.
		Media media = (Media) obj;
		Intent intent = new Intent(this.parent.host.context, AnimeDetailsActivity.class);
		intent.putExtra("movie", media);
		this.parent.host.context.startActivity(intent);
	}

	@Override
	public void onError(@NotNull Throwable th) {
		Toast.makeText(this.parent.host.context, th.toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSubscribe(@NotNull Disposable disposable) {
	}

	@Override
	public void onComplete() {
	}
}

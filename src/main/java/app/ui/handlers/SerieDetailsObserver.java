package app.ui.handlers;

import android.content.Intent;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import si.j_2;
import ti.b_2;

/**
 * Opens the series details screen for the received Media under the "movie" extra. The other
 * callbacks do nothing, so errors show nothing.
 */
public class SerieDetailsObserver implements j_2 {
	public final EpisodesListAdapter.EpisodeHolder parent;

	public SerieDetailsObserver(EpisodesListAdapter.EpisodeHolder episodeHolder) {
		this.parent = episodeHolder;
	}

	@Override
	public void c(@NotNull Object obj) {
		// A non-Media value throws ClassCastException here.
		Media genericModel = (Media) obj;
		Intent intent = new Intent(this.parent.host.context, SerieDetailsActivity.class);
		intent.putExtra("movie", genericModel);
		this.parent.host.context.startActivity(intent);
	}

	@Override
	public void a(@NotNull Throwable th) {

	}

	@Override
	public void b(@NotNull b_2 disposable) {

	}

	@Override
	public void onComplete() {

	}
}

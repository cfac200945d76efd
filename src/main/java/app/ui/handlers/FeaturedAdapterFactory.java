package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.featureds.Featured;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.List;

import api.ApiClientFactory;
import api.ApiService;
import app.common.AppUtils;
import app.databinding.FeaturedMovieBaseBinding;
import app.managers.SessionConfig;
import app.media.ContentApi;
import app.media.ContentManager;
import app.media.MediaLoader;
import config.AdConfig2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * The home screen's featured carousel: one card per featured title, with its poster, title and
 * premium label. Play opens the title's details screen; the heart adds it to or removes it from
 * the favourites (FeaturedFavoriteClickListener). HomeDataObserver sets the fields below before
 * each refresh.
 */
public class FeaturedAdapterFactory extends RecyclerView.Adapter<FeaturedAdapterFactory.MediaPresenterView> {

    public List<Featured> items;
    public Context context;
    public SharedPreferences preferences;
    public ContentManager contentManager;
    public MediaRepository session;
    public SessionConfig accountSession;
    public AdConfig2 adConfig;
    public MediaLoader mediaLoader;
    public ContentApi contentApi;
    /** The series last toggled as a local favourite. */
    public Series selectedSeries;
    /** Whether the title is in the online favourites list. */
    public boolean inList;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public MediaPresenterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaPresenterView(this, FeaturedMovieBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPresenterView holder, int position) {
        Featured featured = items.get(position);
        holder.binding.titleText.setText(featured.getTitle());
        holder.binding.premiumText.setVisibility(View.GONE);
        AppUtils.loadBannerImage(context, holder.binding.posterImage, featured.getPosterPath());
        holder.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        holder.binding.playButton.setOnClickListener(v -> openFeatured(featured));
        holder.binding.posterImage.setOnClickListener(v -> openFeatured(featured));
        holder.binding.favoriteLayout.setOnClickListener(new FeaturedFavoriteClickListener(holder, featured, 1));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Loads the featured title by its type (movie, serie, anime or streaming) and opens its
     * details screen with it under "movie". A failed load opens nothing.
     */
    public void openFeatured(Featured featured) {
        ApiService api = ApiClientFactory.createService(ApiService.class);
        String key = session.getSettings().apiKey;
        String type = featured.getType() != null ? featured.getType() : "movie";
        String id = String.valueOf(featured.getMediaId() != null ? featured.getMediaId() : featured.getId());
        Observable<Media> request;
        Class<?> screen;
        switch (type) {
            case "serie":
                request = api.getSeriesShow(id, key);
                screen = SerieDetailsActivity.class;
                break;
            case "anime":
                request = api.getAnimesShow(id, key);
                screen = AnimeDetailsActivity.class;
                break;
            case "streaming":
                request = api.getStreamShow(id, key);
                screen = StreamingetailsActivity.class;
                break;
            default:
                request = api.getMediaDetail(id, key);
                screen = MovieDetailsActivity.class;
                break;
        }
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }, error -> { }));
    }

    /**
     * The view holder of one featured card. fragment, factory and owner all name the adapter.
     */
    public static class MediaPresenterView extends RecyclerView.ViewHolder {
        public final FeaturedMovieBaseBinding binding;
        public final FeaturedAdapterFactory fragment;
        public final FeaturedAdapterFactory factory;
        public final FeaturedAdapterFactory owner;

        public MediaPresenterView(FeaturedAdapterFactory adapter, FeaturedMovieBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.fragment = adapter;
            this.factory = adapter;
            this.owner = adapter;
        }
    }
}

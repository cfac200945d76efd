package app.ui.upcoming;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.model.upcoming.Upcoming;
import com.lordalix.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import repository.MediaRepository;

/**
 * The home screen's row of upcoming titles: one poster card each. A tap opens the title in
 * UpcomingTitlesActivity, with the title under "movie".
 */
public class TvAdapter extends RecyclerView.Adapter<TvAdapter.UpcomingViewHolder> {

    /** May be null, in which case the row is empty. */
    public List<Upcoming> items;
    /** The settings, as the home row's and the upcoming screen's observers hand them on. */
    public MediaRepository appConfig;
    public MediaRepository repository;
    /** The settings, under the name the trailer action of a card reads. */
    public MediaRepository settingsManager;

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UpcomingViewHolder holder = new UpcomingViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.owner = this;
        settingsManager = appConfig != null ? appConfig : repository;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        holder.binding.genreText.setText(upcoming.getTitle());
        holder.binding.titleText.setText(upcoming.getReleaseDate());
        holder.binding.yearText.setVisibility(View.GONE);
        holder.binding.extraText.setVisibility(View.GONE);
        AppUtils.loadThumbnail(holder.itemView.getContext(), holder.binding.posterImage, upcoming.getPosterPath());
        holder.binding.cardLayout.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), UpcomingTitlesActivity.class);
            intent.putExtra("movie", upcoming);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        /** The row that made this card. */
        public TvAdapter owner;

        public UpcomingViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

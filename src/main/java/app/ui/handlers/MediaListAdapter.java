/*
 * Binds a list of Media to cards whose click and long-click behaviour depends on the item type.
 * bind fills label, name or title, badge, rating, poster and genre. For the types anime, serie and
 * movie it installs type-specific listeners, each given the holder, the item and an action code.
 * The nested ItemHolder.QualityObserver only holds a reference to a bound ItemViewHolder.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

import app.callbacks.ClickDispatcher;
import app.callbacks.ScreenActionClickListener;
import app.databinding.ItemMovieBinding2;
import app.common.AppUtils;

public class MediaListAdapter extends RecyclerView.Adapter  {

    public Context context;
    /** The settings, as the row's player chooser reads them. */
    public repository.MediaRepository settingsManager;
    public List<Media> items;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding2 view = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder gridViewHolder = (ItemViewHolder) holder;
        gridViewHolder.bind(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * All three of these fields hold the same enclosing adapter instance.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding2 binding;
        public ItemViewHolder(ItemMovieBinding2 b) {
            super(b.getRoot());
            binding = b;
        }

        public void bind(int position) {
            final Media item = items.get(position);

            if (item.getLabel() != null) {
                binding.extraText.setText(item.getLabel());
                binding.extraText.setVisibility(View.VISIBLE);
            } else {
                binding.extraText.setVisibility(View.GONE);
            }

            // The details layout is reset on every bind, so a reused holder cannot keep it visible
            // from an earlier item.
            binding.detailsLayout.setVisibility(View.GONE);
            // A type outside the three cases leaves the genre text and both listeners as they
            // were, so a reused holder keeps the earlier item's values. A null type throws
            // NullPointerException from the string switch.
            switch (item.getType()) {
                case "anime":
                    binding.genreText.setText(item.getName());
                    binding.cardLayout.setOnLongClickListener(
                            new CardLongClickListener(this, item, 1));
                    binding.cardLayout.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(this, item, 6));
                    // The highlight flag only ever shows the details layout here; it is hidden
                    // before the switch.
                    if (item.getHighlightFlag() == 1) {
                        binding.detailsLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case "serie":
                    binding.genreText.setText(item.getName());
                    binding.cardLayout.setOnLongClickListener(
                            new MediaLongClickListener(this, item, 1));
                    binding.cardLayout.setOnClickListener(new ScreenActionClickListener(this, item, 6));

                    if (item.getHighlightFlag() == 1) {
                        binding.detailsLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                // Movies show the title instead of the name and use click code 9 instead of 6.
                // They never show the details layout.
                case "movie":
                    binding.cardLayout.setOnLongClickListener(
                            new ItemLongClickListener(this, item, 1));
                    binding.cardLayout.setOnClickListener(new ClickDispatcher(this, item, 9));

                    binding.genreText.setText(item.getTitle());
                    break;
            }

            
            // Both branches set the year text's visibility on every bind, so reused holders stay
            // consistent with their item.
            if (item.getBadgeFlag() == 1) {
                binding.yearText.setVisibility(View.VISIBLE);
            } else {
                binding.yearText.setVisibility(View.GONE);
            }

            android.support.v4.media.MediaRatingUtils.showVoteAverage(item, 2.0F, binding.ratingBar);
            android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(item, binding.footerText);

            // The poster is loaded with the adapter's context, which must be set before binding.
            AppUtils.loadImage(context, binding.posterImage, item.getPosterPath());

            // Each genre overwrites the label, leaving the last genre's name; an empty list leaves
            // the label empty.
            binding.titleText.setText("");
            for (Genre genre : item.getGenres()){
                binding.titleText.setText(genre.getName());
            }


        }
    }

    /** The callbacks of a card's link dialogs. */
    public static class ItemHolder {
        /** Told the qualities of a card's link; the player chooser's rows reach the card through it. */
        public static class QualityObserver {
            /**
             * Holds the bound holder, through which the adapter and its settings can be reached.
             */
            public final MediaListAdapter.ItemViewHolder this$1;

            public QualityObserver(MediaListAdapter.ItemViewHolder holder) {
                this.this$1 = holder;
            }
        }
    }
}

/*
 * Binds a list of Media entries to inflated movie-card views in a RecyclerView. onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder fills it from items and picks click and
 * long-click listeners by the media type string. The public items and context fields are read
 * through each holder's adapter reference, so both must be assigned before binding. A null items
 * list simply reports zero rows.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenActionClickListener;
import app.common.AppUtils;
import app.databinding.ItemMovieBinding2;
import app.ui.callbacks.MenuClickListener;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaAdapter3 extends RecyclerView.Adapter<MediaAdapter3.ViewHolder> {
    /**
     * Assigned from outside. getItemCount treats null as empty, and onBindViewHolder only runs for
     * positions below that count.
     */
    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Wraps one inflated card binding and keeps the adapter reference that the listeners built in
     * onBindViewHolder use to reach items and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter3 outer = MediaAdapter3.this;
        public static final int TYPE_ITEM = 0;
        final MediaAdapter3 adapter;
        public final ItemMovieBinding2 binding;

        public ViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = MediaAdapter3.this;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // In right-to-left locales the label shown in titleText switches to the mirrored
        // background drawable. Nothing resets it in other locales.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);

        }
        Media item = holder.adapter.items.get(position);
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // The extra label appears only when the media has one. Hiding it otherwise keeps a
        // recycled holder from showing the previous item's label.
        if (item.getLabel() != null) {
            holder.binding.extraText.setText(item.getLabel());
            holder.binding.extraText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.extraText.setVisibility(View.GONE);
        }
        // Hidden first so that only series and anime with badge 1 reveal it. Every other type, and
        // every recycled holder, starts hidden.
        holder.binding.detailsLayout.setVisibility(View.GONE);
        // Each type gets its own long-click and click listener plus the text for genreText: movies
        // show getTitle, while series and anime show getName. A type matching no case keeps
        // whatever listeners and text the holder had from an earlier item.
        switch (item.getType()) {
            case "movie":
                holder.binding.cardLayout.setOnLongClickListener(new MediaLongClickListener(holder,
                        item, 0));
                holder.binding.cardLayout.setOnClickListener(new ScreenActionClickListener(holder,
                        item, 4));
                holder.binding.genreText.setText(item.getTitle());
                break;
            case "serie":
                holder.binding.genreText.setText(item.getName());
                holder.binding.cardLayout.setOnLongClickListener(new MediaNameLongClickListener(holder,
                        item, 0));
                holder.binding.cardLayout.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(holder,
                        item, 4));
                if (item.getBadge() == 1) {
                    holder.binding.detailsLayout.setVisibility(View.VISIBLE);


                }
                break;
                case "anime":
                    holder.binding.genreText.setText(item.getName());
                    holder.binding.cardLayout.setOnLongClickListener(new MediaLongClickListener2(holder,
                            item));
                    holder.binding.cardLayout.setOnClickListener(new MenuClickListener(holder,
                            item, 3));
                    if (item.getBadge() == 1) {
                        holder.binding.detailsLayout.setVisibility(View.VISIBLE);


                    }
                    break;
        }




        // A premium value of 1 shows the year-text view. Any other value hides it.
        if (item.getPremium() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);

        } else {
            holder.binding.yearText.setVisibility(View.GONE);

        }
        android.support.v4.media.MediaRatingUtils.showVoteAverage(item, 2.0F, holder.binding.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(item, holder.binding.footerText);
        AppUtils.loadImage(holder.adapter.context, holder.binding.posterImage, item.getPosterPath());



        // Each genre overwrites the previous one, so the last genre is shown. An empty list clears
        // the text.
        holder.binding.titleText.setText("");
        for (Genre resultGenre : item.getGenres()) {
            holder.binding.titleText.setText(resultGenre.getName());

        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent false because RecyclerView adds the item
        // view to the parent itself.
        ItemMovieBinding2 binding = ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }


}

/*
 * Binds a list of Media entries to poster rows in a RecyclerView, filling in release date, title,
 * premium badge, poster and genre. It also wires click and long-click handlers chosen by media
 * type. Each holder keeps a reference to this adapter, which the handlers use to reach the
 * context. The context and items list are public fields set from outside, and a null list shows
 * zero rows.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import app.clicks.MultiActionClickListener;
import app.common.AppUtils;
import app.databinding.MovieItemBinding6;

import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = holder.adapter.items.get(i);
        if (media.getReleaseDate() != null) {
            holder.binding.releaseDateText.setText(media.getReleaseDate());
            // 0 is View.VISIBLE and 8 is View.GONE, so a missing date removes the label from the
            // layout instead of leaving a gap.
            holder.binding.releaseDateText.setVisibility(0);
        } else {
            holder.binding.releaseDateText.setVisibility(8);
        }
        String type = media.getType();
        // Only anime, movie and serie rows get a title and handlers here; any other type leaves
        // the title text and listeners as the holder already had them.
        switch (type) {
            case "anime":
                holder.binding.titleText.setText(media.getName());
                holder.binding.itemRoot.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 0));
                holder.binding.itemRoot.setOnClickListener(new MultiActionClickListener(holder, media, 1));
                break;
            // Movie rows take their title from getTitle(), while anime and serie rows use
            // getName().
            case "movie":
                holder.binding.itemRoot.setOnLongClickListener(new MediaTitleLongClickListener(holder, media, 0));
                holder.binding.itemRoot.setOnClickListener(new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(holder, media, 3));
                holder.binding.titleText.setText(media.getTitle());
                break;
            case "serie":
                holder.binding.titleText.setText(media.getName());
                // ContentLongClickListener kind 0 casts its holder to MediaViewHolder and shows
                // the media name.
                holder.binding.itemRoot.setOnLongClickListener(new ContentLongClickListener(holder, media, 0));
                holder.binding.itemRoot.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(holder, media, 2));
                break;
            default:
                break;
        }
        // Only a premium value of exactly 1 shows the badge; any other value hides it.
        if (media.getPremium() == 1) {
            holder.binding.premiumText.setVisibility(0);
        } else {
            holder.binding.premiumText.setVisibility(8);
        }
        AppUtils.loadImage(holder.adapter.context, holder.binding.itemMovieImage, media.getPosterPath());
        // Each pass overwrites the text, so only the last genre stays visible. An empty list
        // leaves the text empty.
        holder.binding.genresText.setText("");
        for (Genre genre : media.getGenres()) {
            holder.binding.genresText.setText(genre.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the RecyclerView adds the row view to itself.
        MovieItemBinding6 binding = (MovieItemBinding6) DataBindingUtil.inflate(inflater, R.layout.row_item_choosed, viewGroup, false, null);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * owner and adapter both hold the enclosing adapter instance.
         */
        public final MediaAdapter2 owner = MediaAdapter2.this;
        public static final int VIEW_TYPE = 0;
        public static final int TYPE_DEFAULT;
        public final MovieItemBinding6 binding;
        public final MediaAdapter2 adapter = MediaAdapter2.this;

        static {
            TYPE_DEFAULT = 0;
        }

        public MediaViewHolder(MovieItemBinding6 movieItemBinding6) {
            super(movieItemBinding6.getRoot());
            this.binding = movieItemBinding6;
        }
    }
}

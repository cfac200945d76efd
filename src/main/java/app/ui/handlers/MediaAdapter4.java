/*
 * Binds a list of Media entries to grid cards inflated from item_pinned, with one ViewHolder per
 * card holding its data binding. Each bind resets and sets the label, new-episode badge, subtitle,
 * premium marker, rating views and poster, and picks click and long-click listeners by the media
 * type string. The items and context fields are assigned from outside. A null items list shows
 * zero rows, and context must be set before the first bind because the poster loader uses it.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.List;

import app.common.AppUtils;
import app.databinding.MovieGridItemBaseBinding;
import app.ui.actions.ClickAction;
import app.ui.callbacks.ActionClickListener3;

public class MediaAdapter4 extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with attachToParent false, since RecyclerView attaches the returned holder's
        // view itself.
        MovieGridItemBaseBinding binding = (MovieGridItemBaseBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_pinned, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = this.items.get(position);

        // Visibility is set in both branches because holders are recycled: a card that showed a
        // label for one item must hide it for the next.
        if (media.getLabel() != null) {
            holder.binding.ratingLabel.setText(media.getLabel());
            holder.binding.ratingLabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ratingLabel.setVisibility(View.GONE);
        }

        // Reset before the type check so that only anime or serie items with newEpisodes equal to
        // 1 show the badge; any other type keeps it hidden.
        holder.binding.infoLayout.setVisibility(View.GONE);
        // getType() must not be null here. Anime and serie use getName() for the subtitle, any
        // other type uses getTitle(), and each of the three branches installs its own pair of
        // listener classes.
        if (media.getType().equals("anime")) {
            holder.binding.gridSubtitle.setText(media.getName());
            if (media.getNewEpisodes() == 1) {
                holder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            holder.binding.cardContent.setOnLongClickListener(new MediaLongClickListener3(holder, media));
            holder.binding.cardContent.setOnClickListener(new ClickAction(holder, media, 6));
        } else if (media.getType().equals("serie")) {
            holder.binding.gridSubtitle.setText(media.getName());
            if (media.getNewEpisodes() == 1) {
                holder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
            holder.binding.cardContent.setOnLongClickListener(new MediaLongClickListener4(holder, media, 1));
            holder.binding.cardContent.setOnClickListener(new ActionClickListener3(holder, media, 7));
        } else {
            holder.binding.cardContent.setOnLongClickListener(new MediaToastLongClickListener(holder, media, 2));
            holder.binding.cardContent.setOnClickListener(new com.stripe.android.view.OpenScreenClickListener(holder, media, 4));
            holder.binding.gridSubtitle.setText(media.getTitle());
        }

        // A premium value of 1 shows gridTitle; 0 or any other value hides it.
        if (media.getPremium() == 1) {
            holder.binding.gridTitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.gridTitle.setVisibility(View.GONE);
        }

        android.support.v4.media.MediaRatingUtils.showVoteAverage(media, 2.0f, holder.binding.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(media, holder.binding.ratingValue);

        AppUtils.loadImage(this.context, holder.binding.gridPoster, media.getPosterPath());
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter4 this$0 = MediaAdapter4.this;
        public final MediaAdapter4 outer = MediaAdapter4.this;
        public final MediaAdapter4 adapter = MediaAdapter4.this;
        public final MovieGridItemBaseBinding binding;
        public static final int viewType = 0;

        public MediaViewHolder(MovieGridItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}

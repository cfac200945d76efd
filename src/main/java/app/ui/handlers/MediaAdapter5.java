/*
 * RecyclerView adapter that shows each Media in mediaList as one MediaItemBinding row. Each row
 * gets a title, an optional subtitle, featured and premium badges, a rating, a poster and a genre
 * label. There is no constructor, so context and mediaList are public fields the caller sets; a
 * null list shows no rows. There is a single view type, so every holder is a MediaViewHolder.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;

import java.util.List;

import app.common.AppUtils;
import app.databinding.MediaItemBinding;

public class MediaAdapter5 extends RecyclerView.Adapter {
    /**
     * Passed to AppUtils.loadImage when each poster is loaded.
     */
    public Context context;
    public List<Media> mediaList;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            // The row's root view is the binding's detailsLayout.
            super(binding.detailsLayout);
            this.binding=binding;
        }
        public static final int VIEW_TYPE = 0;

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MediaViewHolder instances.
        MediaAdapter5.MediaViewHolder mediaViewHolder = (MediaAdapter5.MediaViewHolder) holder;
        Media media = mediaList.get(position);
        // Only a null subtitle hides the view; an empty string keeps it visible.
        if(media.getSubtitle()!= null) {
            mediaViewHolder.binding.subtitleText.setText(media.getSubtitle());
            mediaViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }


        mediaViewHolder.binding.titleText.setText(media.getTitle());

        // Only the value 1 shows the badge. Any other value hides it, which also resets recycled
        // rows.
        if(media.getFeatured() == 1) {
            mediaViewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }

        if(media.getPremium() == 1) {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.titleText.setText(media.getTitle());


        // A click on the row goes to a listener built with the holder, the media and action type
        // 5.
        mediaViewHolder.binding.itemLayout.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener( mediaViewHolder, media, 5));

        if(media.getPremium() == 1) {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        android.support.v4.media.MediaRatingUtils.showVoteAverage(media, 2.0F, mediaViewHolder.binding.ratingBar);
        android.support.v4.media.session.RatingAndDialogUtils.showVoteAverage(media, mediaViewHolder.binding.infoView);
        AppUtils.loadImage(context, mediaViewHolder.binding.posterImage, media.getPosterPath());

        // The genre text is cleared first, so a row with no genres does not keep a recycled row's
        // text. The loop overwrites the text each time, so only the last genre shows: [Action,
        // Drama] shows "Drama".
        mediaViewHolder.binding.genreText.setText("");
        for (Genre ge : media.getGenres()) {

            mediaViewHolder.binding.genreText.setText(ge.getName());
        }


    }

    @Override
    public int getItemCount( ) {

        // A null list counts as empty and shows 0 rows.
        if( mediaList != null )

            return mediaList.size();

        else

            return 0;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaAdapter5.MediaViewHolder(binding);
    }

}

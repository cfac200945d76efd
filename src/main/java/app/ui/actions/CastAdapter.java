/*
 * Binds paged cast members into list rows that show a profile image, a name and an actress or
 * actor label, and plays an entrance animation once per position. PagedListAdapter uses
 * DIFF_CALLBACK to match items by id and compare their contents. onCreateViewHolder inflates a row
 * whose views CastViewHolder looks up once, and onBindViewHolder fills that row. The first scroll
 * state change clears shouldAnimate, so rows bound after that get -1 instead of their own
 * position.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;

import app.common.AppUtils;
import app.common.ViewAnimations;

public class CastAdapter extends PagedListAdapter {
    public final Context context;
    /**
     * Highest position already animated. Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the scroll listener and never set back, so only rows bound before the first
     * scroll pass their own position to the animation.
     */
    public boolean shouldAnimate = true;
    public final int animationRes;

    public CastAdapter(Context context, int animationRes) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationRes = animationRes;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change, including the start of a drag, ends the position-based entrance
        // effect for the rest of the adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                shouldAnimate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        Cast cast = (Cast) getItem(position);

        // getItem can return null for a placeholder that is not loaded yet, and such a row is left
        // as it was.
        if (cast != null) {
            AppUtils.loadImage(context, castViewHolder.imageView, cast.getProfilePath());
            View itemView = castViewHolder.itemView;

            // Yalnız hələ animasiya olunmamış mövqelər üçün
            if (position > lastAnimatedPosition) {
                // Rows bound after scrolling still animate, but with -1. For example, binding 0 to
                // 5 first sets lastAnimatedPosition to 5, so scrolling back to 3 skips the
                // animation while 6 runs it with -1.
                int animPos = shouldAnimate ? position : -1;
                ViewAnimations.animateEntrance(itemView, animPos, animationRes);
                lastAnimatedPosition = position;
            }

            castViewHolder.titleText.setText(cast.getName());

            // Gender 1 selects the actress label, and every other value, such as 0 or 2, falls
            // back to actor.
            if (cast.getGender() == 1) {
                castViewHolder.genresText.setText(R.string.actress);
            } else {
                castViewHolder.genresText.setText(R.string.actor);
            }
            castViewHolder.rootLayout.setOnClickListener(new com.stripe.android.paymentsheet.MediaActionClickListener(this, cast, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    /**
     * Items are matched by id, so an updated entry with the same id is kept as the same row.
     * areContentsTheSame, which uses Cast.equals, then decides whether that row is rebound.
     */
    public static final DiffUtil.ItemCallback<Cast> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Cast mOldItem = (Cast) oldItem;
            Cast mNewItem = (Cast) newItem;
            return mOldItem.equals(mNewItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast mOldItem = (Cast) oldItem;
            Cast mNewItem = (Cast) newItem;
            // Ids are compared by their string forms.
            return String.valueOf(mOldItem.getId()).equals(String.valueOf(mNewItem.getId()));
        }
    };

    public static class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, genresText;
        public final ImageView imageView;
        public final ConstraintLayout rootLayout;

        /**
         * The views are looked up once here, so each later bind reuses them.
         */
        public CastViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.casttitle);
            genresText = itemView.findViewById(R.id.mgenres);
            imageView = itemView.findViewById(R.id.itemCastImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}

/*
 * Binds a list of cast members to RecyclerView cards that show a photo, a name and an actress or
 * actor label, and gives each card a click listener. The context and casts fields are public and
 * are set from outside after the no-argument constructor. getItemCount treats a null list as
 * empty, and context is passed on to the image loader for each row.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.CastCardBaseBinding;

import com.lordalix.R;
import com.lordalix.data.model.credits.Cast;

import java.util.List;
import java.util.Locale;

import app.callbacks.ScreenActionClickListener;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    public Context context;
    public List<Cast> casts;


    public CastAdapter() {
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no row is bound before casts is assigned.
        return casts != null ? casts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        Cast cast = casts.get(position);
        // Right-to-left locales switch the label to the mirrored background; other locales keep
        // the layout's default background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder.binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        holder.binding.castTitle.setText(cast.getName());
        // Gender code 1 selects the actress label; every other value, including 0 or an unknown
        // code, falls back to actor.
        if (cast.getGender() == 1) {
            holder.binding.genresText.setText(R.string.actress);
        } else {
            holder.binding.genresText.setText(R.string.actor);
        }

        // Load the cast member's photo
        AppUtils.loadImage(context, holder.binding.itemCastImage, cast.getProfilePath());
        // Kind 5 selects which action the shared ScreenActionClickListener runs for this holder
        // and cast entry.
        holder.binding.rootLayout.setOnClickListener(new ScreenActionClickListener(holder, cast, 5));
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_popular_casters through data binding without attaching it, because
        // RecyclerView adds the row to the parent itself.
        CastCardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_popular_casters, parent, false, null);
        return new CastViewHolder(binding);
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners that hold only the view holder reach back to the adapter and its context.
         */
        public final CastAdapter outer = CastAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public final CastCardBaseBinding binding;

        public CastViewHolder(@NonNull CastCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

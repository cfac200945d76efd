package ui.downloads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lordalix.data.model.credits.Cast;

import java.util.List;

import app.ui.handlers.CastAdapter;
import repository.MediaRepository;

/**
 * The cast row of a details page (movie, series, anime): the people in items (or links, the name
 * the series page writes), each opening the cast member's page. local tells that the list came
 * with the title rather than from the credits source.
 */
public class LinkRecords extends CastAdapter {
    public final MediaRepository settings;
    public final boolean local;
    public List<Cast> items;
    public List<Cast> links;

    public LinkRecords(MediaRepository settings, Context context, boolean local) {
        this.settings = settings;
        this.context = context;
        this.local = local;
    }

    /** The list that was set last under either name. */
    public final List<Cast> current() {
        if (items != null) {
            casts = items;
        } else if (links != null) {
            casts = links;
        }
        return casts;
    }

    @Override
    public int getItemCount() {
        current();
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        current();
        super.onBindViewHolder(holder, position);
    }
}

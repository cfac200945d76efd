package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_filmographie, one title of a cast member's filmography: its poster, its
 * name and the card that opens it.
 */
public abstract class BaseMovieItemBinding extends ViewDataBinding {

    public final ImageView poster;

    public final TextView title;

    public final LinearLayout card;

    public BaseMovieItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView poster, TextView title, LinearLayout card) {
        super(bindingComponent, root, localFieldCount);
        this.poster = poster;
        this.title = title;
        this.card = card;
    }
}

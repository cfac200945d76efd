/*
 * Abstract binding for a list row whose constructor takes the row's layouts, images, buttons and
 * texts, but which keeps only the rootLayout argument, exposed as root. The View root and field
 * count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

public abstract class ListItemBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rvItem
            , LinearLayout container
            , ImageView image
            , NetworkImageView icon
            , ImageView watchedIcon
            , ImageButton downloadButton
            , ImageButton playButton
            , TextView title
            , TextView overview
            , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // root refers to the rootLayout parameter, not to rvItem or to the View root.
        this.root = rootLayout;
    }

}

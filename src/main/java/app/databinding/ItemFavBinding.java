/*
 * Abstract holder for a favourite item with two images in a frame, plus a static inflate for its
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public abstract class ItemFavBinding extends ViewDataBinding {

    // views
    public final GridItemImageView leftImage;
    public final GridItemImageView rightImage;
    public final FrameLayout itemFrame;

    public ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridItemImageView leftImage
        , GridItemImageView rightImage
        , FrameLayout itemFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemFrame = itemFrame;
    }

    /**
     * Inflates R.layout.item_fav through inflateInternal with a null component. The cast succeeds
     * only if that layout yields an ItemFavBinding subclass; otherwise it throws
     * ClassCastException. attachToParent is passed straight through.
     */
    public static ItemFavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // the default component is read but not passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, parent, attachToParent, null);
    }

}

/*
 * Abstract data binding base that keeps two views from its layout, a header view and a content
 * view group, as final fields typed Object and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final Object header;
    public final Object content;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount
            , View header
            , ViewGroup content
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.content = content;
    }



}

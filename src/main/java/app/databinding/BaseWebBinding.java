/*
 * Abstract binding that exposes a single NestedWebView from the layout as a public final field,
 * assigned once after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lordalix.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class BaseWebBinding extends ViewDataBinding {

    public final NestedWebView webView;

    public BaseWebBinding(Object bindingComponent, View root, int localFieldCount, NestedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}

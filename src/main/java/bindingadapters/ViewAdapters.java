package bindingadapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * The program's own binding adapters for layout attributes that bindings set from expressions.
 */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** Sets the view's bottom margin, in pixels (rounded down), keeping its other margins. */
    public static void setBottomMargin(View view, float bottomMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) bottomMargin;
            view.setLayoutParams(params);
        }
    }
}

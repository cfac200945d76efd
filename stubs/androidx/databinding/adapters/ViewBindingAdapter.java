// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data-binding runtime, served by no
// registry): the view adapter that the program's bindings call.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    /** Sets the bottom padding to {@code paddingFloat} pixels, rounded to a whole pixel. */
    public static void setPaddingBottom(View view, float paddingFloat) {
        int padding = (int) (paddingFloat + 0.5f);
        if (padding == 0 && paddingFloat != 0) {
            padding = paddingFloat > 0 ? 1 : -1;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }
}

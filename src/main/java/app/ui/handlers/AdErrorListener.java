/*
 * Shows the error text given to the ad-error callback as a short toast, using the context reached
 * through the details controller's outer object.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {

    public final DetailsFragment.MediaDetailsController owner;

    public AdErrorListener(DetailsFragment.MediaDetailsController owner) {
        this.owner = owner;
    }

    @Override
    public final void adError(String adError) {
        // The builder starts from an empty prefix, so the toast text is exactly adError; a null
        // adError is appended as the text "null".
        StringBuilder append = new StringBuilder().append("");


        Toast.makeText((Context) this.owner.outer.context, append.append(adError).toString(), Toast.LENGTH_SHORT).show();
    }
}

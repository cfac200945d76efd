/*
 * Handles taps on home-screen controls, choosing what to do from the integer passed at
 * construction. Kind 0 opens a full-screen genre dialog that cannot be cancelled. It marks a
 * selection in the fragment's genres view model, subscribes a MultiGridBinder to the genre data
 * and unsubscribes that binder when the dialog is dismissed. Any other kind opens a support link
 * with ACTION_VIEW, preferring the address from the app configuration and falling back to a fixed
 * one when that address is null or blank.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

import app.ui.callbacks.DialogDismissListener;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the genre dialog, and any other value opens the
     * support link.
     */
    public final int kind;
    public final HomeFragment owner;

    public ActionClickListener(HomeFragment owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                Objects.requireNonNull(fragment);
                // The dialog is built on the hosting activity, so requireActivity() throws
                // IllegalStateException if the fragment is detached when the tap arrives.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Back press and outside taps do not close this dialog, so the close button's
                // listener is the way out, and dismissal is what triggers the observer removal
                // below.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // lp starts as a copy of the window's current attributes, so only gravity and size
                // change, and it is applied to the window only after show().
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView titleView = dialog.findViewById(R.id.movietitle);
                titleView.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // Writes a fixed marker string into selectedGenre before the genre data is fetched
                // and observed.
                fragment.genresViewModel.selectedGenre.setValue("choosed");
                // Bound to the fragment's view lifecycle and removed when the dialog is dismissed.
                var genres = fragment.genresViewModel.getGenres();
                MultiGridBinder binder = new MultiGridBinder(fragment, recyclerView, 0);
                // LiveData delivers to this binder only while the fragment view is at least
                // started and drops it when that view is destroyed. Each opening of the dialog
                // adds a new binder, and the dismiss listener removes exactly that instance.
                genres.observe(fragment.getViewLifecycleOwner(), binder);
                dialog.setOnDismissListener(d -> genres.removeObserver(binder));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            default -> {
                HomeFragment fragment = this.owner;
                // Blank means null or only whitespace after trim(); for example "  " counts as
                // missing and takes the fallback branch.
                if (fragment.appConfig.getConfig().getSupportUrl() != null && !fragment.appConfig.getConfig().getSupportUrl().trim().isEmpty()) {
                    // The configured value is parsed as stored, without trimming, so any
                    // surrounding spaces reach Uri.parse.
                    fragment.requireActivity().startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.appConfig.getConfig().getSupportUrl())
                    ));
                } else {
                    // The fallback link is started through the fragment rather than through its
                    // activity.
                    fragment.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://marketplace.example/user/developer")
                    ));
                }
            }
        }
    }
}

/*
 * Runs one of four home-screen actions by type code: 0 opens a full-screen dialog of streaming
 * titles, 1 opens the profile editor, 2 opens the configured website in a browser, and any other
 * value opens the configured more-apps page. For both browser actions, a null or blank configured
 * URL falls back to a built-in address. The streaming dialog drives its list by writing a key into
 * the view model's message LiveData and observing a switchMap over it. It then detaches those
 * observers when the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.profile.EditProfileActivity;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

import app.ui.callbacks.DialogDismissListener2;
import app.ui.callbacks.ObserverCallback;
import app.worker.StreamingGenresMapper;

import java.util.Objects;

public final class HomeActionClickListener implements View.OnClickListener {
    /**
     * Picks the action; any value other than 0, 1 and 2 takes the more-apps branch.
     */
    public final int type;
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                Dialog dialog = new Dialog(fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, or the call throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so back presses and outside taps do not close it; closing relies
                // on the bt_close button.
                dialog.setCancelable(false);
                // A transparent background lets the layout's own shape show through.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                // screen from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.streaming_home));
                // The key is written before the switchMap is built and observed, so the mapper
                // runs with "streaming" once the observer becomes active.
                fragment.streamingGenresViewModel.message.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = fragment.streamingGenresViewModel;
                // Observed with the fragment's view lifecycle; the observer is removed when the
                // dialog is closed.
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                // switchMap calls the mapper again each time message changes, and each tap builds
                // a new derived LiveData.
                LiveData streamingList = Transformations.switchMap(streamingGenresViewModel.message, new StreamingGenresMapper(streamingGenresViewModel, 1));
                streamingList.observe(owner, new ObserverCallback(fragment, recyclerView, 1));
                dialog.setOnDismissListener(d -> streamingList.removeObservers(owner));
                dialog.show();
                // The copied and resized params are applied after show, so the shown window takes
                // the full-screen size.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                // Thanks to the trim, a whitespace-only URL counts as missing, and the string
                // resource is opened instead.
                if (fragment.appConfig.get().getWebsiteUrl() == null || fragment.appConfig.get().getWebsiteUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.get().getWebsiteUrl())));
                    return;
                }
            }
            default: {
                HomeFragment fragment = this.fragment;
                // Same rule as the website action: a null or blank URL falls back to a fixed
                // address.
                if (fragment.appConfig.get().getMoreAppsUrl() == null || fragment.appConfig.get().getMoreAppsUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example")));
                    return;
                } else {
                    // The activity starts the intent here; as in the other branches, startActivity
                    // throws ActivityNotFoundException if no app can handle the URL.
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.appConfig.get().getMoreAppsUrl())));
                    return;
                }
            }
        }
    }

    /**
     * Holds the fragment whose view models, configs and activity every branch uses.
     */
    public HomeActionClickListener(HomeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}

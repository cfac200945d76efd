/*
 * Responds to home-screen menu taps in one of three ways chosen by the action code. Action 0 opens
 * a full-screen dialog listing all casters. Action 1 opens the configured website through an
 * ACTION_VIEW intent. Any other code opens a small dialog from the clear_mylist layout. The
 * casters dialog writes the "allCasters" key into the casters view model and derives paged data
 * from it with switchMap. It binds that data to a GenreGridObserver that is detached again when
 * the dialog is dismissed.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.CastAdapter;
import app.ui.callbacks.ActionClickListener3;
import app.ui.callbacks.DismissDialogClickListener;

import com.lordalix.R;
import com.lordalix.ui.viewmodels.CastersViewModel;

import livedata.CastersPagingFunction;

import java.util.Objects;

public final class HomeMenuClickListener2 implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value opens the clear_mylist dialog.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuClickListener2(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog;
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Objects.requireNonNull(homeFragment);
                Dialog castersDialog = new Dialog(homeFragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView, or the platform throws.
                castersDialog.requestWindowFeature(1);
                castersDialog.setContentView(R.layout.dialog_movies_by_genres);
                castersDialog.setCancelable(false);
                // ColorDrawable(0) is fully transparent, so only the layout's own background shows
                // around the content.
                castersDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(castersDialog.getWindow().getAttributes());
                // copyFrom starts from the window's current attributes, so only gravity and size
                // change. 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sides, giving a
                // full-screen dialog.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView castersRecyclerView = (RecyclerView) castersDialog.findViewById(R.id.rv_movies_genres);
                TextView titleView = (TextView) castersDialog.findViewById(R.id.movietitle);
                CastAdapter castAdapter = new CastAdapter(homeFragment.requireActivity(), homeFragment.spanCount);
                titleView.setText(R.string.casters);
                // The key is set before the switchMap is built. LiveData keeps its latest value,
                // so the derived data gets "allCasters" as soon as it gains an observer.
                homeFragment.castersViewModel.castersLive.setValue("allCasters");
                CastersViewModel castersViewModel = homeFragment.castersViewModel;
                // The observer is tied to the fragment's view lifecycle, not to the dialog. It
                // is removed when the dialog is dismissed.
                LiveData castersPaged = Transformations.switchMap(castersViewModel.castersLive, new CastersPagingFunction(castersViewModel));
                GenreGridObserver castersObserver = new GenreGridObserver(homeFragment, castersRecyclerView, castAdapter);
                castersPaged.observe(homeFragment.getViewLifecycleOwner(), castersObserver);
                castersDialog.setOnDismissListener(d -> castersPaged.removeObserver(castersObserver));
                castersDialog.show();
                castersDialog.getWindow().setAttributes(layoutParams);
                // With setCancelable(false) the back key does not close this dialog, so the close
                // button is how it ends, and dismissing also runs the listener that removes the
                // observer.
                castersDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(castersDialog, 2));
                castersDialog.show();
                castersDialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                HomeFragment home = this.fragment;
                // A null, empty or whitespace-only website link falls back to a fixed external
                // page; trim lets a link made only of spaces count as empty.
                if (home.appConfig.getSettings().getWebsiteLink() == null || home.appConfig.getSettings().getWebsiteLink().trim().isEmpty()) {
                    home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                    return;
                } else {
                    // This branch starts the intent from the activity, while the fallback starts
                    // it from the fragment; both throw if the fragment is detached.
                    home.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.appConfig.getSettings().getWebsiteLink())));
                    return;
                }
            default:
                Fragment hostFragment = this.fragment;
                Objects.requireNonNull(hostFragment);
                dialog = new Dialog(hostFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                // Unlike the casters dialog, this one can be closed with the back key and is sized
                // with -2, WRAP_CONTENT, in both directions.
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // A null window fails here with NullPointerException rather than at
                // setBackgroundDrawable.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams clearListLayoutParams = new WindowManager.LayoutParams();
                clearListLayoutParams.copyFrom(dialog.getWindow().getAttributes());
                clearListLayoutParams.width = -2;
                clearListLayoutParams.height = -2;
                // The confirm button gets the host fragment and this dialog through
                // ActionClickListener3 with action 5. The close button only dismisses the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener3(hostFragment, dialog, 5));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(clearListLayoutParams);
                return;
        }
    }
}

/*
 * On a tap, calls resendEmail on the content API's primary store and shows the dialog. A
 * ComputedLiveDataCallback writes the reply into a fresh MutableLiveData. A VerifyEmailObserver,
 * given both buttons and the image button, watches that LiveData. The dialog's close button is
 * wired before the dialog is shown with the layout params passed in at construction.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lordalix.R;

import app.media.ContentApi;
import app.media.ComputedLiveDataCallback;

import java.util.Objects;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView textView;
    public final WindowManager.LayoutParams layoutParams;

    public ShowDialogClickListener(HomeFragment homeFragment, Button button, Button button2, ImageButton imageButton, Dialog dialog, TextView textView, WindowManager.LayoutParams layoutParams) {
        this.fragment = homeFragment;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Button button = this.primaryButton;
        Button button2 = this.secondaryButton;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        ContentApi contentApi = homeFragment.loginViewModel.authRepository;
        Objects.requireNonNull(contentApi);
        // A new LiveData is created on each tap, so every tap adds its own observer, each tied to
        // the fragment's view lifecycle.
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        // Whether the callback sets the value before or after the observer is attached, LiveData
        // delivers the latest value to that observer.
        contentApi.primaryStore.resendEmail().enqueue(new ComputedLiveDataCallback(contentApi, liveData));
        liveData.observe(homeFragment.getViewLifecycleOwner(), new VerifyEmailObserver(homeFragment, button, button2, imageButton));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.utils.SheetButtonClickListener(textView, button, dialog, 6));
        dialog.show();
        // The stored layout params are applied to the window after it is shown.
        dialog.getWindow().setAttributes(layoutParams);
    }
}

/*
 * Dialog fragment that lets the user rename a browser bookmark or change its URL, with Apply,
 * Cancel and Delete buttons. onCreateDialog fills the fields from the "bookmark" argument and
 * builds the AlertDialog. DialogShowListener attaches the button handlers once the dialog is
 * shown, and BackKeyListener, set in onResume, reports Back. Results reach the host activity
 * through DialogResultHandler, using the public activity and dialog fields.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.databinding.InputFieldsBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class EditBookmarkDialog extends DialogFragment {

    public static final String TAG = EditBookmarkDialog.class.getSimpleName();
    /**
     * Host activity, set in onAttach when it is an AppCompatActivity and otherwise in
     * onCreateDialog; the listener classes cast it to DialogResultHandler.
     */
    public AppCompatActivity activity;
    public EditBookmarkViewModel viewModel;
    public InputFieldsBinding binding;
    /**
     * Cleared in onStop; clear disposes the held work but lets the set accept new work after a
     * restart.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so the listeners can read its buttons and dismiss it.
     */
    public AlertDialog dialog;

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to getActivity when onAttach got no AppCompatActivity; the cast throws if
        // that activity is not one either.
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
        // Scoped to this fragment, so the view model lives as long as the fragment's view model
        // store.
        viewModel = new ViewModelProvider(this).get(EditBookmarkViewModel.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_edit_bookmark, null, false);
        // getArguments must be set, or this throws NullPointerException. A missing bookmark leaves
        // both fields as inflated.
        BrowserBookmark bookmark = getArguments().getParcelable("bookmark");
        if (bookmark != null) {
            binding.nameInput.setText(bookmark.name);
            binding.urlInput.setText(bookmark.url);
        }
        binding.urlInput.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            // Any edit to the URL clears its error, so a stale message does not stay after the
            // user fixes the input; the name field below works the same way.
            public void afterTextChanged(Editable s) {
                binding.urlLayout.setErrorEnabled(false);
                binding.urlLayout.setError(null);
            }
        });
        binding.nameInput.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable s) {
                binding.nameLayout.setErrorEnabled(false);
                binding.nameLayout.setError(null);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.browser_edit_bookmark);
        // Null click listeners still create the buttons; their real handlers come from
        // DialogShowListener.
        dialog = builder.setPositiveButton(R.string.apply, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null)
                .setView(binding.getRoot())
                .create();
        // Touching outside does not close the dialog, so only the buttons or Back end it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog is set by now because onCreateDialog runs before the fragment resumes; setting
        // the listener on each resume keeps Back handled.
        getDialog().setOnKeyListener(new BackKeyListener(this));
    }


    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
}

package app.clicks;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.events.CallbackDispatcher;
import dialogs.DialogEventHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download manager's host of its "about_dialog" and "perm_denied_dialog": their button and
 * shown events come back through {@link CallbackDispatcher} (kind 8), which fills the about text,
 * opens the changelog, or dismisses the permission dialog and asks for storage access again.
 */
public class ClickHandler extends Fragment {
    /** Asks the system for one runtime permission. */
    public interface PermissionRequester {
        void request(String permission, @Nullable Bundle options);
    }

    public static final int REQUEST_STORAGE = 1;

    /** The about dialog, when shown. */
    public DialogEventHandler fragment;
    /** The storage-permission-denied dialog, when shown. */
    public DialogEventHandler permissionDialog;
    public final PermissionRequester permissionRequester =
            (permission, options) -> requestPermissions(new String[]{permission}, REQUEST_STORAGE);
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragment = (DialogEventHandler) fragmentManager.findFragmentByTag("about_dialog");
        permissionDialog = (DialogEventHandler) fragmentManager.findFragmentByTag("perm_denied_dialog");
        disposables.add(DialogEventHandler.observeEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 8)));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * View model for the edit-bookmark dialog that holds the download storage for the application,
 * fetched once when the view model is created.
 */
package app.dialogs.actions;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.decimal.DownloadStorage;
import app.text.AppUtils;

public class EditBookmarkViewModel extends AndroidViewModel {

    public DownloadStorage repository;

    public EditBookmarkViewModel(@NonNull Application application) {
        super(application);
        repository = AppUtils.getDownloadStorage(application);
    }
}

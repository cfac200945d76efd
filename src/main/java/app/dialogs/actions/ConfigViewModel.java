/*
 * Application-scoped view model that holds the download storage, fetched once at construction, so
 * it outlives configuration changes.
 */
package app.dialogs.actions;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.decimal.DownloadStorage;
import app.text.AppUtils;

public class ConfigViewModel extends AndroidViewModel {

    public final DownloadStorage repository;

    public ConfigViewModel(@NonNull Application application) {
        super(application);
        repository = AppUtils.getDownloadStorage(application);
    }
}

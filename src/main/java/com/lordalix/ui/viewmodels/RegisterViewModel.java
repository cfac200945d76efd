/*
 * Holds only a CompositeDisposable, which onCleared disposes. The constructor receives a
 * ContentApi to match its factory.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.media.ContentApi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterViewModel(ContentApi authRepository) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}

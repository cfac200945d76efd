package com.lordalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.media.ContentApi;

import ti.a_2;

/**
 * Holds no state. The constructor accepts a ContentApi but keeps nothing, so only onCleared does
 * any work.
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    public RegisterViewModel(ContentApi authRepository) {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}

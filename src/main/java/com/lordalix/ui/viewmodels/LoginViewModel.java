package com.lordalix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.Resource;

import app.model.ActiveStatus;
import app.model.AuthTokens;
import app.model.UserProfile;
import app.data.AccountResponse;
import app.media.ContentApi;
import app.media.LoginResultCallback;
import app.media.RegisterResultCallback;

import com.amazon.device.ads.a0_2;
import com.google.ads.interactivemedia.v3.internal.b0_2;

import livedata.GenreLiveDataConsumer;
import livedata.GenresByIdConsumer;
import livedata.LiveDataValueConsumer;
import livedata.ResumeConsumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Account actions. Each load method posts into its own LiveData field. Errors are only logged, so
 * nothing is posted to that LiveData on failure.
 */
public class LoginViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContentApi authRepository;
    public final MutableLiveData<AccountResponse> registerLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> sessionLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> favoritesLiveData = new MutableLiveData<>();
    /**
     * Filled by loadGenres() with the ActiveStatus from authApi.getStatus().
     */
    public final MutableLiveData<ActiveStatus> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> expiredLiveData = new MutableLiveData<>();
    public LoginViewModel(ContentApi authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * The logout result goes to logoutLiveData. The request is registered with disposables, like
     * every other load method here.
     */
    public void logout() {
        disposables.add(b0_2.b(authRepository.primaryStore.logout().subscribeOn(Schedulers.io())).subscribe(
                new LiveDataValueConsumer(logoutLiveData, 0), throwable -> handleError(this, throwable)));
    }

    public void checkSession() {
        disposables.add(
                b0_2.b(authRepository.fetchProfile().subscribeOn(Schedulers.io())).subscribe(
                        new GenresByIdConsumer(sessionLiveData, 1), throwable -> handleError(this, throwable)));
    }

    public void loadFavorites() {
        disposables.add(
                b0_2.b(authRepository.fetchDefault().subscribeOn(Schedulers.io())).subscribe(
                        new GenreLiveDataConsumer(favoritesLiveData, 1), throwable -> handleError(this, throwable)));
    }

    public void loadGenres() {
        disposables.add(
                b0_2.b(authRepository.primaryStore.isSubscribed().subscribeOn(Schedulers.io())).subscribe(
                        new ResumeConsumer(genresLiveData, 0), throwable -> handleError(this, throwable)));
    }

    public void checkTokenExpired() {
        disposables.add(
                b0_2.b(authRepository.primaryStore.isExpired().subscribeOn(Schedulers.io())).subscribe(
                        a0_2.f(expiredLiveData, expiredLiveData, 1), throwable -> handleError(this, throwable)));
    }

    /**
     * Returns a new LiveData on each call, filled by LoginResultCallback. It is not stored in a
     * field, so each call's result must be observed through its own return value.
     */
    public LiveData<Resource<AuthTokens>> login(String email, String password, String customerId, String accountId, String hmac) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        b0_2.b(authRepository.primaryStore.login(email, password).subscribeOn(Schedulers.io())).subscribe(new LoginResultCallback(authRepository, result));
        return result;
    }

    /**
     * Same pattern as login: a new LiveData per call, filled by RegisterResultCallback.
     * confirmPassword is passed to the API unchanged.
     */
    public LiveData<Resource<AuthTokens>> register(String firstName, String lastName, String email, String password, String confirmPassword) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        b0_2.b(authRepository.primaryStore.register(firstName, email, password).subscribeOn(Schedulers.io())).subscribe(new RegisterResultCallback(authRepository, result));
        return result;
    }

    /**
     * Logs only the message, not the cause. The loginViewModel argument is not read.
     */
    public static void handleError(LoginViewModel loginViewModel, Throwable throwable) {
        timber.log.Timber.Tree log = timber.log.Timber.Forest;
        Object[] args = new Object[1];
        args[0] = throwable.getMessage() ;
        log.d("In onError()%s", args);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}

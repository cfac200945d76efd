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
import app.media.DetailLiveDataCallback;
import app.media.DetailLiveDataCallbackAlt;
import app.media.LoggingDetailCallback;
import app.media.DetailLiveDataCallbackCopy;
import app.media.FormattedLoggingDetailCallback;
import app.media.MessageLiveDataCallback;
import app.media.StatusLiveDataCallback;

import okhttp3.MultipartBody;

import com.amazon.device.ads.EpisodeResumeUtils;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;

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
    public final MutableLiveData<AccountResponse> favoriteLiveData = new MutableLiveData<>();

    // Other screens read these under other names: the account checks that the main screen runs
    // on start (expiry, Stripe status) and the cancellations that follow an ended subscription.
    public final CompositeDisposable compositeDisposable = disposables;
    public final MutableLiveData<AccountResponse> paymentResult = expiredLiveData;
    public final MutableLiveData<ActiveStatus> stripeResult = genresLiveData;
    public final MutableLiveData<UserProfile> clearResult = sessionLiveData;
    public final MutableLiveData<UserProfile> isLogoutSelected = favoritesLiveData;

    public LoginViewModel(ContentApi authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Loads the signed-in user's profile (with the favourites lists) into logoutLiveData; the
     * home drawer and the online favourites read it. The request is registered with disposables, like
     * every other load method here.
     */
    public void logout() {
        disposables.add(MainThreadUtils.observeOnMainThread(authRepository.primaryStore.getUser().subscribeOn(Schedulers.io())).subscribe(
                new LiveDataValueConsumer(logoutLiveData, 0), throwable -> handleError(this, throwable)));
    }

    public void checkSession() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(authRepository.fetchProfile().subscribeOn(Schedulers.io())).subscribe(
                        new GenresByIdConsumer(sessionLiveData, 1), throwable -> handleError(this, throwable)));
    }

    public void loadFavorites() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(authRepository.fetchDefault().subscribeOn(Schedulers.io())).subscribe(
                        new GenreLiveDataConsumer(favoritesLiveData, 1), throwable -> handleError(this, throwable)));
    }

    public void loadGenres() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(authRepository.primaryStore.isSubscribed().subscribeOn(Schedulers.io())).subscribe(
                        new ResumeConsumer(genresLiveData, 0), throwable -> handleError(this, throwable)));
    }

    public void checkTokenExpired() {
        disposables.add(
                MainThreadUtils.observeOnMainThread(authRepository.primaryStore.isExpired().subscribeOn(Schedulers.io())).subscribe(
                        EpisodeResumeUtils.setValueConsumer(expiredLiveData, expiredLiveData, 1), throwable -> handleError(this, throwable)));
    }

    /**
     * Returns a new LiveData on each call, filled by LoginResultCallback. It is not stored in a
     * field, so each call's result must be observed through its own return value.
     */
    public LiveData<Resource<AuthTokens>> login(String email, String password, String customerId, String accountId, String hmac) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        MainThreadUtils.observeOnMainThread(authRepository.primaryStore.login(email, password).subscribeOn(Schedulers.io())).subscribe(new LoginResultCallback(authRepository, result));
        return result;
    }

    /**
     * Same pattern as login: a new LiveData per call, filled by RegisterResultCallback.
     * The API takes the full name; confirmPassword is checked by the form, not sent.
     */
    public LiveData<Resource<AuthTokens>> register(String firstName, String lastName, String email, String password, String confirmPassword) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        MainThreadUtils.observeOnMainThread(authRepository.primaryStore.register(firstName + " " + lastName, email, password).subscribeOn(Schedulers.io())).subscribe(new RegisterResultCallback(authRepository, result));
        return result;
    }

    /**
     * Records a plan paid with PayPal on the account; a new LiveData per call, like login.
     */
    public LiveData<Resource<UserProfile>> registerSubscription(String packId, String transactionId, String packName, String packDuration, String type) {
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        authRepository.primaryStore.updatePaypalSubscription(packId, transactionId, packName, packDuration, type).enqueue(new FormattedLoggingDetailCallback(authRepository, result));
        return result;
    }

    /**
     * Records a plan paid by card: the Stripe payment method's id and the plan go to the account.
     */
    public LiveData<Resource<UserProfile>> addPlanToUser(String stripeToken, String planId, String planPrice, String packName, String packDuration) {
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        authRepository.primaryStore.addPlanToUser(stripeToken, planId, planPrice, packName, packDuration).enqueue(new DetailLiveDataCallbackCopy(authRepository, result));
        return result;
    }

    public void checkPayment() {
        checkTokenExpired();
    }

    public void resetPayment() {
        checkTokenExpired();
    }

    public void startStripe() {
        loadGenres();
    }

    /**
     * Cancels the Stripe subscription; the profile lands in clearResult.
     */
    public void clearState() {
        checkSession();
    }

    /**
     * Cancels the PayPal subscription; the profile lands in isLogoutSelected.
     */
    public void clearSession() {
        loadFavorites();
    }

    /**
     * Signs in with a Google id token; a new LiveData per call, like login.
     */
    public LiveData<Resource<AuthTokens>> loginWithGoogle(String token) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        authRepository.primaryStore.loginWithGoogle(token).enqueue(new StatusLiveDataCallback(authRepository, result));
        return result;
    }

    /**
     * Signs in with a Facebook access token; a new LiveData per call, like login.
     */
    public LiveData<Resource<AuthTokens>> loginWithFacebook(String token) {
        MutableLiveData<Resource<AuthTokens>> result = new MutableLiveData<>();
        authRepository.primaryStore.loginWithFacebook(token).enqueue(new MessageLiveDataCallback(authRepository, result));
        return result;
    }

    /**
     * Saves the account's name and email, and its password when one is given.
     */
    public LiveData<Resource<UserProfile>> updateProfile(String name, String email, String password) {
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        if (password == null || password.isEmpty()) {
            authRepository.primaryStore.updateAccount(name, email).enqueue(new DetailLiveDataCallback(authRepository, result));
        } else {
            authRepository.primaryStore.updateAccountWithPassword(name, email, password).enqueue(new DetailLiveDataCallbackAlt(authRepository, result));
        }
        return result;
    }

    public LiveData<Resource<UserProfile>> uploadAvatar(MultipartBody.Part avatar) {
        MutableLiveData<Resource<UserProfile>> result = new MutableLiveData<>();
        authRepository.primaryStore.uploadAvatar(avatar).enqueue(new LoggingDetailCallback(authRepository, result));
        return result;
    }

    public static void logError(LoginViewModel loginViewModel, Throwable throwable) {
        handleError(loginViewModel, throwable);
    }

    /**
     * Logs only the message, not the cause. The loginViewModel argument is not read.
     */
    public static void handleError(LoginViewModel loginViewModel, Throwable throwable) {
        timber.log.Timber.d("In onError()%s", throwable.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}

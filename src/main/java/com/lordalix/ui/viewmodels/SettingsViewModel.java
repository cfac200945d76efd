/*
 * Backs the settings screen: it loads the stored settings, plans, ad state and a status check into
 * separate LiveData, checks an app password, loads the signed-in user and refreshes the plans.
 * Most requests take the token from the session held by settingsRepository at call time, run on
 * the io scheduler and deliver through observeOnMainThread to setValue. loadAll and refreshAccount
 * subscribe explicit LambdaObserver instances and then add them to the shared CompositeDisposable;
 * the other methods add what subscribe returns. onCleared disposes that composite.
 */
package com.lordalix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import app.data.AccountResponse;
import app.model.UserProfile;

import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;

import responses.CommentsResponse;

import app.config.AppConfig;

import devices.Device;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import timber.log.Timber;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.media.ContentManager;
import app.media.SessionHolder;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.scraper.HpStatusResponse;

import state.UiState;

public class SettingsViewModel extends ViewModel {

    public final SessionHolder settingsRepository;
    public final ContentManager apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<AppConfig> profile = new MutableLiveData<>();
    public final MutableLiveData<UiState> plan = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> loadState = new MutableLiveData<>();
    public final MutableLiveData<HpStatusResponse> settingsState = new MutableLiveData<>();
    public final MutableLiveData<AppConfig> accountProfile = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> options = new MutableLiveData<>();
    /**
     * The plans under the name the settings screen reads; loadAll and refreshAccount fill it.
     */
    public final MutableLiveData<CommentsResponse> plansLiveData = loadState;
    /**
     * The signed-in user's profile as the settings screen shows it, null for a guest.
     */
    public final MutableLiveData<UserProfile> subscriptionLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Device>> devices = new MutableLiveData<>();

    public SettingsViewModel(SessionHolder settingsRepository, ContentManager apiService) {
        this.settingsRepository = settingsRepository;
        this.apiService = apiService;
    }

    public static void onError(SettingsViewModel model, Throwable e) {
        Timber.d("In onError()%s", e.getMessage());
    }

    public static void logError(SettingsViewModel model, Throwable e) {
        onError(model, e);
    }

    /**
     * The four requests are independent. One failing only logs and leaves its LiveData at its last
     * value, while the others still deliver.
     */
    public void loadAll() {
        LambdaObserver<AppConfig> profileObserver = new LambdaObserver<>(profile::setValue,
                throwable -> onError(this, throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        MainThreadUtils.observeOnMainThread(settingsRepository.store.getSettings(settingsRepository.userSession.getSettings().token)
                .subscribeOn(Schedulers.io())).subscribe(profileObserver);
        // The observer is added after subscribe. If the ViewModel was already cleared, add
        // disposes it at once, cancelling the request.
        disposables.add(profileObserver);

        LambdaObserver<CommentsResponse> plansObserver = new LambdaObserver<>(loadState::setValue,
                throwable -> onError(this, throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        MainThreadUtils.observeOnMainThread(settingsRepository.store.getPlans(settingsRepository.userSession.getSettings().token)
                .subscribeOn(Schedulers.io())).subscribe(plansObserver);
        // loadState is the same object as plansLiveData, so the plans reach the screen under both
        // names.
        disposables.add(plansObserver);

        LambdaObserver<UiState> planObserver = new LambdaObserver<>(plan::setValue,
                throwable -> onError(this, throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        MainThreadUtils.observeOnMainThread(settingsRepository.store.getAds()
                .subscribeOn(Schedulers.io())).subscribe(planObserver);
        disposables.add(planObserver);

        LambdaObserver<HpStatusResponse> settingsObserver = new LambdaObserver<>(settingsState::setValue,
                throwable -> onError(this, throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // This status check goes through apiService rather than settingsRepository and passes its
        // currentQuery, read at call time.
        MainThreadUtils.observeOnMainThread(apiService.settingsProvider.checkStatus(apiService.currentQuery)
                .subscribeOn(Schedulers.io())).subscribe(settingsObserver);
        disposables.add(settingsObserver);
    }

    public void search(String query) {
        // The query is sent as the app password to check, and the response lands in options.
        disposables.add(MainThreadUtils.observeOnMainThread(settingsRepository.store.checkAppPassword(query)
                        .subscribeOn(Schedulers.io()))
                .subscribe(options::setValue, throwable -> onError(this, throwable)));
    }

    /**
     * Loads the signed-in user's profile (plan, end date) into subscriptionLiveData, through the
     * store that sends the user's token.
     */
    public void loadUser(ApiService store) {
        // Unlike the other loads, this uses the store passed in, not settingsRepository.store.
        disposables.add(MainThreadUtils.observeOnMainThread(store.getUser()
                        .subscribeOn(Schedulers.io()))
                .subscribe(subscriptionLiveData::setValue, throwable -> {
                    // A token the server refuses leaves a guest: the login button shows.
                    onError(this, throwable);
                    // Observers of subscriptionLiveData must therefore handle a null value.
                    subscriptionLiveData.setValue(null);
                }));
    }

    /**
     * Repeats only the plans request of loadAll, reading the token afresh, so it can run after a
     * login without reloading the rest.
     */
    public void refreshAccount() {
        LambdaObserver<CommentsResponse> observer = new LambdaObserver<>(loadState::setValue,
                throwable -> onError(this, throwable), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        MainThreadUtils.observeOnMainThread(settingsRepository.store.getPlans(settingsRepository.userSession.getSettings().token)
                .subscribeOn(Schedulers.io())).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every load still running, including each LambdaObserver added by loadAll and
        // refreshAccount.
        disposables.dispose();
    }
}

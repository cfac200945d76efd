package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.AuthTokens;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the tokens of one login request into a single Resource value on liveData, in the
 * manner of StatusLiveDataCallback: the tokens on success, the failure's message otherwise.
 */
public class LoginResultCallback implements Observer<AuthTokens> {

    public final MutableLiveData<Resource<AuthTokens>> liveData;

    public LoginResultCallback(ContentApi vpsApi, MutableLiveData<Resource<AuthTokens>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull AuthTokens tokens) {
        liveData.setValue(Resource.success(tokens));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
        Timber.d("%s", new Object[] { throwable.getMessage()});
    }

    @Override
    public void onComplete() {
    }
}

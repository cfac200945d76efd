/*
 * Wraps a Retrofit AuthTokens result in a Resource on the given MutableLiveData. A 2xx status
 * gives success with the body, and any other status gives an error carrying the response's HTTP
 * message and the body. A transport failure gives an error with the throwable's message, plus a
 * debug log line.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.AuthTokens;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public class StatusLiveDataCallbackCopy implements Callback<AuthTokens> {

    public final MutableLiveData<Resource<AuthTokens>> liveData;

    public StatusLiveDataCallbackCopy(ContentApi vpsApi, MutableLiveData<Resource<AuthTokens>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<AuthTokens> call, @NotNull Response<AuthTokens> response) {
         if(response.isSuccessful()) {
            AuthTokens body = response.body();
            liveData.setValue(Resource.success(body));

        } else {
            AuthTokens body = response.body();
            liveData.setValue(Resource.error(response.message(), body));

        }
    }

    @Override
    public void onFailure(@NotNull Call<AuthTokens> call, @NotNull Throwable throwable) {
        // The error carries no data, because a failed call produced no response.
        liveData.setValue(Resource.error(throwable.getMessage(),null));
        Timber.d("%s", new Object[] { throwable.getMessage()});
    }
}

/*
 * Posts a Retrofit UserProfile result to the given MutableLiveData as a Resource. A 2xx status
 * posts success with the body, other statuses post an error with the fixed message "Error" and the
 * body, and a transport failure posts the throwable's message.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public class LoggingDetailCallback implements Callback<UserProfile> {

    public final MutableLiveData<Resource<UserProfile>> liveData;

    public LoggingDetailCallback(ContentApi vpsApi, MutableLiveData<Resource<UserProfile>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<UserProfile> call, @NotNull Response<UserProfile> response) {
        if(response.isSuccessful()) {
            UserProfile body = response.body();
            liveData.setValue(Resource.success(body));

        } else {
            UserProfile body = response.body();
            liveData.setValue(Resource.error("Error", body));
            // The message is built by concatenation before Timber is called, so it is built even
            // when nothing logs it. A null body prints as "null".
            Timber.d("Errror" + body);
        }
    }

    @Override
    public void onFailure(@NotNull Call<UserProfile> call, @NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(),null));
    }
}

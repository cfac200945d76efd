package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class DetailLiveDataCallbackAlt implements Callback<UserProfile> {

    public final MutableLiveData<Resource<UserProfile>> liveData;

    public DetailLiveDataCallbackAlt(ContentApi vpsApi, MutableLiveData<Resource<UserProfile>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<UserProfile> call, @NotNull Response<UserProfile> response) {
        UserProfile body = response.body();
        // Success depends only on whether a body is present; the HTTP status is not read. A null
        // body posts an error with the response message.
        if(body != null) {
            liveData.setValue(Resource.success(body));
        } else {
            liveData.setValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(@NotNull Call<UserProfile> call, @NotNull Throwable t) {
        // Failures post an error with the throwable's message, which may be null.
        liveData.setValue(Resource.error(
                t.getMessage(),
                null));
    }
}

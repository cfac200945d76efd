/*
 * Turns a Retrofit call for a UserProfile into a Resource posted on the given MutableLiveData. A
 * 2xx response posts success with its body, any other status posts an error, and a transport
 * failure posts an error with the throwable's message and no data.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class ComputedLiveDataCallback implements Callback<UserProfile> {

    public final MutableLiveData<Resource<UserProfile>> liveData;


    public ComputedLiveDataCallback(ContentApi vpsApi, MutableLiveData<Resource<UserProfile>> liveData) {
        this.liveData = liveData;

    }

    @Override
    public void onResponse(@NotNull Call<UserProfile> call, @NotNull Response<UserProfile> response) {
        if(response.isSuccessful()) {
            UserProfile userProfile = response.body();
            liveData.setValue(Resource.success(userProfile));
        } else {
            UserProfile profile = response.body();
            // The error message is read from the parsed body when one is present, and otherwise
            // from the HTTP status message.
            String message = profile != null ? profile.getMessage() : response.message();
            liveData.setValue(Resource.error(message, profile));
       }
    }

    @Override
    public void onFailure(@NotNull Call<UserProfile> call, @NotNull Throwable throwable) {
        // LiveData.setValue must run on the main thread, which is where Retrofit on Android
        // delivers these callbacks; calling this from another executor would throw.
        liveData.setValue(Resource.error(throwable.getMessage(),
                null));
     }
}

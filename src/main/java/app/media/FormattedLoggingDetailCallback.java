/*
 * Posts a Retrofit UserProfile result to the given MutableLiveData as a Resource. A 2xx status
 * posts success with the body; any other status posts an error with the fixed message "Error" and
 * the body; a transport failure posts an error with the throwable's message.
 */
package app.media;

import androidx.lifecycle.MutableLiveData;

import api.Resource;

import app.model.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FormattedLoggingDetailCallback implements Callback<UserProfile> {

    public final MutableLiveData<Resource<UserProfile>> liveData;


    public FormattedLoggingDetailCallback(ContentApi vpsApi, MutableLiveData<Resource<UserProfile>> liveData) {
        this.liveData = liveData;

    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        if(response.isSuccessful()) {
            UserProfile body = response.body();
            liveData.setValue(Resource.success(body));

        } else {
            UserProfile body = response.body();
            liveData.setValue(Resource.error("Error", body));
            // Timber fills %s with the body's string form, or "null" when there is no body.
            Timber.d("Errror%s", new Object[] { body});
        }
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(),null));
    }
}

package app.media;

import androidx.lifecycle.g0_2;

import api.Resource;

import app.model.UserProfile;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;

import logging.Logger2;

public class FormattedLoggingDetailCallback implements ApiCallback<UserProfile> {

    public final g0_2<Resource<UserProfile>> liveData;


    public FormattedLoggingDetailCallback(ContentApi vpsApi, g0_2<Resource<UserProfile>> liveData) {
        this.liveData = liveData;

    }

    @Override
    public void onResponse(ApiCall<UserProfile> call, ApiResponse<UserProfile> response) {
        if(response.httpResponse.successful) {
            UserProfile body = response.body;
            liveData.setValue(Resource.success(body));

        } else {
            UserProfile body = response.body;
            // An unsuccessful status keeps the body but uses the fixed message "Error".
            liveData.setValue(Resource.error("Error", body));
            // The body is passed as a format argument and fills the single %s placeholder.
            Logger2.instance.debug("Errror%s", new Object[] { body});
        }
    }

    @Override
    public void onFailure(ApiCall<UserProfile> call, Throwable throwable) {
        // Transport failures carry the throwable's message, which may be null, and no data.
        liveData.setValue(Resource.error(throwable.getMessage(),null));
    }
}

/*
 * Turns the Retrofit result of the reset-link request into a Resource on liveData. It uses
 * setValue, which must run on the main thread, where Retrofit delivers callbacks on Android.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import app.media.ContentApi;
import app.model.AuthTokens;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordalix.data.remote.Resource;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Puts the outcome of the reset-link request (POST password/email) on liveData: SUCCESS with the body, or ERROR with the
 * server's message and its per-field "errors" object.
 */
public class ResetPasswordCallback implements Callback<AuthTokens> {

    public final MutableLiveData<Resource<?>> liveData;

    public ResetPasswordCallback(ContentApi contentApi, MutableLiveData<Resource<?>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NotNull Call<AuthTokens> call, @NotNull Response<AuthTokens> response) {
        if (response.isSuccessful()) {
            liveData.setValue(Resource.success(response.body()));
            return;
        }
        // The HTTP status message is the fallback text. A "message" field in the error body
        // replaces it.
        String message = response.message();
        Resource.Errors errors = null;
        ResponseBody errorBody = response.errorBody();
        try {
            // The error body is read here as a string. Anything that is not a JSON object leaves
            // message and errors unchanged. For example, a body of {"message":"No user"} yields an
            // ERROR with "No user" and null errors.
            JsonElement json = errorBody == null ? null : JsonParser.parseString(errorBody.string());
            if (json != null && json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("message")) {
                    message = object.get("message").getAsString();
                }
                // errors stays null unless "errors" is a JSON object. An array or string under
                // that key is ignored.
                if (object.has("errors") && object.get("errors").isJsonObject()) {
                    errors = new Gson().fromJson(object.get("errors"), Resource.Errors.class);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A body that is not JSON leaves the HTTP status message.
        }
        liveData.setValue(Resource.error(message, errors));
    }

    @Override
    public void onFailure(@NotNull Call<AuthTokens> call, @NotNull Throwable throwable) {
        // A network or conversion failure has no response body, so only the throwable's message is
        // posted, and it may be null.
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }
}

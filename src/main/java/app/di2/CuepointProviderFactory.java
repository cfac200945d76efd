/*
 * Serves three unrelated values from one injected Provider whose element type depends on the mode:
 * an Application in mode 0, the database in mode 1 and an AdConfig2 in any other mode. Mode 0
 * reads the stored "cuepoint" string and mode 1 returns a DAO. The rest build an ApiService whose
 * client carries an AuthInterceptor bound to that config. A provider of the wrong type throws
 * ClassCastException on the first get().
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import api.ApiClientFactory;
import api.ApiService;
import api.AuthInterceptor;
import okhttp3.OkHttpClient;
import com.quarario.library.SC;
import com.lordalix.data.local.EasyPlexDatabase;
import app.common.AppConstants;
import dao.EpisodeDao;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import config.AdConfig2;

import java.util.Objects;

public final class CuepointProviderFactory implements Factory {
    public final AppComponent component;

    public final int mode;

    /**
     * Queried once per get() call, and its value is cast to the type the current mode expects.
     */
    public final Provider provider;

    public CuepointProviderFactory(AppComponent component, Provider provider, int mode) {
        this.mode = mode;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                AppComponent moduleInstance = component;
                SharedPreferences prefs = moduleInstance.getPreferences((Application) provider.get());
                // With no stored "cuepoint" entry, the value SC.b returns for
                // AppConstants.clientId is used instead. A stored value is returned as is.
                String key = prefs.getString("cuepoint", SC.b(AppConstants.clientId));
                Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
                return key;
            }
            case 1: {
                AppComponent moduleInstance = component;
                // The provider is queried before the component's null check, so the database is
                // obtained even when the component is null.
                EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                Objects.requireNonNull(moduleInstance);
                // The method is named downloadDao but returns an EpisodeDao.
                EpisodeDao dao = database.downloadDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            default: {
                AppComponent moduleInstance = component;
                AdConfig2 adConfig = (AdConfig2) provider.get();
                Objects.requireNonNull(moduleInstance);
                OkHttpClient.Builder clientBuilder = ApiClientFactory.httpClient.newBuilder();
                // A new AuthInterceptor is made per call, bound to the AdConfig2 the provider
                // returned at that moment.
                clientBuilder.addInterceptor(new AuthInterceptor(adConfig));
                OkHttpClient okHttpClient = clientBuilder.build();
                Retrofit retrofit = ApiClientFactory.mainRetrofit;
                Objects.requireNonNull(retrofit);
                Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
                retrofitBuilder.client(okHttpClient);
                ApiService service = retrofitBuilder.build().create(ApiService.class);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
        }
    }
}

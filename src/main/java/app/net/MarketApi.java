package app.net;

import app.scraper.HpStatusResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The purchase-status service that the home screen asks with the stored purchase code. It runs
 * on the app's API host, whose stand-in knows no purchase and refuses.
 */
public interface MarketApi {
    @GET("market/status")
    Observable<HpStatusResponse> checkStatus(@Query("code") String code);
}

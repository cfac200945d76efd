/*
 * A Volley string request that sends one search query as the form field q. It sends a
 * cache-control no-cache header and a form-encoded content type that matches getBodyContentType.
 */
package app.events;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.criteo.publisher.logging.RequestHeaderUtils;

import java.util.HashMap;
import java.util.Map;

public class SearchRequest extends StringRequest {
    public final String query;
    public SearchRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String query) {
        super(method, url, listener, errorListener);
        this.query = query;
    }

    @Override
    public Map<String, String> getHeaders() {
        return RequestHeaderUtils.headers(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded");
    }

    @Override
    public Map<String, String> getParams() {
        // Volley form-encodes this map into the body for methods that carry one, such as POST.
        HashMap<String, String> map = new HashMap<>();
        map.put("q", query);
        return map;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}

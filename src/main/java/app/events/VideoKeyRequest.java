/*
 * A Volley string request carrying a key and a video id as the form fields k and vid, sent with
 * no-cache and form-encoding headers. The HTTP method and URL come from the caller.
 */
package app.events;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.criteo.publisher.logging.RequestHeaderUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoKeyRequest extends StringRequest {
    public final String key, videoId;
    public VideoKeyRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String key, String videoId) {
        super(method, url, listener, errorListener);
        this.key = key;
        this.videoId =videoId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return RequestHeaderUtils.headers(
                "cache-control", "no-cache",
                "content-type", "application/x-www-form-urlencoded");
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call. Both values come straight from the constructor, so a
        // null key or id is put into the map as null.
        HashMap<String, String> map = new HashMap<>();
        map.put("k", key);
        map.put("vid", videoId);
        return map;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }
}

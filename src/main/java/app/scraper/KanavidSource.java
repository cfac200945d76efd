/*
 * Resolves a shared link through a JSON API with one request. resolve takes an id from the link,
 * asks the API for its sources, and passes the file and label of each entry in the data array to
 * LinkUtils.addLink. A missing id, a failed request, a reply without data, a parse error or an
 * empty list each end in listener.onError; otherwise showSources receives the list with its flag
 * set to true.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.ResponseCallback;
import links.LinkUtils;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import requests.RequestExecutor;
import requests.RequestExecutor.ApiRequest;
import errors.RequestException;

public class KanavidSource {

    public static void resolve(String source, AlertDialogHelper.ActivityHolder listener) {


        // For example, a path such as /v/abc123?x=1 gives the id abc123 from the pattern's first
        // match.
        String id = null;

        // Group 3 takes the text after the first "v/", "v=", "f/" or "f=", up to the next "/",
        // "&", "?" or "#".
        Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&?#]+)(\\/|&)?");
        Matcher m = p.matcher(source);
        if (m.find()) {
            // Removes every "&" and "/" in the capture; the capture stops before them, so it is
            // kept as it is.
            id = m.group(3).replaceAll("&|/", "");
        }

        if (id != null) {

            // The id is appended exactly as captured, with no URL encoding.
            ApiRequest<String> request = new ApiRequest<>("https://kanavid.xyz/api/source/" + id);

            new RequestExecutor<String>(request).execute(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    ArrayList<QualityOption> qualities = new ArrayList<>();

                    try {

                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("data")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                LinkUtils.addLink(jsonObject2.getString("file"), jsonObject2.getString("label"), qualities);
                            }


                        } else {

                            // null marks a reply without data, so it falls into the onError branch
                            // along with parse errors.
                            qualities = null;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        qualities = null;
                    }

                    // An empty data array is treated the same as a missing one.
                    if (qualities == null || qualities.isEmpty()) {
                        listener.onError();
                    } else {
                        listener.showSources(qualities, true);
                    }
                }

                @Override
                public void onFailure(RequestException e) {
                    listener.onError();
                }
            });

        } else {
            listener.onError();
        }
    }


}

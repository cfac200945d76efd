/*
 * Reads a JSON reply whose video array lists link and server pairs, passes each pair to
 * LinkUtils.addLink, and shows the sources built from them. A reply with no video key, or one that
 * fails to parse, sets the list to null and ends in onError. A video array with no entries still
 * reaches showSources with an empty list.
 */
package app.scraper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.ResponseCallback;
import links.LinkUtils;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import errors.RequestException;

public class BostreamCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;

    public BostreamCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> qualities = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("video")) {

                JSONArray jsonArray = jsonObject.getJSONArray("video");

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    LinkUtils.addLink(jsonObject2.getString("link"), jsonObject2.getString("server"), qualities);
                }


            } else {

                // null marks a failure, which is different from an empty list; an empty list still
                // goes to showSources.
                qualities = null;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            qualities = null;
        }

        if (qualities != null) {

            listener.showSources(LinkUtils.buildSources(qualities), true);

        } else {
            listener.onError();
        }
    }

    @Override
    public void onFailure(RequestException e) {
        listener.onError();
    }
}

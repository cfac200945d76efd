/*
 * Routes a stream URL to the callback for its host and holds helpers that those callbacks share.
 * dispatch sets started, checks the URL for host substrings in a fixed order, and fetches the page
 * with the matching callback; MultiHostCallback takes any URL that matches nothing. parseSources
 * turns a sources JSON reply into options, and extractFile pulls the first quoted file value from
 * a page. currentUrl is static state written by MultiHostCallback.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;
import requests.RequestExecutor;
import requests.RequestExecutor.PageRequest;

public class SourceResolver {

    /**
     * This field is static, so each resolve overwrites the value the previous one left.
     */
    public static String currentUrl;
    public static boolean started;

    public static void dispatch(String url, AlertDialogHelper.ActivityHolder listener) {

        // Set before dispatching; the easyplayer branch checks it
        started = true;

        // The substring tests run in order, so an address containing two host tokens goes to the
        // earlier branch.
        if (url.contains("faselhd")) {

            Timber.d(url);

            PageRequest<String> request = new PageRequest<>(url);

            new RequestExecutor<String>(request).execute(new FaselhdCallback(listener));

        } else if (url.contains("vps.putmovies.com")) {

            Timber.d(url);

            PageRequest<String> request = new PageRequest<>(url);

            new RequestExecutor<String>(request).execute(new PutMoviesCallback(url, listener));
        } else if (url.contains("easyplayer")) {

            if (started) {
                Timber.d(url);

                PageRequest<String> request = new PageRequest<>(url);

                new RequestExecutor<String>(request).execute(new EasyPlayerCallback(url, listener));
            } else {

                Timber.d(url);

                PageRequest<String> request = new PageRequest<>(url);

                new RequestExecutor<String>(request).execute(new EasyPlayerFallbackCallback(listener));
            }
        } else if (url.contains("xkanga")) {

            Timber.d(url);

            PageRequest<String> request = new PageRequest<>(url);

            new RequestExecutor<String>(request).execute(new XkangaCallback(listener));

        } else if (url.contains("bostream")) {

            Timber.d(url);

            PageRequest<String> request = new PageRequest<>(url);

            new RequestExecutor<String>(request).execute(new BostreamCallback(listener));

        } else {

            Timber.d(url);

            PageRequest<String> request = new PageRequest<>(url);

            new RequestExecutor<String>(request).execute(new MultiHostCallback(url, listener));

        }

    }

    /**
     * Each source's file is treated as protocol-relative and given an https: prefix, so a file
     * starting with two slashes becomes a full https address; its label is kept.
     */
    public static void parseSources(String response, AlertDialogHelper.ActivityHolder listener) {

        ArrayList<QualityOption> options = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("sources")) {

                JSONArray jsonArray = jsonObject.getJSONArray("sources");

                for (int i = 0; i < jsonArray.length(); i++) {

                    // If any entry lacks file or label, a JSONException is thrown and the whole
                    // list goes to onError, not just that entry.
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    Timber.d("URL %s", jsonObject2.getString("file"));
                    Timber.d("LABEL %s", jsonObject2.getString("label"));

                    QualityOption option = new QualityOption();

                    option.label = jsonObject2.getString("label");
                    option.url = "https:" + jsonObject2.getString("file");

                    options.add(option);
                }

            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, true);
            }

        } catch (JSONException e1) {
            // A malformed reply is logged and reported to the listener.
            e1.printStackTrace();
            listener.onError();
        }
    }

    public static String extractFile(String response) {


        String url = null;

        // After the key, any run of quotes is allowed before the opening one, and the capture must
        // be at least one character long; for example, "file":"a.mp4" gives a.mp4.
        String urlPattern = "\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"";
        Pattern p2 = Pattern.compile(urlPattern, Pattern.MULTILINE);
        Matcher m2 = p2.matcher(response);

        if (m2.find()) {
            url = m2.group(1);
        }

        // Returns null when nothing matches.
        return url;
    }


}

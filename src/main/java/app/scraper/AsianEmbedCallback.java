/*
 * Turns an embed page into one playable stream link in two hops. onSuccess takes the embed path
 * from the first data-video attribute on the page, fetches that embed page with a fixed browser
 * user-agent string, then searches the second reply for a single-quoted file value ending in m3u8.
 * If either hop fails or either pattern finds nothing, the result is listener.onError; a match
 * ends in showSources with one option labelled Normal.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ResponseCallback;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;
import requests.RequestExecutor;
import requests.RequestExecutor.PageRequest;
import errors.RequestException;

public class AsianEmbedCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;

    public AsianEmbedCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {

        String link = null;

        // Group 1 is a lazy capture that stops at the first closing quote, so it holds only the
        // path after the fixed host prefix.
        String urlPattern = "data-video=\"https://asianembed.io/(.*?)\"";
        Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
        Matcher m = p.matcher(response);

        if (m.find()) {

            link = m.group(1);

        }

        if (link == null) {
            listener.onError();
            return;
        }

        // The captured path is joined back onto the same host prefix that the pattern stripped, so
        // a capture of abc?id=1 requests that host plus /abc?id=1.
        PageRequest<String> request = new PageRequest<>("https://asianembed.io/" + link);

        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

        new RequestExecutor<String>(request).execute(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                ArrayList<QualityOption> options = new ArrayList<>();


                // Group 1 may not contain a double quote or a bare backslash and must end in m3u8
                // followed by a single quote; only the first match is used.
                String urlPattern = "file:\\s*'((?:\\\\.|[^\"\\\\])*.m3u8)'";
                Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
                Matcher m = p.matcher(response);

                String url = null;

                if (m.find()) {
                    url = m.group(1);
                }

                Timber.d(url);

                QualityOption option = new QualityOption();

                option.label = "Normal";
                option.url = url;

                // The option is built even when nothing matched, but it is added only when url is
                // set, so an empty list means no match.
                if (url != null) {
                    options.add(option);
                }

                if (options.isEmpty()) {
                    listener.onError();
                } else {
                    listener.showSources(options, false);
                }
            }

            @Override
            public void onFailure(RequestException e) {
                listener.onError();
            }
        });

    }

    @Override
    public void onFailure(RequestException e) {
        listener.onError();
    }
}

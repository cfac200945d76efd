/*
 * Finds the first double-quoted src value in a page and shows it as one stream option labelled
 * Normal. If there is no such value, or the request fails, it calls onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ResponseCallback;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;
import errors.RequestException;

public class DirectSourceCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;


    public DirectSourceCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {

        ArrayList<QualityOption> options = new ArrayList<>();

        // Group 1 allows backslash escapes inside the quotes, and its trailing dot makes the
        // capture at least one character long.
        String urlPattern = "src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"";
        Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
        Matcher m = p.matcher(response);

        String url = null;

        if (m.find()) {
            url = m.group(1);
        }

        if (url != null) {

            Timber.d("URL IS :%s", url);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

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
}

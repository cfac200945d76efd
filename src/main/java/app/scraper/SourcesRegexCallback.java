/*
 * Takes the first line containing sources followed by an https: link and a quote, and shows that
 * link through LinkUtils.addLink as one Normal option. If there is no such line, or the request
 * fails, the result is onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ResponseCallback;
import links.LinkUtils;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;
import errors.RequestException;

public class SourcesRegexCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;


    public SourcesRegexCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {

        // The dots are greedy and do not cross line ends, so group 1 runs from the last https: on
        // the line to the last quote after it; for a line sources: ["https:a", "https:b"], group 1
        // is https:b.
        String urlPattern = ".*sources.*(https:.*)\".*";
        Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
        Matcher m = p.matcher(response);

        String url1 = null;

        if (m.find()) {
            url1 = m.group(1);
        }

        if (url1 != null) {

            Timber.d(url1);

            ArrayList<QualityOption> options = new ArrayList<>();

            LinkUtils.addLink(url1, "Normal", options);

            listener.showSources(options, false);
        } else {
            listener.onError();
        }

    }

    /**
     * Failures are logged and reported to the listener through onError.
     */
    @Override
    public void onFailure(RequestException e) {

        Timber.d("Error : %s", e.getMessage());
        listener.onError();
    }
}

/*
 * Turns a fetched page into a single "Normal" quality and shows it. The link is the file value
 * UrlExtractor finds, or else the url given at construction. A failed request goes to the
 * listener's onError instead.
 */
package app.scraper;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import errors.RequestException;
import links.LinkUtils;
import listeners.ResponseCallback;
import quality.QualityOption;

/**
 * Reads the page's file value; the page's own address stands in when it has none.
 */
public class PutMoviesCallback implements ResponseCallback {

    public final String url;
    public final AlertDialogHelper.ActivityHolder listener;

    public PutMoviesCallback(String url, AlertDialogHelper.ActivityHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        String file = UrlExtractor.extractFileValue(response);
        ArrayList<QualityOption> options = new ArrayList<>();
        // Because of the fallback there is always a link to add, so onSuccess never calls onError.
        LinkUtils.addLink(file != null ? file : url, "Normal", options);
        // False, since the list holds at most this one link.
        listener.showSources(options, false);
    }

    @Override
    public void onFailure(RequestException e) {
        listener.onError();
    }
}

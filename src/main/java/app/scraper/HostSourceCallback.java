/*
 * Picks a stream link out of a host page according to which token the request URL contains. The
 * tokens are checked in a fixed order, so the first match wins. One branch and the fallback use
 * UrlExtractor.extractSource, three branches use UrlExtractor.extractFileValue, and one runs its
 * own m3u8 pattern. Every branch wraps the result in a single Normal option and calls showSources,
 * or calls onError when nothing was found; a failed request also ends in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import listeners.ResponseCallback;
import errors.RequestException;

public class HostSourceCallback implements ResponseCallback {


    public final AlertDialogHelper.ActivityHolder listener;
    /**
     * url is the request's address and only chooses the branch; inside each branch a local url of
     * the same name shadows it and holds the extracted link.
     */
    public final String url;

    public HostSourceCallback(String url, AlertDialogHelper.ActivityHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {

        // contains tests for a substring, so an address that holds several tokens takes the
        // earliest branch listed.
        if (url.contains("vidshar")) {

            ArrayList<QualityOption> options = new ArrayList<>();

            String url = UrlExtractor.extractSource(response);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            // The option is built before the check but added only when a link was found, so an
            // empty list means no match; the other branches repeat this pattern.
            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }


        } else if (url.contains("vadbom")) {

            ArrayList<QualityOption> options = new ArrayList<>();

            String url = UrlExtractor.extractFileValue(response);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }

        } else if (url.contains("voe")) {

            ArrayList<QualityOption> options = new ArrayList<>();


            // Nothing anchors the start of this pattern, so group 0 begins just after the nearest
            // unescaped double quote before the link, or at the start of the text. It then runs
            // across escaped pairs to the last m3u8 reached before the next quote, so surrounding
            // script text can be included.
            String urlPattern = "(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8";
            Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
            Matcher m = p.matcher(response);

            String url = null;

            if (m.find()) {
                url = m.group(0);
            }

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }

        } else if (url.contains("vidbam")) {

            ArrayList<QualityOption> options = new ArrayList<>();

            String url = UrlExtractor.extractFileValue(response);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }

        } else if (url.contains("anavidz")) {

            ArrayList<QualityOption> options = new ArrayList<>();

            String url = UrlExtractor.extractFileValue(response);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }


        } else {

            ArrayList<QualityOption> options = new ArrayList<>();

            String url = UrlExtractor.extractSource(response);


            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = url;

            if (url != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }


        }

    }

    @Override
    public void onFailure(RequestException e) {

        listener.onError();
    }
}

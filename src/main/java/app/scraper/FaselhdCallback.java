/*
 * Turns a fetched page into quality options. Each quoted http or https address containing .m3u8
 * becomes one option, and the list passes through LinkUtils.buildSources. The listener then gets
 * the options, or an error when none are left.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dialogs.AlertDialogHelper;
import errors.RequestException;
import links.LinkUtils;
import listeners.ResponseCallback;
import quality.QualityOption;

/**
 * Lists every m3u8 address of the page, each a quality of its own.
 */
public class FaselhdCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;

    public FaselhdCallback(AlertDialogHelper.ActivityHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<QualityOption> qualities = new ArrayList<>();
        // Group 1 is the address without its quotes, and it ends at the next quote, so one match
        // cannot run across two quoted values.
        Matcher m = Pattern.compile("[\"'](https?:[^\"']+\\.m3u8[^\"']*)[\"']").matcher(response);
        while (m.find()) {
            // Labels count the options already added: the first is Auto, and the next one added
            // becomes "Source 2".
            LinkUtils.addLink(m.group(1), qualities.isEmpty() ? "Auto" : "Source " + (qualities.size() + 1), qualities);
        }
        qualities = LinkUtils.buildSources(qualities);
        if (qualities.isEmpty()) {
            listener.onError();
        } else {
            // The flag is true only when more than one option remains after buildSources.
            listener.showSources(qualities, qualities.size() > 1);
        }
    }

    @Override
    public void onFailure(RequestException e) {
        listener.onError();
    }
}

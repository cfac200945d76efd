/*
 * Fetches a page and discards a successful reply through EmptyCallback, so the listener hears only
 * about a failed request.
 */
package app.scraper;

import dialogs.AlertDialogHelper;
import requests.RequestExecutor;
import requests.RequestExecutor.PageRequest;

public class PageFetcher {


    public static void fetch(String url, AlertDialogHelper.ActivityHolder listener) {

        PageRequest<String> request = new PageRequest<>(url);

        new RequestExecutor<String>(request).execute(new EmptyCallback(listener));
    }

}

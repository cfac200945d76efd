/*
 * Parses the page with Jsoup and offers the src of every source element as a Normal stream option,
 * in document order. If no source element has a src, or the request fails, the result is onError.
 */
package app.scraper;

import java.util.ArrayList;

import org.jsoup.nodes.Element;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import timber.log.Timber;
import listeners.ResponseCallback;
import errors.RequestException;
import org.jsoup.Jsoup;

public class HtmlSourceCallback implements ResponseCallback {

    public final AlertDialogHelper.ActivityHolder listener;

    public HtmlSourceCallback(AlertDialogHelper.ActivityHolder listener) {

        this.listener = listener;
    }


    @Override
    public void onSuccess(String response) {


        ArrayList<QualityOption> options = new ArrayList<>();

        Element document = Jsoup.parse(response);

        // This text check on the serialised page skips the tag lookup when no source tag text
        // appears; a source element without src adds nothing.
        if (document.outerHtml().contains("<source")) {

            ArrayList media = document.getElementsByTag("source");

            for (int i = 0; i < media.size(); i++) {

                Element element = (Element) media.get(i);

                if (element.hasAttr("src")) {

                    String url = element.attr("src");

                    Timber.d("URL IS : " + url);

                    QualityOption option = new QualityOption();

                    option.label = "Normal";
                    option.url = url;

                    options.add(option);
                }


            }


        }

        if (options.isEmpty()) {
            listener.onError();
        } else {
            listener.showSources(options, false);
        }
    }

    @Override
    public void onFailure(RequestException e) {

        // The failure message is printed to standard output before the listener is told.
        System.out.println(e.message);

        listener.onError();
    }
}

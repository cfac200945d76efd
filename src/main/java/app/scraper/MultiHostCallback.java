/*
 * Resolves a host page to stream options in one of three ways, chosen by substrings of url. The
 * first branch pulls a protocol-relative url value from the page, fetches it, and reads its
 * sources JSON into SourceResolver.currentUrl. It then notifies the listener on the main thread
 * through ListenerNotifier after 1500 ms. The second branch reads the first file value through
 * SourceResolver.extractFile. Any other host has its eval block unpacked by EvalUnpacker and
 * searched for an m3u8 file value.
 */
package app.scraper;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listeners.ResponseCallback;
import tasks.ListenerNotifier;
import links.LinkUtils;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.net.EvalUnpacker;
import requests.RequestExecutor;
import requests.RequestExecutor.PageRequest;
import errors.RequestException;

public class MultiHostCallback implements ResponseCallback {

    public final String url;
    public final AlertDialogHelper.ActivityHolder listener;

    public MultiHostCallback(String url, AlertDialogHelper.ActivityHolder listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {

        if (url.contains("dooosub")) {

            // Group 1 is the double-quoted url value, with escapes allowed; it has no scheme, so
            // https: is prepended before the second request.
            String urlPattern = "url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"";
            Pattern p = Pattern.compile(urlPattern, Pattern.MULTILINE);
            Matcher m = p.matcher(response);

            String link = null;

            if (m.find()) {
                link = m.group(1);
            }

            if (link == null) {
                listener.onError();
                return;
            }

            RequestExecutor<String> requestExecutor = new RequestExecutor<>(new PageRequest<>("https:" + link));
            requestExecutor.execute(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {

                    ArrayList<QualityOption> qualities = new ArrayList<>();
                    // A reply with no file leaves no link from an earlier scrape behind.
                    SourceResolver.currentUrl = null;

                    try {

                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("sources")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("sources");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                LinkUtils.addLink(jsonObject2.getString("file"), jsonObject2.getString("label"), qualities);

                                // Each entry overwrites currentUrl, so after the loop it holds the
                                // last file; with two sources listed as 360 then 720, it keeps the
                                // 720 file.
                                SourceResolver.currentUrl = "https:" + jsonObject2.getString("file");
                            }


                        }

                    } catch (JSONException e1) {
                        // Parse errors are only logged; the listener is still notified after the
                        // delay, and is told of an error when no file was read.
                        e1.printStackTrace();
                    }

                    // Notifies the listener on the main thread after a short delay
                    new Handler(Looper.getMainLooper()).postDelayed(new ListenerNotifier(listener, 3), 1500);
                }

                @Override
                public void onFailure(RequestException e) {
                    listener.onError();
                }
            });

        } else if (url.contains("vupload")) {

            ArrayList<QualityOption> options = new ArrayList<>();

            // Only the first file value is used, even if the page lists several.
            String file = SourceResolver.extractFile(response);

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = file;

            if (file != null) {
                options.add(option);
            }

            if (options.isEmpty()) {
                listener.onError();
            } else {
                listener.showSources(options, false);
            }


        } else {

            // Without DOTALL the dot stops at a line end, so group 0 runs from the first eval to
            // the end of that line; when there is no match, a null eval is still passed to
            // EvalUnpacker.
            String patternStr = "eval(.*)";
            Pattern p = Pattern.compile(patternStr, Pattern.MULTILINE);
            Matcher m = p.matcher(response);

            String eval = null;

            if (m.find()) {
                eval = m.group(0);
            }

            EvalUnpacker unpacker = new EvalUnpacker(eval);

            ArrayList<QualityOption> options = null;

            // Unpacking is attempted only when the unpacker reports packed code; otherwise options
            // stays null and the listener gets onError.
            if (unpacker.isPacked()) {

                String unpacked = unpacker.unpack();

                String urlPattern = "file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"";
                Pattern p2 = Pattern.compile(urlPattern, Pattern.MULTILINE);
                Matcher m2 = p2.matcher(unpacked);

                String link = null;

                if (m2.find()) {
                    link = m2.group(1);
                }

                if (link != null && link.length() > 0) {
                    ArrayList<QualityOption> qualities = new ArrayList<>();

                    LinkUtils.addLink(link, "Normal", qualities);

                    // options is set only when addLink left the list non-empty, so a link that
                    // addLink did not add still leads to onError.
                    if (!qualities.isEmpty()) {
                        options = qualities;
                    }
                }
            }


            if (options == null || options.isEmpty()) {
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

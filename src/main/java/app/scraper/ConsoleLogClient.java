/*
 * WebChromeClient that overrides console-message handling only to pass each message on to the
 * default behaviour.
 */
package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class ConsoleLogClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}

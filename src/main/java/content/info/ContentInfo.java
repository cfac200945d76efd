/*
 * Holds descriptive fields for one content item; the constructor maps its first, second, fourth
 * and fifth arguments to title, url, type and path, drops the third argument, and leaves extras
 * null.
 */
package content.info;

import java.util.Map;

public class ContentInfo {
    public String title;
    public String url;
    public String path;
    public String type;
    public Map<String, String> extras;

    public ContentInfo(String fileName, String name, String ignored, String type, String path) {
        this.title = fileName;
        this.url = name;
        this.path = path;
        this.type = type;
    }
}

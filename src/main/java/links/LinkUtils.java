package links;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import quality.QualityOption;

/**
 * Builds the quality lists that the host scrapers hand to the resolver's listener.
 */
public final class LinkUtils {

    private LinkUtils() {
    }

    /** Adds a playable link under its label (the quality the chooser shows). */
    public static void addLink(String url, String label, ArrayList<QualityOption> list) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.link = url;
        option.label = label;
        option.quality = label;
        option.name = label;
        list.add(option);
    }

    /** The options with a link, each link once, in their order. */
    public static ArrayList<QualityOption> buildSources(ArrayList<QualityOption> list) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (QualityOption option : list) {
            if (option.url != null && !option.url.isEmpty() && seen.add(option.url)) {
                sources.add(option);
            }
        }
        return sources;
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The API server stand-in's titles: the data file's "media" entries built into the shapes that the
 * program's models read (Media with its genres, cast, links, subtitles and seasons of episodes),
 * with the lookups, orders and pages that the routes answer from.
 */
final class Catalog {

    /** Small, so that the short data file spans more than one page. */
    static final int PER_PAGE = 4;

    private final String base;
    /** The titles in the data file's order. */
    final List<JsonObject> media = new ArrayList<>();
    /** Seasons and episodes by id, and the title each belongs to. */
    final Map<String, JsonObject> seasons = new HashMap<>();
    final Map<String, JsonObject> episodes = new HashMap<>();
    final Map<String, JsonObject> owners = new HashMap<>();
    final Map<Integer, JsonObject> genres = new HashMap<>();
    final Map<Integer, JsonObject> casts = new HashMap<>();
    private int linkId = 1;
    private int subtitleId = 1;

    Catalog(ApiServer server) {
        this.base = server.baseUrl();
        for (JsonElement genre : server.array("genres")) {
            genres.put(genre.getAsJsonObject().get("id").getAsInt(), genre.getAsJsonObject());
        }
        for (JsonElement cast : server.array("casts")) {
            JsonObject c = cast.getAsJsonObject();
            if (!c.has("profile_path")) {
                c.addProperty("profile_path", base + "image/cast-" + c.get("id").getAsInt());
            }
            casts.put(c.get("id").getAsInt(), c);
        }
        for (JsonElement upcoming : server.array("upcoming")) {
            JsonObject u = upcoming.getAsJsonObject();
            u.addProperty("poster_path", base + "image/upcoming-" + u.get("id").getAsInt());
            u.addProperty("backdrop_path", base + "image/upcoming-backdrop-" + u.get("id").getAsInt());
        }
        for (JsonElement entry : server.array("media")) {
            media.add(title(entry.getAsJsonObject()));
        }
    }

    /** A data entry as a Media: names, art, genre and cast objects, links, subtitles, seasons. */
    private JsonObject title(JsonObject entry) {
        JsonObject m = entry.deepCopy();
        String id = m.get("id").getAsString();
        String type = m.get("type").getAsString();
        String name = m.has("title") ? m.get("title").getAsString() : m.get("name").getAsString();
        m.addProperty("title", name);
        m.addProperty("name", name);
        m.addProperty("original_name", name);
        m.addProperty("slug", name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        if (!m.has("tmdb_id")) {
            m.addProperty("tmdb_id", id);
        }
        if (m.has("release_date")) {
            m.addProperty("year", Integer.parseInt(m.get("release_date").getAsString().substring(0, 4)));
        }
        m.addProperty("poster_path", base + "image/poster-" + id);
        m.addProperty("backdrop_path", base + "image/backdrop-" + id);
        m.addProperty("is_anime", "anime".equals(type) ? 1 : 0);
        m.addProperty("status", 1);
        JsonArray genreList = new JsonArray();
        for (JsonElement g : array(entry, "genres")) {
            genreList.add(genres.get(g.getAsInt()));
        }
        m.add("genres", genreList);
        if (genreList.size() > 0) {
            m.addProperty("genre", genreList.get(0).getAsJsonObject().get("name").getAsString());
        }
        JsonArray castList = new JsonArray();
        for (JsonElement c : array(entry, "cast")) {
            castList.add(casts.get(c.getAsInt()));
        }
        m.add("cast", castList);
        m.add("videos", links(array(entry, "videos")));
        m.add("downloads", links(array(entry, "downloads")));
        m.add("substitles", subtitles("m" + id, array(entry, "subtitles")));
        m.remove("subtitles");
        JsonArray videos = m.getAsJsonArray("videos");
        if (videos.size() > 0) {
            m.addProperty("link", videos.get(0).getAsJsonObject().get("link").getAsString());
            m.addProperty("hls", videos.get(0).getAsJsonObject().get("hls").getAsInt());
        }
        m.addProperty("trailer_url", base + "files/" + m.get("slug").getAsString() + "-trailer.mp4");
        JsonArray seasonList = new JsonArray();
        for (JsonElement s : array(entry, "seasons")) {
            seasonList.add(season(m, s.getAsJsonObject()));
        }
        if (seasonList.size() > 0) {
            m.add("seasons", seasonList);
        }
        return m;
    }

    private JsonObject season(JsonObject owner, JsonObject entry) {
        JsonObject season = entry.deepCopy();
        String seasonId = season.get("id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : array(entry, "episodes")) {
            JsonObject episode = e.getAsJsonObject().deepCopy();
            String id = episode.get("id").getAsString();
            episode.addProperty("tmdb_id", episode.get("id").getAsInt());
            episode.addProperty("season_id", seasonId);
            if ("anime".equals(owner.get("type").getAsString())) {
                episode.addProperty("anime_season_id", seasonId);
            }
            episode.addProperty("still_path", base + "image/still-" + id);
            episode.addProperty("vote_average", owner.get("vote_average").getAsString());
            episode.addProperty("vote_count", "0");
            episode.addProperty("views", "0");
            JsonArray videos = links(array(episode, "videos"));
            for (JsonElement video : videos) {
                video.getAsJsonObject().addProperty("episode_id", id);
            }
            episode.add("videos", videos);
            episode.add("downloads", videos);
            episode.add("substitles", subtitles("e" + id, array(episode, "subtitles")));
            episode.remove("subtitles");
            episode.addProperty("link", videos.get(0).getAsJsonObject().get("link").getAsString());
            episode.addProperty("hls", videos.get(0).getAsJsonObject().get("hls").getAsInt());
            episode.addProperty("hasrecap", 0);
            episode.addProperty("skiprecap_start_in", 0);
            episode.addProperty("free", owner.has("premuim") && owner.get("premuim").getAsInt() == 1 ? 0 : 1);
            list.add(episode);
            episodes.put(id, episode);
            owners.put("e" + id, owner);
        }
        season.add("episodes", list);
        seasons.put(seasonId, season);
        owners.put("s" + seasonId, owner);
        return season;
    }

    /** Stream links as VideoLink/MediaSource2 objects: a page link goes through the link resolver. */
    private JsonArray links(JsonArray entries) {
        JsonArray list = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject link = e.getAsJsonObject().deepCopy();
            String url = link.get("link").getAsString();
            link.addProperty("id", linkId++);
            for (String field : new String[]{"embed", "supported_hosts", "external", "drm", "youtubelink"}) {
                if (!link.has(field)) {
                    link.addProperty(field, 0);
                }
            }
            link.addProperty("hls", url.endsWith(".m3u8") ? 1 : 0);
            if (!link.has("lang")) {
                link.addProperty("lang", "English");
            }
            if (!link.has("hd")) {
                link.addProperty("hd", "720p");
            }
            link.addProperty("status", "1");
            link.addProperty("header", "");
            link.addProperty("useragent", "");
            list.add(link);
        }
        return list;
    }

    /** One .srt per language, served by the stand-in under the title's or episode's reference. */
    private JsonArray subtitles(String ref, JsonArray languages) {
        JsonArray list = new JsonArray();
        for (JsonElement lang : languages) {
            JsonObject subtitle = new JsonObject();
            subtitle.addProperty("id", subtitleId++);
            subtitle.addProperty("link", base + "subtitles/file/" + ref + "/" + lang.getAsString() + ".srt");
            subtitle.addProperty("lang", lang.getAsString());
            subtitle.addProperty("type", "srt");
            list.add(subtitle);
        }
        return list;
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- lookups ----

    /** The titles of one type ("movie", "serie", "anime", "streaming"; null for all). */
    List<JsonObject> of(String type) {
        return filter(type, m -> true);
    }

    List<JsonObject> filter(String type, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : media) {
            if ((type == null || type.equals(m.get("type").getAsString())) && test.test(m)) {
                list.add(m);
            }
        }
        return list;
    }

    /** A title of the type by its id or its tmdb id; null if there is none. */
    JsonObject find(String type, String id) {
        for (JsonObject m : of(type)) {
            if (m.get("id").getAsString().equals(id) || m.get("tmdb_id").getAsString().equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** Titles whose data entry lists the id under the key (genres, networks, cast). */
    List<JsonObject> having(String type, String key, int id) {
        return filter(type, m -> {
            for (JsonElement e : array(m, key)) {
                int value = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsInt() : e.getAsInt();
                if (value == id) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The title that an episode ("e" + id) or a season ("s" + id) belongs to. */
    JsonObject owner(String ref) {
        return owners.get(ref);
    }

    /** The other titles of the same type that share a genre with it, most viewed first. */
    List<JsonObject> related(JsonObject title) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : array(title, "genres")) {
            for (JsonObject m : having(title.get("type").getAsString(), "genres", g.getAsJsonObject().get("id").getAsInt())) {
                if (m != title && !list.contains(m)) {
                    list.add(m);
                }
            }
        }
        list.sort(BY_VIEWS);
        return list;
    }

    // ---- orders and lists ----

    static final Comparator<JsonObject> BY_VIEWS = Comparator.comparingInt((JsonObject m) -> m.get("views").getAsInt()).reversed();
    static final Comparator<JsonObject> BY_RATING = Comparator.comparingDouble((JsonObject m) -> m.get("vote_average").getAsDouble()).reversed();
    static final Comparator<JsonObject> BY_DATE = Comparator.comparing((JsonObject m) -> m.get("release_date").getAsString()).reversed();
    /** Most recently added first: the data file lists titles in the order they were added. */
    static final Comparator<JsonObject> BY_ADDED = Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed();

    static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    /**
     * A named list ("latestseries", "popularmovies", "topteen", "movies", ...): the type is read
     * from the name, and the order from its first word.
     */
    List<JsonObject> list(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String type = n.contains("movie") ? "movie" : n.contains("serie") ? "serie" : n.contains("anime") ? "anime"
                : n.contains("stream") ? "streaming" : null;
        List<JsonObject> list = of(type);
        if (n.startsWith("latest") || n.startsWith("new")) {
            return sorted(list, BY_ADDED);
        } else if (n.startsWith("popular") || n.startsWith("trending")) {
            return sorted(list, BY_VIEWS);
        } else if (n.startsWith("topteen")) {
            List<JsonObject> top = sorted(list, BY_VIEWS);
            return top.subList(0, Math.min(10, top.size()));
        } else if (n.startsWith("recommended")) {
            return sorted(list, BY_RATING);
        } else if (n.startsWith("thisweek")) {
            return sorted(list, BY_DATE);
        }
        return list;
    }

    /** The episodes of the type's titles as LatestEpisodes rows, newest first. */
    List<JsonObject> latestEpisodes(String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject title : of(type)) {
            for (JsonElement s : array(title, "seasons")) {
                JsonObject season = s.getAsJsonObject();
                for (JsonElement e : array(season, "episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", title.get("id").getAsInt());
                    row.addProperty("episode_id", episode.get("id").getAsInt());
                    row.addProperty("name", title.get("name").getAsString());
                    row.addProperty("type", title.get("type").getAsString());
                    row.addProperty("season_number", season.get("season_number").getAsString());
                    row.addProperty("episode_number", episode.get("episode_number").getAsString());
                    row.addProperty("poster_path", episode.get("still_path").getAsString());
                    row.addProperty("link", episode.get("link").getAsString());
                    row.addProperty("embed", "0");
                    row.addProperty("supported_hosts", 0);
                    row.addProperty("direct_play", 1);
                    row.addProperty("premuim", title.has("premuim") ? title.get("premuim").getAsInt() : 0);
                    row.addProperty("header", "");
                    row.addProperty("useragent", "");
                    row.add("genres", title.get("genres"));
                    row.add("videos", episode.get("videos"));
                    row.addProperty("air_date", episode.get("air_date").getAsString());
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("air_date").getAsString()).reversed());
        return rows;
    }

    /** The featured titles as the home screen's Featured cards. */
    JsonArray featured() {
        JsonArray list = new JsonArray();
        for (JsonObject m : filter(null, m -> m.has("featured") && m.get("featured").getAsInt() == 1)) {
            JsonObject card = new JsonObject();
            card.addProperty("id", m.get("id").getAsInt());
            card.addProperty("type", m.get("type").getAsString());
            card.addProperty("title", m.get("title").getAsString());
            card.addProperty("poster_path", m.get("backdrop_path").getAsString());
            card.addProperty("link", m.has("link") ? m.get("link").getAsString() : "");
            list.add(card);
        }
        return list;
    }

    /** One page (?page, from 1) of the items in the paginator's shape. */
    JsonObject page(List<JsonObject> items, ApiServer.Request request) {
        String p = request.get("page");
        int page = p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        int last = Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(items.size(), (page - 1) * PER_PAGE);
        int to = Math.min(items.size(), from + PER_PAGE);
        String url = base + request.uri + "?page=";
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.add("data", toArray(items.subList(from, to)));
        answer.addProperty("first_page_url", url + 1);
        answer.addProperty("from", to > from ? from + 1 : null);
        answer.addProperty("last_page", last);
        answer.addProperty("last_page_url", url + last);
        answer.addProperty("next_page_url", page < last ? url + (page + 1) : null);
        answer.addProperty("path", base + request.uri);
        answer.addProperty("per_page", PER_PAGE);
        answer.addProperty("prev_page_url", page > 1 ? url + (page - 1) : null);
        answer.addProperty("to", to > from ? to : null);
        answer.addProperty("total", items.size());
        return answer;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /**
     * A subtitle file built from the data: the title (and episode) name, then the overview one
     * sentence per cue, four seconds each. Null for an unknown reference.
     */
    String srt(String ref, String language) {
        String heading;
        String text;
        if (ref.startsWith("e") && episodes.containsKey(ref.substring(1))) {
            JsonObject episode = episodes.get(ref.substring(1));
            heading = owner(ref).get("name").getAsString() + " - " + episode.get("name").getAsString();
            text = episode.get("overview").getAsString();
        } else if (ref.startsWith("m") && find(null, ref.substring(1)) != null) {
            JsonObject title = find(null, ref.substring(1));
            heading = title.get("title").getAsString();
            text = title.get("overview").getAsString();
        } else {
            return null;
        }
        List<String> lines = new ArrayList<>();
        lines.add(heading + " [" + language + "]");
        for (String sentence : text.split("(?<=[.!?])\\s+")) {
            lines.add(sentence);
        }
        StringBuilder srt = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            srt.append(i + 1).append('\n').append(time(i * 4)).append(" --> ").append(time(i * 4 + 4)).append('\n')
                    .append(lines.get(i)).append("\n\n");
        }
        return srt.toString();
    }

    private static String time(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d,000", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}

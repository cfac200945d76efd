package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The routes of the API server's stand-in (see ApiServer), by the paths that api/ApiService names.
 * Each answer is computed from the data file and what the program has sent. This file holds the
 * settings and the media routes; AccountRoutes and FileRoutes hold the rest.
 */
final class Routes {

    /** The kinds of title as the route paths name them, and as the titles' "type" does. */
    private static final String[][] KINDS = {{"movies", "movie"}, {"series", "serie"}, {"animes", "anime"}};

    private Routes() {
    }

    static void register(ApiServer server) {
        Catalog catalog = server.catalog;
        // The app's settings: the data file's "settings" object.
        server.route("GET", "settings/{code}", r -> server.data.get("settings"));
        server.route("GET", "ads", r -> server.data.get("ads"));
        // Plans, answered in the response wrapper's "plans" list.
        server.route("GET", "plans/plans/{code}", r -> {
            JsonObject answer = new JsonObject();
            answer.add("plans", server.array("plans"));
            return answer;
        });

        // Genre and network lists.
        server.route("GET", "genres/list/{code}", r -> wrap("genres", server.array("genres")));
        // Live-channel categories: the genres that streaming channels carry.
        server.route("GET", "categories/list/{code}", r -> {
            Map<String, JsonElement> seen = new LinkedHashMap<>();
            for (JsonObject m : catalog.of("streaming")) {
                for (JsonElement g : m.getAsJsonArray("genres")) {
                    seen.putIfAbsent(g.getAsJsonObject().get("id").getAsString(), g);
                }
            }
            JsonArray list = new JsonArray();
            seen.values().forEach(list::add);
            return wrap("genres", list);
        });
        // Search suggestions: the most viewed titles.
        server.route("GET", "media/suggestedcontent/{code}", r -> wrap("results",
                Catalog.toArray(Catalog.sorted(catalog.filter(null, m -> true), Catalog.BY_VIEWS))));
        server.route("GET", "networks/list/{code}", r -> wrap("networks", server.array("networks")));
        server.route("GET", "networks/lists/{code}", r -> wrap("networks", server.array("networks")));

        // The home screen's rows, each computed from the titles.
        server.route("GET", "media/homecontent/{code}", r -> {
            List<JsonObject> all = catalog.of(null);
            JsonObject answer = new JsonObject();
            answer.add("featured", catalog.featured());
            answer.add("latest_episodes", Catalog.toArray(first(catalog.latestEpisodes(null), 10)));
            answer.add("popular", Catalog.toArray(first(Catalog.sorted(all, Catalog.BY_VIEWS), 10)));
            answer.add("top_movies", Catalog.toArray(Catalog.sorted(catalog.of("movie"), Catalog.BY_VIEWS)));
            answer.add("recent_movies", Catalog.toArray(Catalog.sorted(catalog.of("movie"), Catalog.BY_DATE)));
            answer.add("top_rated", Catalog.toArray(first(Catalog.sorted(all, Catalog.BY_RATING), 10)));
            answer.add("movies", Catalog.toArray(catalog.list("latestmovies")));
            answer.add("series", Catalog.toArray(catalog.list("latestseries")));
            answer.add("anime", Catalog.toArray(catalog.list("latestanimes")));
            answer.add("latest_animes", Catalog.toArray(catalog.list("latestanimes")));
            answer.add("streaming", Catalog.toArray(catalog.of("streaming")));
            answer.add("media", Catalog.toArray(Catalog.sorted(all, Catalog.BY_ADDED)));
            // "Because you watched": the titles related to the most viewed one.
            answer.add("related", Catalog.toArray(catalog.related(Catalog.sorted(all, Catalog.BY_VIEWS).get(0))));
            answer.add("upcoming", server.array("upcoming"));
            answer.add("casts", Catalog.toArray(new java.util.ArrayList<>(catalog.casts.values())));
            return answer;
        });
        server.route("GET", "media/randomMovie/{code}", r -> {
            List<JsonObject> movies = catalog.of("movie");
            return movies.get(new Random().nextInt(movies.size()));
        });

        // Details of one title, by its id (or tmdb id).
        server.route("GET", "media/detail/{tmdb}/{code}", r -> catalog.find("movie", r.get("tmdb")));
        server.route("GET", "series/show/{tmdb}/{code}", r -> catalog.find("serie", r.get("tmdb")));
        server.route("GET", "animes/show/{id}/{code}", r -> catalog.find("anime", r.get("id")));
        server.route("GET", "stream/show/{id}/{code}", r -> catalog.find("streaming", r.get("id")));
        server.route("GET", "upcoming/show/{id}/{code}", r -> byId(server.array("upcoming"), r.get("id")));
        server.route("GET", "upcoming/latest/{code}", r -> wrap("upcoming", server.array("upcoming")));
        server.route("GET", "cast/detail/{id}/{code}", r -> catalog.casts.get(Integer.parseInt(r.get("id"))));

        // Related titles (same type, a shared genre); the movie route also lists the title's cast.
        String[][] related = {{"media", "movie"}, {"series", "serie"}, {"animes", "anime"}, {"streaming", "streaming"}};
        for (String[] kind : related) {
            server.route("GET", kind[0] + "/relateds/{id}/{code}", r -> {
                JsonObject title = catalog.find(kind[1], r.get("id"));
                if (title == null) {
                    return null;
                }
                JsonObject answer = wrap("related", Catalog.toArray(catalog.related(title)));
                answer.add("casts", title.get("cast"));
                return answer;
            });
        }

        // Seasons and episodes of series and animes.
        for (String prefix : new String[]{"series", "animes"}) {
            server.route("GET", prefix + "/season/{seasons_id}/{code}", r -> {
                JsonObject season = catalog.seasons.get(r.get("seasons_id"));
                return season == null ? null : wrap("episodes", season.getAsJsonArray("episodes"));
            });
            // The same episodes, paged (the anime screen's episode list).
            server.route("GET", prefix + "/seasons/{seasons_id}/{code}", r -> {
                JsonObject season = catalog.seasons.get(r.get("seasons_id"));
                if (season == null) {
                    return null;
                }
                List<JsonObject> episodes = new java.util.ArrayList<>();
                season.getAsJsonArray("episodes").forEach(e -> episodes.add(e.getAsJsonObject()));
                return catalog.page(episodes, r);
            });
            server.route("GET", prefix + "/episodeshow/{episode_tmdb}/{code}", r -> {
                JsonObject episode = catalog.episodes.get(r.get("episode_tmdb"));
                if (episode == null) {
                    return null;
                }
                JsonArray list = new JsonArray();
                list.add(episode);
                JsonObject answer = wrap("episodes", list);
                answer.add("data", list);
                return answer;
            });
            // The episode's stream link with its subtitle files under "episode_stream".
            server.route("GET", prefix + "/substitle/{episode_imdb}/{code}", r -> {
                JsonObject episode = catalog.episodes.get(r.get("episode_imdb"));
                if (episode == null) {
                    return null;
                }
                JsonObject link = episode.getAsJsonArray("videos").get(0).getAsJsonObject().deepCopy();
                link.addProperty("episode_id", episode.get("id").getAsString());
                link.addProperty("name", episode.get("name").getAsString());
                link.addProperty("overview", episode.get("overview").getAsString());
                link.addProperty("poster_path", episode.get("still_path").getAsString());
                link.add("episode_stream", episode.get("substitles"));
                return link;
            });
        }

        // Paged lists: by named list, genre, streaming category, network, cast member.
        // The casters list ("see all" on the home screen's casters row); registered before the
        // route below, whose {type} would match it.
        server.route("GET", "genres/allCasters/all/{code}", r -> catalog.page(
                new java.util.ArrayList<>(catalog.casts.values()), r));
        server.route("GET", "genres/{type}/all/{code}", r -> catalog.page(catalog.list(r.get("type")), r));
        for (String[] kind : KINDS) {
            server.route("GET", "genres/" + kind[0] + "/show/{id}/{code}", r -> catalog.page(
                    having(catalog, kind[1], "genres", r.get("id")), r));
            // Latest added, by year, by rating, by views.
            server.route("GET", kind[0] + "/latestadded/{code}", r -> catalog.page(
                    Catalog.sorted(catalog.of(kind[1]), Catalog.BY_ADDED), r));
            server.route("GET", kind[0] + "/byyear/{code}", r -> catalog.page(
                    Catalog.sorted(catalog.of(kind[1]), Catalog.BY_DATE), r));
            server.route("GET", kind[0] + "/byrating/{code}", r -> catalog.page(
                    Catalog.sorted(catalog.of(kind[1]), Catalog.BY_RATING), r));
            server.route("GET", kind[0] + "/byviews/{code}", r -> catalog.page(
                    Catalog.sorted(catalog.of(kind[1]), Catalog.BY_VIEWS), r));
        }
        server.route("GET", "categories/streaming/show/{id}/{code}", r -> catalog.page(
                having(catalog, "streaming", "genres", r.get("id")), r));
        server.route("GET", "networks/media/show/{id}/{code}", r -> catalog.page(
                having(catalog, null, "networks", r.get("id")), r));
        server.route("GET", "filmographie/detail/{id}/{code}", r -> catalog.page(
                having(catalog, null, "cast", r.get("id")), r));

        // Search: titles whose name, overview or genre holds the query.
        server.route("GET", "search/{id}/{code}", r -> {
            String query = r.get("id").toLowerCase(Locale.ROOT).trim();
            return wrap("results", Catalog.toArray(catalog.filter(null, m -> {
                StringBuilder text = new StringBuilder(m.get("title").getAsString()).append(' ').append(m.get("overview").getAsString());
                for (JsonElement g : m.getAsJsonArray("genres")) {
                    text.append(' ').append(g.getAsJsonObject().get("name").getAsString());
                }
                return !query.isEmpty() && text.toString().toLowerCase(Locale.ROOT).contains(query);
            })));
        });

        // The latest episodes of series ("seriesEpisodesAll") or animes ("animesEpisodesAll"),
        // paged. Registered last: its {type} would match the media/... routes above.
        server.route("GET", "media/{type}/{code}", r -> {
            String type = r.get("type").toLowerCase(Locale.ROOT);
            String kind = type.startsWith("serie") ? "serie" : type.startsWith("anime") ? "anime" : null;
            return kind == null ? null : catalog.page(catalog.latestEpisodes(kind), r);
        });
    }

    /** A response wrapper (responses.CommentsResponse and the like) with one list. */
    static JsonObject wrap(String key, JsonElement list) {
        JsonObject answer = new JsonObject();
        answer.add(key, list);
        return answer;
    }

    static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The titles listed under a genre, network or cast member; an id that is no number (the
     * streaming screen asks for category "streaming") names the whole type.
     */
    private static List<JsonObject> having(Catalog catalog, String type, String key, String id) {
        return id.matches("\\d+") ? catalog.having(type, key, Integer.parseInt(id)) : catalog.of(type);
    }

    static JsonObject byName(JsonArray list, String name) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }
}

package server;

import com.google.gson.JsonObject;

/**
 * The routes of the API server's stand-in (see ApiServer), by the paths that api/ApiService names.
 * Each answer is computed from the data file and what the program has sent.
 */
final class Routes {

    private Routes() {
    }

    static void register(ApiServer server) {
        // The app's settings: the data file's "settings" object.
        server.route("GET", "settings/{code}", r -> server.data.get("settings"));
        server.route("GET", "ads", r -> server.data.get("ads"));
        // Plans, answered in the response wrapper's "plans" list.
        server.route("GET", "plans/plans/{code}", r -> {
            JsonObject answer = new JsonObject();
            answer.add("plans", server.array("plans"));
            return answer;
        });
    }
}

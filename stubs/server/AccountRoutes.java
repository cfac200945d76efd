package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The API server stand-in's account routes: sign-up and sign-in with tokens, the profile, password
 * reset codes, subscriptions, and what each account sends (favourites, comments, reports, resume
 * positions), kept in the ApiServer's maps.
 */
final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private AccountRoutes() {
    }

    static void register(ApiServer server) {
        // ---- sign-up, sign-in, profile ----
        server.route("POST", "register", r -> {
            String name = r.get("name");
            String email = r.get("email");
            String password = r.get("password");
            JsonObject errors = new JsonObject();
            if (name == null || name.trim().isEmpty()) {
                errors.add("name", messages("The name field is required."));
            }
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                errors.add("email", messages("The email must be a valid email address."));
            } else if (server.accounts.containsKey(email)) {
                errors.add("email", messages("The email has already been taken."));
            }
            if (password == null || password.length() < 6) {
                errors.add("password", messages("The password must be at least 6 characters."));
            }
            if (errors.size() > 0) {
                return invalid(errors);
            }
            int id = 1;
            for (JsonObject account : server.accounts.values()) {
                id = Math.max(id, account.get("id").getAsInt() + 1);
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", id);
            account.addProperty("name", name.trim());
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.addProperty("premuim", 0);
            account.addProperty("role", "user");
            account.addProperty("created_at", STAMP.format(Instant.now()));
            server.accounts.put(email, account);
            return tokens(server, account);
        });
        server.route("POST", "login", r -> {
            JsonObject account = server.accounts.get(r.get("username"));
            if (account == null || !account.get("password").getAsString().equals(r.get("password"))) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "invalid_credentials");
                error.addProperty("message", "The user credentials were incorrect.");
                return new ApiServer.Status(401, error);
            }
            return tokens(server, account);
        });
        // Signing in through Facebook or Google needs the provider to vouch for its token, and
        // there is no provider here: the stand-in refuses, as the provider would for a bad token.
        for (String provider : new String[]{"social/loginFacebook", "social/loginGoogle"}) {
            server.route("POST", provider, r -> new ApiServer.Status(401, message("The provider token could not be verified.")));
        }
        server.route("GET", "user", r -> signedIn(server, r, account -> profile(server, account)));
        // Signing out ends the token that the request carries.
        server.route("GET", "user/logout", r -> signedIn(server, r, account -> {
            server.tokens.remove(r.headers.get("authorization").substring(7));
            return profile(server, account);
        }));
        server.route("POST", "email/resend", r -> signedIn(server, r, account -> {
            JsonObject profile = profile(server, account);
            // No link is mailed here; the message alone tells the app that one was sent.
            profile.addProperty("message", "A fresh verification link has been sent to " + account.get("email").getAsString() + ".");
            return profile;
        }));
        server.route("PUT", "account/update", r -> signedIn(server, r, account -> {
            String email = r.get("email");
            if (email != null && !email.equals(account.get("email").getAsString())) {
                if (server.accounts.containsKey(email)) {
                    JsonObject errors = new JsonObject();
                    errors.add("email", messages("The email has already been taken."));
                    return invalid(errors);
                }
                server.accounts.remove(account.get("email").getAsString());
                account.addProperty("email", email);
                server.accounts.put(email, account);
            }
            if (r.get("name") != null && !r.get("name").trim().isEmpty()) {
                account.addProperty("name", r.get("name").trim());
            }
            if (r.get("password") != null && !r.get("password").isEmpty()) {
                account.addProperty("password", r.get("password"));
            }
            return profile(server, account);
        }));
        // The avatar: the file part of the multipart body, served back under avatars/{id}.
        server.route("POST", "user/avatar", r -> signedIn(server, r, account -> {
            byte[] image = filePart(r);
            if (image == null) {
                JsonObject errors = new JsonObject();
                errors.add("avatar", messages("The avatar must be an image."));
                return invalid(errors);
            }
            String id = account.get("id").getAsString();
            server.avatars.put(id, image);
            account.addProperty("avatar", server.baseUrl() + "avatars/" + id + "?v=" + Arrays.hashCode(image));
            return profile(server, account);
        }));

        // ---- password reset: a code is kept for the email, then checked ----
        server.route("POST", "password/email", r -> {
            String email = r.get("email");
            if (email == null || !server.accounts.containsKey(email)) {
                JsonObject errors = new JsonObject();
                errors.add("email", messages("We can't find a user with that email address."));
                return invalid(errors);
            }
            // Unlike a real reset, the six-digit code goes to no mailbox; it stays only in
            // resetCodes, where password/reset compares it with the request's token field.
            server.resetCodes.put(email, String.format("%06d", RANDOM.nextInt(1000000)));
            return message("We have emailed your password reset code.");
        });
        server.route("POST", "password/reset", r -> {
            String email = r.get("email");
            String password = r.get("password");
            JsonObject errors = new JsonObject();
            if (email == null || !server.accounts.containsKey(email)) {
                errors.add("email", messages("We can't find a user with that email address."));
            } else if (!String.valueOf(server.resetCodes.get(email)).equals(r.get("token"))) {
                errors.add("token", messages("This password reset token is invalid."));
            }
            if (password == null || password.length() < 6) {
                errors.add("password", messages("The password must be at least 6 characters."));
            } else if (!password.equals(r.get("password_confirmation"))) {
                errors.add("password_confirmation", messages("The password confirmation does not match."));
            }
            if (errors.size() > 0) {
                return invalid(errors);
            }
            server.resetCodes.remove(email);
            server.accounts.get(email).addProperty("password", password);
            return message("Your password has been reset.");
        });
        // The app's access password (settings' force_password_access), checked against the data.
        server.route("POST", "passwordcheck", r -> {
            JsonObject answer = new JsonObject();
            boolean match = server.data.has("app_password")
                    && server.data.get("app_password").getAsString().equals(r.get("app_password"));
            answer.addProperty("password", match ? "match" : "nomatch");
            answer.addProperty("status", match ? 1 : 0);
            return answer;
        });

        // ---- subscriptions: read from the account; payments are never confirmed here ----
        server.route("GET", "subscription/checkexpiration", r -> signedIn(server, r, account -> {
            JsonObject answer = new JsonObject();
            String state = !premium(account) ? "none" : active(account) ? "active" : "expired";
            answer.addProperty("subscription", state);
            answer.addProperty("status", "active".equals(state) ? 1 : 0);
            return answer;
        }));
        server.route("GET", "account/isSubscribed", r -> signedIn(server, r, account -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("active", premium(account) && active(account) ? 1 : 0);
            return answer;
        }));
        for (String cancel : new String[]{"cancelSubscription", "cancelSubscriptionPaypal"}) {
            server.route("GET", cancel, r -> signedIn(server, r, account -> {
                account.addProperty("premuim", 0);
                for (String field : new String[]{"pack_name", "pack_id", "type", "transaction_id", "start_at", "expired_in"}) {
                    account.remove(field);
                }
                JsonObject profile = profile(server, account);
                profile.addProperty("message", "Your subscription has been cancelled.");
                return profile;
            }));
        }
        // The program records a plan only after its payment provider confirmed the charge: with the
        // Stripe payment method's id (addPlanToUser) or the captured PayPal order (updatePaypal).
        // Without that proof, or for a plan the server does not offer, the account stays unpaid.
        String[][] payments = {{"addPlanToUser", "stripe_plan_id", "stripe_token", "stripe"}, {"updatePaypal", "pack_id", "transaction_id", null}};
        for (String[] payment : payments) {
            server.route("POST", payment[0], r -> signedIn(server, r, account -> {
                JsonObject plan = null;
                for (JsonElement offered : server.array("plans")) {
                    if (offered.getAsJsonObject().get("id").getAsString().equals(r.get(payment[1]))) {
                        plan = offered.getAsJsonObject();
                    }
                }
                String proof = r.get(payment[2]);
                if (plan == null || proof == null || proof.trim().isEmpty()) {
                    return new ApiServer.Status(402, message("The payment could not be confirmed."));
                }
                account.addProperty("premuim", 1);
                account.addProperty("pack_id", plan.get("id").getAsString());
                account.addProperty("pack_name", plan.get("name").getAsString());
                account.addProperty("type", payment[3] != null ? payment[3] : r.get("type"));
                account.addProperty("transaction_id", proof);
                account.addProperty("start_at", LocalDate.now().toString());
                account.addProperty("expired_in", LocalDate.now().plusDays(number(plan.get("pack_duration").getAsString())).toString());
                return profile(server, account);
            }));
        }

        // ---- favourites, per account and kind ----
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            server.route("GET", kind + "/isMovieFavorite/{movieid}", r -> signedIn(server, r,
                    account -> status(favorites(server, account, kind).contains(r.get("movieid")) ? 1 : 0, null)));
            server.route("POST", kind + "/addtofav/{movieid}", r -> signedIn(server, r, account -> {
                favorites(server, account, kind).add(r.get("movieid"));
                return status(1, "Added to your favourites.");
            }));
            server.route("DELETE", kind + "/removefromfav/{movieid}", r -> signedIn(server, r, account -> {
                boolean removed = favorites(server, account, kind).remove(r.get("movieid"));
                return status(removed ? 1 : 0, removed ? "Removed from your favourites." : "Not in your favourites.");
            }));
        }

        // ---- comments: listed per title or episode, posted and deleted by their author ----
        String[][] comments = {
                {"movie", "media/detail/comments", "media/addcomment"},
                {"serie", "media/series/detail/comments", "media/series/addcomment"},
                {"anime", "media/animes/detail/comments", "media/animes/addcomment"},
                {"episode", "media/episodes/comments", "media/episode/addcomment"},
                {"animeepisode", "media/episodesanimes/comments", "media/episodeAnime/addcomment"}};
        for (String[] kind : comments) {
            server.route("GET", kind[1] + "/{id}/{code}", r -> {
                JsonArray list = new JsonArray();
                for (JsonObject comment : server.comments) {
                    if (comment.get("kind").getAsString().equals(kind[0]) && comment.get("target").getAsString().equals(r.get("id"))) {
                        list.add(shown(comment));
                    }
                }
                return Routes.wrap("comments", list);
            });
            server.route("POST", kind[2], r -> signedIn(server, r, account -> {
                String text = r.get("comments_message");
                if (text == null || text.trim().isEmpty() || r.get("movie_id") == null) {
                    JsonObject errors = new JsonObject();
                    errors.add("comments_message", messages("The comment may not be empty."));
                    return invalid(errors);
                }
                int id = 1;
                for (JsonObject comment : server.comments) {
                    id = Math.max(id, comment.get("id").getAsInt() + 1);
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("id", id);
                comment.addProperty("user_id", account.get("id").getAsInt());
                comment.addProperty("user_name", account.get("name").getAsString());
                comment.addProperty("user_image", account.has("avatar") ? account.get("avatar").getAsString() : server.baseUrl() + "image/placeholder");
                comment.addProperty("comment", text.trim());
                comment.addProperty("created_at", STAMP.format(Instant.now()));
                comment.addProperty("kind", kind[0]);
                comment.addProperty("target", r.get("movie_id"));
                server.comments.add(comment);
                return shown(comment);
            }));
        }
        server.route("DELETE", "media/delete/comments/{movie_id}", r -> signedIn(server, r, account -> {
            for (Iterator<JsonObject> it = server.comments.iterator(); it.hasNext(); ) {
                JsonObject comment = it.next();
                if (comment.get("id").getAsString().equals(r.get("movie_id"))) {
                    if (comment.get("user_id").getAsInt() != account.get("id").getAsInt()) {
                        return new ApiServer.Status(403, message("You can only delete your own comments."));
                    }
                    it.remove();
                    return status(1, "Comment deleted.");
                }
            }
            return new ApiServer.Status(404, message("No such comment."));
        }));

        // ---- reports of a broken link, kept with the account that sent them (if any) ----
        server.route("POST", "report/{code}", r -> {
            JsonObject account = r.account(server);
            JsonObject report = new JsonObject();
            report.addProperty("title", r.get("title"));
            report.addProperty("message", r.get("message"));
            JsonObject kept = report.deepCopy();
            kept.addProperty("user_id", account == null ? null : account.get("id").getAsInt());
            kept.addProperty("created_at", STAMP.format(Instant.now()));
            server.reports.add(kept);
            return report;
        });

        // ---- resume positions, per account (or per device when signed out) and title ----
        // The player names the account by its id (user_resume_id, 0 when signed out).
        server.route("POST", "movies/sendResume/{code}", r -> {
            JsonObject account = r.account(server);
            int user = number(r.get("user_resume_id"));
            String owner = account != null ? account.get("id").getAsString() : user != 0 ? String.valueOf(user) : "device:" + r.get("deviceId");
            JsonObject resume = new JsonObject();
            String key = owner + "/" + r.get("tmdb");
            JsonObject previous = server.resumes.get(key);
            resume.addProperty("id", previous != null ? previous.get("id").getAsInt() : server.resumes.size() + 1);
            resume.addProperty("user_resume_id", number(r.get("user_resume_id")));
            resume.addProperty("tmdb", r.get("tmdb"));
            resume.addProperty("resumeWindow", number(r.get("resumeWindow")));
            resume.addProperty("resumePosition", number(r.get("resumePosition")));
            resume.addProperty("movieDuration", number(r.get("movieDuration")));
            resume.addProperty("deviceId", r.get("deviceId"));
            server.resumes.put(key, resume);
            return resume;
        });
        // The pages ask with the account's token in place of the code.
        server.route("GET", "movies/resume/show/{id}/{code}", r -> {
            JsonObject account = r.account(server) != null ? r.account(server) : server.tokens.get(r.get("code"));
            // Nothing kept is an empty Resume, which the players read as "start from the beginning".
            if (account != null) {
                JsonObject kept = server.resumes.get(account.get("id").getAsString() + "/" + r.get("id"));
                return kept != null ? kept : new JsonObject();
            }
            // The API code in place of the token (signed out, or the series page's episode rows
            // and resume panel) names no account and no device: the latest position kept for the
            // title, which the program shows only when its device id is this device's.
            JsonObject latest = new JsonObject();
            for (java.util.Map.Entry<String, JsonObject> e : server.resumes.entrySet()) {
                if (e.getKey().endsWith("/" + r.get("id"))) {
                    latest = e.getValue();
                }
            }
            return latest;
        });
    }

    // ---- helpers ----

    interface AccountHandler {
        Object handle(JsonObject account);
    }

    /** Runs the handler for the bearer token's account, or answers 401. */
    static Object signedIn(ApiServer server, ApiServer.Request request, AccountHandler handler) {
        JsonObject account = request.account(server);
        return account == null ? new ApiServer.Status(401, message("Unauthenticated.")) : handler.handle(account);
    }

    /** New access and refresh tokens for the account (app.model.AuthTokens). */
    private static JsonObject tokens(ApiServer server, JsonObject account) {
        JsonObject answer = new JsonObject();
        String access = token();
        server.tokens.put(access, account);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("access_token", access);
        answer.addProperty("refresh_token", token());
        answer.addProperty("expires_in", 31536000);
        return answer;
    }

    private static String token() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The account as app.model.UserProfile: no password, the favourites as full titles. */
    static JsonObject profile(ApiServer server, JsonObject account) {
        JsonObject profile = account.deepCopy();
        profile.remove("password");
        if (!profile.has("avatar")) {
            profile.addProperty("avatar", server.baseUrl() + "image/placeholder");
        }
        String[][] lists = {{"movie", "favoritesMovies"}, {"serie", "favoritesSeries"}, {"anime", "favoritesAnimes"}, {"streaming", "favoritesStreaming"}};
        for (String[] list : lists) {
            JsonArray titles = new JsonArray();
            for (String id : favorites(server, account, list[0])) {
                JsonObject title = server.catalog.find(list[0], id);
                if (title != null) {
                    titles.add(title);
                }
            }
            profile.add(list[1], titles);
        }
        return profile;
    }

    static Set<String> favorites(ApiServer server, JsonObject account, String kind) {
        return server.favorites.computeIfAbsent(account.get("id").getAsString() + "/" + kind, k -> new LinkedHashSet<>());
    }

    private static boolean premium(JsonObject account) {
        return account.has("premuim") && account.get("premuim").getAsInt() == 1;
    }

    /** A subscription without an end date, or whose end date is today or later. */
    private static boolean active(JsonObject account) {
        return !account.has("expired_in")
                || !LocalDate.parse(account.get("expired_in").getAsString().substring(0, 10)).isBefore(LocalDate.now());
    }

    private static JsonObject shown(JsonObject comment) {
        JsonObject shown = comment.deepCopy();
        shown.remove("kind");
        shown.remove("target");
        return shown;
    }

    /** The multipart body's first part that carries a file name, or null. */
    private static byte[] filePart(ApiServer.Request request) {
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
            int split = part.indexOf("\r\n\r\n");
            if (split > 0 && part.substring(0, split).contains("filename=")) {
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.isEmpty() ? null : content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    /** app.data.AccountResponse: a status (1 for yes/done) and a message. */
    private static JsonObject status(int status, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (text != null) {
            answer.addProperty("message", text);
        }
        return answer;
    }

    private static JsonElement messages(String text) {
        JsonArray list = new JsonArray();
        list.add(text);
        return list;
    }

    /** 422 with the "message" and per-field "errors" that the program's form callbacks read. */
    private static ApiServer.Status invalid(JsonObject errors) {
        JsonObject answer = message("The given data was invalid.");
        answer.add("errors", errors);
        return new ApiServer.Status(422, answer);
    }
}

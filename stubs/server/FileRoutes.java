package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The API server stand-in's files and outside-style services: generated media files and
 * playlists, a player page for the link resolver, subtitle files and archives, the subtitle
 * search (under subtitles/) and the metadata routes (under metadata/), solid-colour images,
 * avatars, the ad web page, and the purchase-status check, which always refuses.
 */
final class FileRoutes {

    /** Solid colours of the images: the app's logo, the splash, the placeholder, then by name. */
    private static final int[] PALETTE = {0x3949AB, 0x00897B, 0x8E24AA, 0xF4511E, 0x43A047, 0x6D4C41, 0x1E88E5, 0xC0CA33};

    private FileRoutes() {
    }

    static void register(ApiServer server) {
        Catalog catalog = server.catalog;
        // ---- media files: bytes generated from the file's name ----
        server.route("GET", "files/{name}", r -> {
            String name = r.get("name");
            if (name.endsWith(".mp4")) {
                return new ApiServer.Bytes("video/mp4", mp4(name));
            } else if (name.endsWith(".m3u8")) {
                String stem = name.substring(0, name.length() - 5);
                StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < 3; i++) {
                    playlist.append("#EXTINF:4.0,\n").append(stem).append('-').append(i).append(".ts\n");
                }
                playlist.append("#EXT-X-ENDLIST\n");
                return new ApiServer.Bytes("application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
            } else if (name.endsWith(".ts")) {
                return new ApiServer.Bytes("video/mp2t", transportStream());
            }
            return null;
        });
        // A hosted player page (what the link resolver scrapes): the title's direct links, both
        // as <source> tags and in the player's "file" setting.
        server.route("GET", "player/{host}/{id}", r -> {
            JsonObject title = catalog.find(null, r.get("id"));
            if (title == null) {
                return null;
            }
            StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><title>")
                    .append(title.get("title").getAsString()).append("</title></head><body>\n<video controls>\n");
            String first = null;
            for (JsonElement v : title.getAsJsonArray("videos")) {
                String link = v.getAsJsonObject().get("link").getAsString();
                if (link.endsWith(".mp4") || link.endsWith(".m3u8")) {
                    first = first == null ? link : first;
                    page.append("<source src=\"").append(link).append("\" type=\"")
                            .append(link.endsWith(".mp4") ? "video/mp4" : "application/x-mpegURL").append("\">\n");
                }
            }
            page.append("</video>\n<script>var setup = {\"file\":\"").append(first).append("\",\"label\":\"Normal\"};</script>\n</body></html>\n");
            return first == null ? null : new ApiServer.Bytes("text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        });

        // ---- subtitles: an .srt built from the data, and the same file in a zip ----
        server.route("GET", "subtitles/file/{ref}/{name}", r -> {
            String srt = r.get("name").endsWith(".srt") ? catalog.srt(r.get("ref"), stem(r.get("name"))) : null;
            return srt == null ? null : new ApiServer.Bytes("application/x-subrip", srt.getBytes(StandardCharsets.UTF_8));
        });
        server.route("GET", "subtitles/download/{ref}/{name}", r -> {
            String language = stem(r.get("name"));
            String srt = r.get("name").endsWith(".zip") ? catalog.srt(r.get("ref"), language) : null;
            if (srt == null) {
                return null;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(r.get("ref") + "." + language + ".srt"));
                out.write(srt.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            return new ApiServer.Bytes("application/zip", zip.toByteArray());
        });
        // The subtitle search, by the title's IMDb id (and an episode's season and number). The
        // routes live under subtitles/ (AppConstants.subtitlesApiUrl) and, for a client built on
        // the main base URL, at the root too.
        for (String prefix : new String[]{"subtitles/", ""}) {
            server.route("GET", prefix + "search/imdbid-{imdb}", r -> {
                JsonObject title = byImdb(catalog, r.get("imdb"));
                return title == null ? new JsonArray() : tracks(server, title, "m" + title.get("id").getAsString(), title.getAsJsonArray("substitles"));
            });
            server.route("GET", prefix + "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", r -> {
                JsonObject title = byImdb(catalog, r.get("imdb"));
                for (JsonElement s : title == null ? new JsonArray() : title.getAsJsonArray("seasons")) {
                    if (s.getAsJsonObject().get("season_number").getAsString().equals(r.get("seasonnumber"))) {
                        for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                            JsonObject episode = e.getAsJsonObject();
                            if (episode.get("episode_number").getAsString().equals(r.get("epnumber"))) {
                                return tracks(server, title, "e" + episode.get("id").getAsString(), episode.getAsJsonArray("substitles"));
                            }
                        }
                    }
                }
                return new JsonArray();
            });
        }

        // ---- metadata (AppConstants.metadataApiUrl, and the root likewise) ----
        for (String prefix : new String[]{"metadata/", ""}) {
            // Unlike TMDB's credits answer, which lists the show's crew members, this one always
            // sends an empty crew list and copies the cast straight from the title's data.
            server.route("GET", prefix + "tv/{id}/credits", r -> {
                JsonObject title = show(catalog, r.get("id"));
                if (title == null) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("id", title.get("tmdb_id").getAsInt());
                answer.add("cast", title.get("cast"));
                answer.add("crew", new JsonArray());
                return answer;
            });
            // TMDB's external ids for a show also carry other ids, such as tvdb_id; this answer
            // holds only the show's tmdb id and its IMDb id.
            server.route("GET", prefix + "tv/{id}/external_ids", r -> {
                JsonObject title = show(catalog, r.get("id"));
                if (title == null) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("id", title.get("tmdb_id").getAsInt());
                answer.addProperty("imdb_id", title.get("imdb_external_id").getAsString());
                return answer;
            });
            // TMDB's external ids for a person also include imdb_id; this answer copies only the
            // id and the three social fields from the cast entry, and a field that the entry lacks
            // is added as a JSON null.
            server.route("GET", prefix + "person/{id}/external_ids", r -> {
                JsonObject cast = catalog.casts.get(Integer.parseInt(r.get("id")));
                if (cast == null) {
                    return null;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("id", cast.get("id").getAsInt());
                for (String field : new String[]{"facebook_id", "instagram_id", "twitter_id"}) {
                    answer.add(field, cast.get(field));
                }
                return answer;
            });
        }

        // ---- images: one solid colour each ----
        server.route("GET", "image/{name}", r -> {
            String name = r.get("name");
            int colour = "minilogo".equals(name) ? 0xE53935 : "splash".equals(name) ? 0x00ACC1
                    : "placeholder".equals(name) ? 0x546E7A : PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
            return new ApiServer.Bytes("image/png", png(colour, 16));
        });
        server.route("GET", "avatars/{id}", r -> {
            byte[] image = server.avatars.get(r.get("id"));
            return image == null ? null : new ApiServer.Bytes(image.length > 3 && image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
        });
        // The page that the ad timers show when no ad URL is set.
        server.route("GET", "webview", r -> {
            String app = server.data.getAsJsonObject("settings").get("app_name").getAsString();
            String page = "<!DOCTYPE html>\n<html><body style=\"background:#101820;color:#fff\"><h2>" + app
                    + "</h2><p>" + catalog.media.size() + " titles to watch.</p></body></html>\n";
            return new ApiServer.Bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });

        // The licence/purchase status (app.net.MarketApi): this stand-in knows no purchase and
        // refuses every code.
        server.route("GET", "market/status", r -> {
            JsonObject error = new JsonObject();
            error.addProperty("error", "not_found");
            error.addProperty("message", "No purchase is known for this code.");
            return new ApiServer.Status(403, error);
        });
    }

    private static String stem(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** A series or anime by id or tmdb id. */
    private static JsonObject show(Catalog catalog, String id) {
        JsonObject title = catalog.find("serie", id);
        return title != null ? title : catalog.find("anime", id);
    }

    /** The title whose IMDb id is the given one, with or without its "tt". */
    private static JsonObject byImdb(Catalog catalog, String imdb) {
        String wanted = imdb.replaceFirst("^tt", "");
        for (JsonObject m : catalog.media) {
            if (m.has("imdb_external_id") && m.get("imdb_external_id").getAsString().replaceFirst("^tt", "").equals(wanted)) {
                return m;
            }
        }
        return null;
    }

    /** subtitles.SubtitleTrack entries, one per subtitle language, each with its zip's link. */
    private static JsonArray tracks(ApiServer server, JsonObject title, String ref, JsonArray subtitles) {
        JsonArray list = new JsonArray();
        for (JsonElement s : subtitles) {
            String language = s.getAsJsonObject().get("lang").getAsString();
            JsonObject known = Routes.byName(server.array("languages"), language);
            JsonObject track = new JsonObject();
            track.addProperty("IDSubtitleFile", s.getAsJsonObject().get("id").getAsString());
            track.addProperty("ISO639", known != null ? known.get("iso639").getAsString() : "");
            track.addProperty("SubLanguageID", known != null ? known.get("id").getAsString() : "");
            track.addProperty("LanguageName", language);
            track.addProperty("ZipDownloadLink", server.baseUrl() + "subtitles/download/" + ref + "/" + language + ".zip");
            track.addProperty("SubFileName", title.get("slug").getAsString() + "." + language + ".srt");
            // OpenSubtitles reports each file's own format and CD count, but this stub always
            // sends srt and one.
            track.addProperty("SubFormat", "srt");
            track.addProperty("SubSumCD", "1");
            list.add(track);
        }
        return list;
    }

    /**
     * An MP4 file that players can open and seek in: an "ftyp" box, a "moov" box with one
     * timed-text track of ten minutes (one empty cue), a "free" box with the name, and an "mdat"
     * of bytes whose first two are that cue.
     */
    static byte[] mp4(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        byte[] free = name.getBytes(StandardCharsets.UTF_8);
        out.write(moov(out.size() + moov(0).length + 8 + free.length + 8));
        box(out, "free", free);
        byte[] data = new byte[32 * 1024];
        new Random(name.hashCode()).nextBytes(data);
        data[0] = 0;
        data[1] = 0;
        box(out, "mdat", data);
        return out.toByteArray();
    }

    /** The "moov" box of mp4: 600 s at 1000 units a second, the cue's 2 bytes at {@code cueOffset}. */
    private static byte[] moov(int cueOffset) throws IOException {
        int length = 600_000;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] stbl = atom("stbl", atom("stsd", ints(0, 1), atom("tx3g", ints(0, 1))),
                atom("stts", ints(0, 1, 1, length)), atom("stsc", ints(0, 1, 1, 1, 1)),
                atom("stsz", ints(0, 2, 1)), atom("stco", ints(0, 1, cueOffset)));
        byte[] mdia = atom("mdia", atom("mdhd", ints(0, 0, 0, 1000, length, 0x55C40000)),
                atom("hdlr", ints(0, 0), "text".getBytes(StandardCharsets.ISO_8859_1), ints(0, 0, 0), new byte[1]),
                atom("minf", stbl));
        byte[] tkhd = atom("tkhd", ints(7, 0, 0, 1, 0, length, 0, 0, 0, 0), ints(matrix), ints(0, 0));
        byte[] mvhd = atom("mvhd", ints(0, 0, 0, 1000, length, 0x10000, 0x1000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2));
        return atom("moov", mvhd, atom("trak", tkhd, mdia));
    }

    private static byte[] atom(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            data.write(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, type, data.toByteArray());
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int size = 8 + data.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size});
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
    }

    /** A segment of MPEG transport stream null packets (188 bytes each, sync byte 0x47). */
    static byte[] transportStream() {
        byte[] data = new byte[188 * 64];
        for (int p = 0; p < 64; p++) {
            int at = p * 188;
            data[at] = 0x47;
            data[at + 1] = 0x1F;
            data[at + 2] = (byte) 0xFF;
            data[at + 3] = (byte) (0x10 | (p & 0x0F));
            for (int i = 4; i < 188; i++) {
                data[at + i] = (byte) 0xFF;
            }
        }
        return data;
    }

    /** A square PNG of one colour (8-bit RGB). */
    static byte[] png(int rgb, int size) throws IOException {
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + size * 3);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        int length = deflater.deflate(buffer);
        deflater.end();
        byte[] compressed = java.util.Arrays.copyOf(buffer, length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", compressed);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }
}

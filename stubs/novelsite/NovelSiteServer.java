// Stand-in for the novel site, which these machines cannot reach: its JSON search and ranking API
// and its HTML index and episode pages, computed from the made-up novels of novels.json.
package novelsite;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Serves, on 127.0.0.1: {@code novelapi/api} (search), {@code rank/rankget} (ranking),
 * {@code {ncode}?p=N} (index page, 100 episodes a page; a short story's body) and
 * {@code {ncode}/{page}/} (an episode). Start it with main (it prints its port) or with start(0).
 */
public final class NovelSiteServer {
    public static final int EPISODES_PER_PAGE = 100;

    /** One novel of novels.json: the search API's fields plus its points and chapter titles. */
    public static final class Novel {
        String ncode;
        String title;
        int userid;
        String writer;
        String story;
        int genre;
        String keyword;
        int novel_type;
        int end;
        int general_all_no;
        String general_lastup;
        int global_point;
        int fav_novel_cnt;
        int daily_point;
        int weekly_point;
        int monthly_point;
        int quarter_point;
        List<String> chapters;

        boolean isShort() {
            return novel_type == 2;
        }

        /** The chapter that episode (1-based) belongs to; episodes are shared out evenly. */
        int chapterOf(int episode) {
            // Episodes are spread evenly over the chapter titles by arithmetic, unlike the real
            // site, where the author decides which episodes open each chapter.
            return (episode - 1) * chapters.size() / general_all_no;
        }
    }

    private final Gson gson = new Gson();
    private final List<Novel> novels;
    private HttpServer server;

    public NovelSiteServer() {
        InputStreamReader reader = new InputStreamReader(
                NovelSiteServer.class.getResourceAsStream("novels.json"), StandardCharsets.UTF_8);
        novels = gson.fromJson(reader, new TypeToken<List<Novel>>() {}.getType());
    }

    public static void main(String[] args) throws IOException {
        NovelSiteServer site = new NovelSiteServer();
        site.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Novel site stand-in listening on " + site.baseUrl());
    }

    /** Starts the server on the given port (0 for a free one). */
    public NovelSiteServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app is pointed at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] segments = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        try {
            if (path.startsWith("/novelapi/api")) {
                respond(exchange, 200, "application/json", search(query));
            } else if (path.startsWith("/rank/rankget")) {
                respond(exchange, 200, "application/json", ranking(query.get("rtype")));
            } else if (segments.length == 1) {
                Novel novel = find(segments[0]);
                if (novel == null) {
                    respond(exchange, 404, "text/html", "<html><body>Not found</body></html>");
                } else if (novel.isShort()) {
                    respond(exchange, 200, "text/html", episodePage(novel, 1, true));
                } else {
                    respond(exchange, 200, "text/html", indexPage(novel, query.get("p")));
                }
            } else if (segments.length == 2) {
                Novel novel = find(segments[0]);
                int page = parseInt(segments[1], -1);
                if (novel == null || novel.isShort() || page < 1 || page > novel.general_all_no) {
                    respond(exchange, 404, "text/html", "<html><body>Not found</body></html>");
                } else {
                    respond(exchange, 200, "text/html", episodePage(novel, page, false));
                }
            } else {
                respond(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            }
        } finally {
            exchange.close();
        }
    }

    private Novel find(String ncode) {
        for (Novel novel : novels) {
            if (novel.ncode.equalsIgnoreCase(ncode)) {
                return novel;
            }
        }
        return null;
    }

    /** novelapi/api: word, genre, type, ncode, userid filter; order sorts; lim limits. */
    String search(Map<String, String> query) {
        List<Novel> found = new ArrayList<>();
        List<String> words = split(query.get("word"), "\\s+");
        List<String> genres = split(query.get("genre"), "-");
        List<String> codes = split(query.get("ncode"), "-");
        List<String> users = split(query.get("userid"), "-");
        String type = query.get("type");
        for (Novel novel : novels) {
            String text = (novel.title + " " + novel.story + " " + novel.keyword).toLowerCase(Locale.ROOT);
            List<String> tokens = Arrays.asList(text.split("[^\\p{L}\\p{N}]+"));
            if (words.stream().anyMatch(w -> !tokens.contains(w.toLowerCase(Locale.ROOT)))) continue;
            if (!genres.isEmpty() && !genres.contains(String.valueOf(novel.genre))) continue;
            if (!codes.isEmpty() && codes.stream().noneMatch(c -> c.equalsIgnoreCase(novel.ncode))) continue;
            if (!users.isEmpty() && !users.contains(String.valueOf(novel.userid))) continue;
            if (type != null && !matchesType(novel, type)) continue;
            found.add(novel);
        }
        found.sort(order(query.get("order")));
        int limit = parseInt(query.get("lim"), 20);
        JsonArray result = new JsonArray();
        JsonObject count = new JsonObject();
        count.addProperty("allcount", found.size());
        result.add(count);
        for (Novel novel : found.subList(0, Math.min(limit, found.size()))) {
            JsonObject row = gson.toJsonTree(novel).getAsJsonObject();
            row.remove("chapters");
            result.add(row);
        }
        return gson.toJson(result);
    }

    /** The type codes of the search API: t short, r ongoing serial, er finished serial, re serial, ter short or finished. */
    private static boolean matchesType(Novel novel, String type) {
        boolean ongoing = !novel.isShort() && novel.end == 1;
        boolean finished = !novel.isShort() && novel.end == 0;
        switch (type) {
            case "t": return novel.isShort();
            case "r": return ongoing;
            case "er": return finished;
            case "re": return !novel.isShort();
            case "ter": return novel.isShort() || finished;
            default: return true;
        }
    }

    private static Comparator<Novel> order(String order) {
        if (order == null) order = "new";
        switch (order) {
            case "old": return Comparator.comparing(n -> n.general_lastup);
            case "hyoka": return Comparator.comparingInt((Novel n) -> n.global_point).reversed();
            case "hyokaasc": return Comparator.comparingInt(n -> n.global_point);
            case "favnovelcnt": return Comparator.comparingInt((Novel n) -> n.fav_novel_cnt).reversed();
            case "dailypoint": return Comparator.comparingInt((Novel n) -> n.daily_point).reversed();
            case "weeklypoint": return Comparator.comparingInt((Novel n) -> n.weekly_point).reversed();
            case "monthlypoint": return Comparator.comparingInt((Novel n) -> n.monthly_point).reversed();
            case "quarterpoint": return Comparator.comparingInt((Novel n) -> n.quarter_point).reversed();
            case "lengthdesc": return Comparator.comparingInt((Novel n) -> n.general_all_no).reversed();
            case "lengthasc": return Comparator.comparingInt(n -> n.general_all_no);
            case "ncodedesc": return Comparator.comparing((Novel n) -> n.ncode).reversed();
            default: return Comparator.comparing((Novel n) -> n.general_lastup).reversed();
        }
    }

    /** rank/rankget: rtype yyyyMMdd-d|w|m|q ranks the novels by that period's points. */
    public String ranking(String rtype) {
        String kind = rtype == null ? "" : rtype.substring(rtype.lastIndexOf('-') + 1);
        JsonArray result = new JsonArray();
        List<Novel> ranked = novels.stream().filter(n -> points(n, kind) > 0)
                .sorted(Comparator.comparingInt((Novel n) -> points(n, kind)).reversed())
                .collect(Collectors.toList());
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("ncode", ranked.get(i).ncode);
            row.addProperty("pt", points(ranked.get(i), kind));
            row.addProperty("rank", i + 1);
            result.add(row);
        }
        return gson.toJson(result);
    }

    private static int points(Novel novel, String kind) {
        switch (kind) {
            case "d": return novel.daily_point;
            case "w": return novel.weekly_point;
            case "m": return novel.monthly_point;
            case "q": return novel.quarter_point;
            default: return 0;
        }
    }

    /** {ncode}?p=N: title, writer, story, the chapters and episodes of page N, and the pager. */
    String indexPage(Novel novel, String p) {
        int pages = (novel.general_all_no + EPISODES_PER_PAGE - 1) / EPISODES_PER_PAGE;
        int page = Math.max(1, Math.min(pages, parseInt(p, 1)));
        String code = novel.ncode.toLowerCase(Locale.ROOT);
        StringBuilder html = new StringBuilder("<html><body>\n");
        html.append("<p class=\"novel_title\">").append(novel.title).append("</p>\n");
        html.append("<div class=\"novel_writername\">Author: <a href=\"/users/").append(novel.userid).append("/\">")
                .append(novel.writer).append("</a></div>\n");
        html.append("<div id=\"novel_ex\">").append(novel.story).append("</div>\n");
        html.append("<div class=\"index_box\">\n");
        int first = (page - 1) * EPISODES_PER_PAGE + 1;
        int last = Math.min(novel.general_all_no, page * EPISODES_PER_PAGE);
        for (int episode = first; episode <= last; episode++) {
            int chapter = novel.chapters.isEmpty() ? -1 : novel.chapterOf(episode);
            if (chapter >= 0 && (episode == 1 || novel.chapterOf(episode - 1) != chapter)) {
                html.append("<div class=\"chapter_title\">").append(novel.chapters.get(chapter)).append("</div>\n");
            }
            html.append("<dl class=\"novel_sublist2\"><dd class=\"subtitle\"><a href=\"/").append(code).append('/')
                    .append(episode).append("/\">").append(episodeTitle(novel, episode)).append("</a></dd>")
                    .append("<dt class=\"long_update\">").append(updateDate(novel, episode)).append("</dt></dl>\n");
        }
        html.append("</div>\n");
        if (pages > 1) {
            html.append("<div class=\"novelview_pager\">");
            for (int i = 1; i <= pages; i++) {
                html.append("<a href=\"/").append(code).append("/?p=").append(i).append("\">").append(i).append("</a>");
            }
            html.append("</div>\n");
        }
        return html.append("</body></html>").toString();
    }

    /** {ncode}/{page}/ (or a short story's {ncode}): subtitle, preface, body lines and afterword. */
    String episodePage(Novel novel, int episode, boolean shortStory) {
        StringBuilder html = new StringBuilder("<html><body>\n");
        html.append("<p class=\"").append(shortStory ? "novel_title" : "novel_subtitle").append("\">")
                .append(shortStory ? novel.title : episodeTitle(novel, episode)).append("</p>\n");
        html.append("<div id=\"novel_p\"><p id=\"Lp1\">From ").append(novel.writer).append(": thank you for reading.</p></div>\n");
        html.append("<div id=\"novel_honbun\">");
        String[] words = novel.story.split(" ");
        // The body is always five generated lines built from the title, the episode and line
        // numbers and a word of the story; the preface and afterword around it are fixed text. The
        // real site serves the text the author wrote, of any length.
        for (int line = 1; line <= 5; line++) {
            html.append("<p id=\"L").append(line).append("\">").append(novel.title).append(", episode ").append(episode)
                    .append(", line ").append(line).append(": ").append(words[(episode + line) % words.length]).append("</p>");
        }
        html.append("</div>\n");
        html.append("<div id=\"novel_a\"><p id=\"La1\">To be continued.</p></div>\n");
        return html.append("</body></html>").toString();
    }

    private static String episodeTitle(Novel novel, int episode) {
        // Every episode gets the fixed title "Episode N" and the novel argument is ignored, unlike
        // the real site, where each episode shows the subtitle its author gave it.
        return "Episode " + episode;
    }

    private static String updateDate(Novel novel, int episode) {
        // The episode argument is ignored, so every episode of a novel shows the same date, taken
        // from general_lastup; on the real site each episode shows its own posting date.
        return novel.general_lastup.substring(0, 10).replace('-', '/');
    }

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!value.isEmpty()) query.put(key, value);
        }
        return query;
    }

    private static List<String> split(String value, String separator) {
        if (value == null || value.trim().isEmpty()) return new ArrayList<>();
        return Arrays.stream(value.trim().split(separator)).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

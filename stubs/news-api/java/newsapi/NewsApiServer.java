package newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the news API that the app calls (hosts api.example, news-api.example, data.example,
 * content.example), which does not exist. A JDK HttpServer on a free port of this machine; the JVM's
 * proxy setting (http.proxyHost / http.proxyPort) sends the app's unchanged URLs here. Every answer
 * is computed from the request and the items in data.json beside this folder.
 */
public class NewsApiServer {
    private static final int PAGE_SIZE = 10;
    private static final File DATA = new File("stubs/news-api/data.json");

    private final JsonObject data;
    private final HttpServer server;

    private NewsApiServer(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    /** Starts the server and points the JVM's HTTP proxy at it. */
    public static NewsApiServer start() throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(DATA.toPath()), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        final NewsApiServer newsApi = new NewsApiServer(data, httpServer);
        httpServer.createContext("/", exchange -> {
            try {
                newsApi.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        httpServer.setExecutor(Executors.newCachedThreadPool());
        httpServer.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(httpServer.getAddress().getPort()));
        return newsApi;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String channel = query.getOrDefault("channel", "");
        if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", image(path));
        } else if (path.equalsIgnoreCase("/api/mixed/getList")) {
            sendList(exchange, page(section("news", channel), query.get("page")));
        } else if (path.equals("/api/mixed/getvideos")) {
            sendList(exchange, page(section("videos", channel), query.get("page")));
        } else if (path.equals("/api/mixed/duowan")) {
            sendList(exchange, section("rank", channel));
        } else if (path.equals("/api/mixed/duowanhz")) {
            sendList(exchange, data.getAsJsonArray("box"));
        } else if (path.equals("/api/mixed/art")) {
            JsonObject item = findItem(query.get("id"));
            if (item == null) {
                sendHtml(exchange, 404, "<h1>404</h1>");
            } else {
                sendHtml(exchange, 200, "<h1>" + text(item, "title") + "</h1><p>" + text(item, "time")
                        + "</p><img src=\"" + text(item, "img") + "\"><p>" + text(item, "content") + "</p>");
            }
        } else if (path.equals("/api/mixed/phweb") && data.getAsJsonObject("rank").has(query.get("typ"))) {
            StringBuilder html = new StringBuilder("<ol>");
            for (JsonElement game : section("rank", query.get("typ"))) {
                html.append("<li>").append(text(game.getAsJsonObject(), "name")).append(" ")
                        .append(text(game.getAsJsonObject(), "score")).append("</li>");
            }
            sendHtml(exchange, 200, html.append("</ol>").toString());
        } else {
            sendHtml(exchange, 404, "<h1>404</h1>");
        }
    }

    private JsonArray section(String name, String key) {
        JsonObject section = data.getAsJsonObject(name);
        return key != null && section.has(key) ? section.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray page(JsonArray all, String page) {
        int start = (page == null ? 0 : Integer.parseInt(page) - 1) * PAGE_SIZE;
        JsonArray result = new JsonArray();
        for (int i = Math.max(start, 0); i < all.size() && i < start + PAGE_SIZE; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private JsonObject findItem(String id) {
        for (String name : new String[]{"news", "videos"}) {
            for (Map.Entry<String, JsonElement> channel : data.getAsJsonObject(name).entrySet()) {
                for (JsonElement item : channel.getValue().getAsJsonArray()) {
                    if (text(item.getAsJsonObject(), "id").equals(id)) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** A solid picture whose colour is computed from its name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String text(JsonObject item, String name) {
        return item.has(name) ? item.get(name).getAsString().replace("&", "&amp;").replace("<", "&lt;") : "";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static void sendList(HttpExchange exchange, JsonArray list) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", list);
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange exchange, int status, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

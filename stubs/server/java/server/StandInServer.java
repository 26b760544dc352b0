// Stand-in for the app's backend (no server of the app can be had): a small HTTP server on this machine that keeps
// its state in memory, seeded from stubs/server/data/*.json, and computes every answer from the request.
// Requests are POST /<service>/<method> with the form field en_params (the JSON parameters, AES/CBC encrypted with
// the key that getMcryptKey hands out) and the header oauth-token; answers are {code, msg, data}, code 1 = success.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    /** 18765, the app's default base URL; -Dstandin.port gives another (the tests then point the app at it). */
    public static final int PORT = Integer.getInteger("standin.port", 18765);
    private static StandInServer running;

    /** One answer of a route: what goes under "data", or a refusal. */
    public interface Route {
        Object answer(Request request) throws Refused;
    }

    /** An answer that is not JSON (a web page the data links to, a picture): served as it is, not in the {code, msg, data} envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        /** A small HTML page with its title as heading. */
        static Raw page(String title, String body) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                    + title + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    public static class Refused extends Exception {
        final int code;

        public Refused(String msg) {
            this(0, msg);
        }

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public class Request {
        public final Map<String, String> params;
        public final String token;
        /** the request's path, without the leading slash */
        public String path = "";

        Request(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public String require(String name, String message) throws Refused {
            String v = get(name).trim();
            if (v.isEmpty()) {
                throw new Refused(message);
            }
            return v;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user, or a refusal asking to log in. */
        public JsonObject user() throws Refused {
            JsonObject user = users.get(token);
            if (user == null) {
                throw new Refused("请先登录");
            }
            return user;
        }
    }

    final Gson gson = new Gson();
    final JsonObject data;
    final Map<String, Route> routes = new LinkedHashMap<>();
    /** token -> user */
    final Map<String, JsonObject> users = new HashMap<>();
    private final byte[] key = new byte[16];
    private final HttpServer http;

    StandInServer(int port, File dataDir) throws IOException {
        data = new JsonObject();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        java.util.Arrays.sort(files);
        for (File file : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        new SecureRandom().nextBytes(key);
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the stand-in once per class loader, with the data files (stubs/server/data/*.json, merged) beside its sources:
     * on PORT, or on a free port when a test sandbox of its own (a test with shadows of its own) finds PORT taken.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            File dir = new File("stubs/server/data");
            try {
                running = new StandInServer(PORT, dir);
            } catch (BindException e) {
                running = new StandInServer(0, dir);
            }
        }
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String keyHex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : key) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        users.put(token, user);
        return token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> reply = new LinkedHashMap<>();
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        try {
            Route route = routes.get(path);
            if (route == null && path.contains("/")) {
                route = routes.get(path.substring(0, path.indexOf('/') + 1)); // a route for all under a folder
            }
            if (route == null) {
                throw new Refused("no such request: " + path);
            }
            Map<String, String> form = form(readAll(exchange.getRequestBody()));
            Map<String, String> params = new HashMap<>();
            String en = form.get("en_params");
            if (en != null && !en.isEmpty()) {
                JsonObject json = JsonParser.parseString(decrypt(en)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
            }
            String token = exchange.getRequestHeaders().getFirst("oauth-token");
            Request request = new Request(params, token == null ? "" : token);
            request.path = path;
            Object answer = route.answer(request);
            if (answer instanceof Raw) {
                type = ((Raw) answer).type;
                body = ((Raw) answer).body;
            }
            reply.put("code", 1);
            reply.put("msg", "ok");
            reply.put("data", answer);
        } catch (Refused r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
        } catch (Exception e) {
            reply.put("code", 0);
            reply.put("msg", "bad request: " + e);
        }
        if (body == null) {
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String decrypt(String en) throws Exception {
        byte[] all = Base64.getDecoder().decode(en);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

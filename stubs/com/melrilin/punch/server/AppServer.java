// Stand-in for the app's own server (withdrawals and their records), which is not part of this program:
// a small working HTTP server for 127.0.0.1. It keeps each user's withdrawals in memory (the amount is
// the number of the tag, e.g. withdraw_30.0 is 30; a tag of another form is refused), pays the
// 0.3 small withdrawal at once and only once per user (a second one gets code -201), puts larger
// ones under review, and lists a user's withdrawals newest first.
package com.melrilin.punch.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {

    public static final String SMALL_TAG = "withdraw_0.3";

    public final Map<String, List<JSONObject>> withdrawals = new HashMap<>();
    public HttpServer server;

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/withdraw", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/withdraw")) {
                answer = withdraw(new JSONObject(read(exchange.getRequestBody())));
            } else if (path.equals("/withdraw/records")) {
                answer = records(query(exchange.getRequestURI().getRawQuery()).get("user_id"));
            } else {
                answer = new JSONObject().put("code", 404).put("msg", "not found");
            }
        } catch (JSONException | RuntimeException e) {
            answer = error(400, "bad request: " + e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public synchronized JSONObject withdraw(JSONObject request) throws JSONException {
        String user = request.getString("user_id");
        String tag = request.getString("tag");
        List<JSONObject> done = withdrawals.computeIfAbsent(user, key -> new ArrayList<>());
        if (SMALL_TAG.equals(tag)) {
            for (JSONObject record : done) {
                if (SMALL_TAG.equals(record.getString("tag"))) {
                    return error(-201, "already picked");
                }
            }
        }
        Matcher number = Pattern.compile("withdraw_(\\d+(\\.\\d+)?)").matcher(tag);
        if (!number.matches()) {
            return error(-1, "no amount in " + tag);
        }
        double amount = Double.parseDouble(number.group(1));
        done.add(new JSONObject().put("tag", tag).put("amount", amount)
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()))
                .put("status", SMALL_TAG.equals(tag) ? 2 : 1));
        return new JSONObject().put("code", 0).put("msg", "ok");
    }

    public synchronized JSONObject records(String user) throws JSONException {
        JSONArray list = new JSONArray();
        List<JSONObject> done = withdrawals.getOrDefault(user, new ArrayList<>());
        for (int i = done.size() - 1; i >= 0; i--) {
            list.put(done.get(i));
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("records", list));
    }

    static JSONObject error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }
}

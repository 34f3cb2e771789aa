/*
 * Runs each server call as a Call on one background thread, after checking for a signed-in user,
 * and posts its result or failure to the main thread. withdraw sends a JSON body and, once
 * accepted, deducts the coins parsed from its tag from the local ledger; fetchWithdrawRecords
 * reads the records list. request performs the HTTP exchange and turns a non-zero code into a
 * ServerException, which enqueue reports with that code, while other IO or JSON errors report -1.
 */
package com.melrilin.punch.app.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrilin.punch.app.controler.db.helper.CoinDbHelper;
import com.melrilin.punch.app.model.rest.WithdrawRecordsResponse;
import com.melrilin.punch.app.model.rest.WithdrawResponse;
import com.melrilin.punch.app.model.rest.obj.UserCoinInfo;
import com.melrilin.punch.app.model.rest.obj.UserInfo;
import com.melrilin.punch.app.model.rest.obj.WithdrawRecord;
import com.melrilin.punch.app.utils.SpUtils;
import com.torsavio.chongdianduoduo.charge.money.android.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's calls to the app's server, whose base URL is the setting "sp_server_url"
 * (server_url by default). Requests run off the main thread; answers come back on it. The server
 * answers {"code": 0, ...} or an error code with "msg".
 */
public class AccountManager {

    /**
     * A single thread runs requests one at a time in submission order, so a withdraw and a records
     * fetch never overlap.
     */
    public static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();
    /**
     * Callbacks and ledger writes posted here run on the main thread.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * run gets the user captured when enqueue was called, not one read again on the network
     * thread.
     */
    public interface Call<T> {
        T run(UserInfo user) throws IOException, JSONException;
    }

    /**
     * Subclasses IOException so Call.run may throw it, and enqueue catches it before the general
     * IOException so the server's code and msg survive.
     */
    public static class ServerException extends IOException {
        public final int code;

        public ServerException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A stored sp_server_url overrides the resource default.
     */
    public static String baseUrl(Context context) {
        return SpUtils.getString("sp_server_url", context.getString(R.string.server_url));
    }

    public static void withdraw(Context context, boolean cash, String tag, String remark, ResultCallback<WithdrawResponse> callback) {
        // Built on the calling thread, because reading the setting needs the Context.
        String url = baseUrl(context) + "/withdraw";
        enqueue(callback, user -> {
            JSONObject body = new JSONObject().put("user_id", user.userId).put("tag", tag).put("cash", cash).put("remark", remark);
            JSONObject answer = request(url, body);
            // Accepted (a refusal throws above): the coins leave the ledger at the screen's rate, 10000 a yuan.
            Matcher amount = Pattern.compile("\\d+(\\.\\d+)?").matcher(tag);
            if (amount.find()) {
                int coins = (int) Math.round(Double.parseDouble(amount.group()) * 10000);
                // Posted before enqueue posts onSuccess, and the main looper runs them in order,
                // so the deduction is in the ledger when the callback runs.
                MAIN.post(() -> CoinDbHelper.getInstance().addCoin(-coins, "withdraw", tag));
            }
            WithdrawResponse response = new WithdrawResponse();
            // Always 0 here, since request throws on any other code.
            response.code = answer.getInt("code");
            response.msg = answer.optString("msg");
            return response;
        });
    }

    public static void fetchWithdrawRecords(Context context, ResultCallback<WithdrawRecordsResponse> callback) {
        String base = baseUrl(context);
        enqueue(callback, user -> {
            // The user id goes into the query string, so it is URL-encoded.
            JSONObject answer = request(base + "/withdraw/records?user_id=" + URLEncoder.encode(user.userId, "UTF-8"), null);
            WithdrawRecordsResponse response = new WithdrawRecordsResponse();
            JSONArray records = answer.getJSONObject("data").getJSONArray("records");
            for (int i = 0; i < records.length(); i++) {
                JSONObject item = records.getJSONObject(i);
                WithdrawRecord record = new WithdrawRecord();
                record.amount = (float) item.getDouble("amount");
                record.time = item.getString("time");
                record.status = item.getInt("status");
                // A missing reason becomes null rather than "".
                record.reason = item.optString("reason", null);
                response.data.records.add(record);
            }
            return response;
        });
    }

    public static <T> void enqueue(ResultCallback<T> callback, Call<T> call) {
        // Read on the caller's thread; with no user the failure is still posted, so the callback
        // never runs before enqueue returns.
        UserInfo user = UserCoinInfo.getUserInfo();
        if (user == null) {
            MAIN.post(() -> callback.onFailure(-1, "未登录"));
            return;
        }
        NETWORK.execute(() -> {
            try {
                T result = call.run(user);
                MAIN.post(() -> callback.onSuccess(result));
            } catch (ServerException e) {
                MAIN.post(() -> callback.onFailure(e.code, e.getMessage()));
            } catch (IOException | JSONException e) {
                MAIN.post(() -> callback.onFailure(-1, "网络错误: " + e.getMessage()));
            }
        });
    }

    /** GET (body null) or POST of a JSON body; a code other than 0 is a ServerException. */
    public static JSONObject request(String url, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A connect or read wait over 10 s throws an IOException, reported as -1 with the
        // network-error text.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // From 400 upward the error stream is read, so a JSON error body from the server still
            // yields its code and msg.
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // A null stream leaves the text empty, and parsing it then throws a JSONException.
                for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, read);
                }
                JSONObject answer = new JSONObject(text.toString("UTF-8"));
                // Any code other than 0 becomes a ServerException carrying that code and msg.
                if (answer.getInt("code") != 0) {
                    throw new ServerException(answer.getInt("code"), answer.optString("msg"));
                }
                return answer;
            }
        } finally {
            // Runs on success and on every exception.
            connection.disconnect();
        }
    }
}

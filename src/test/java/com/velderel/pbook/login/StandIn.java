package com.velderel.pbook.login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.common.EncryptUtils;
import server.BackendServer;

/** Asks the backend stand-in directly what the app's screens left behind. */
final class StandIn {

    private StandIn() {
    }

    static JsonObject post(BackendServer server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/intf/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** user/login.json as the app sends it: encrypt(encrypt(password) + timestamp); the reply's rlt_code. */
    static String passwordLogin(BackendServer server, String phone, String password) throws Exception {
        long ts = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("login_name", phone);
        body.addProperty("password", EncryptUtils.encrypt(EncryptUtils.encrypt(password) + ts));
        body.addProperty("timestamp", String.valueOf(ts));
        return post(server, "user/login.json", body.toString()).get("rlt_code").getAsString();
    }
}

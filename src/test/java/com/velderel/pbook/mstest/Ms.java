package com.velderel.pbook.mstest;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.pbook.AppRunner;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.UserSession;

/** Shared steps of the competition tests: a logged-in user, a plain host for a tab page, and direct calls to the stand-in. */
final class Ms {

    private Ms() {
    }

    /** A plain activity that shows one fragment, as a tab page is shown. */
    public static class Host extends FragmentActivity {
        static Fragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();
        }
    }

    static void login(String id, String phone) {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id(id);
        user.setCustomer_phone(phone);
        UserSession.saveLoginInfo(user);
    }

    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.startServer().baseUrl() + "/portal/intf/" + path).openConnection();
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

    /** Enrols the user in a free competition and hands in an examination with the given answers (a JSON array). */
    static JsonObject enrolAndHandIn(String id, String competition, String exam, String answers) throws Exception {
        post("competition/ordercompetition.json", "{\"customer_id\":\"" + id + "\",\"competition_id\":\"" + competition + "\"}");
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", id);
        body.addProperty("examination_id", exam);
        body.addProperty("result_content", answers);
        return post("competition/updateexamination.json", body.toString());
    }
}

package com.velderel.pbook.mstest;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** A fresh account, signed up through the stand-in's SMS registration and signed in, so enrolments start from nothing. */
public final class NewPlayer {
    private static int next;

    private NewPlayer() {
    }

    /** Registers a new phone number and saves it as the logged-in user; returns its customer_id. */
    public static synchronized String signUp() throws Exception {
        String phone = String.format("137%08d", (System.currentTimeMillis() / 7 + next++) % 100000000L);
        Ms.post("user/sendcode.json", "{\"customer_phone\":\"" + phone + "\",\"send_type\":\"1\"}");
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("pbook.sms.file", "target/sms-codes.txt")));
        String code = "";
        for (String line : lines) if (line.startsWith(phone + " ")) code = line.substring(phone.length() + 1);
        Ms.post("user/checkcode.json", "{\"customer_phone\":\"" + phone + "\",\"check_code\":\"" + code + "\"}");
        JsonObject user = Ms.post("user/register.json", "{\"customer_phone\":\"" + phone + "\",\"customer_password\":\"e10adc3949ba59abbe56e057f20f883e\"}");
        String id = user.getAsJsonObject("rlt_data").get("customer_id").getAsString();
        Ms.login(id, phone);
        return id;
    }

    /** A call to the stand-in, as the app's requests are made. */
    public static JsonObject post(String path, String json) throws Exception {
        return Ms.post(path, json);
    }
}

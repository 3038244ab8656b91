package server;

/*
 * 后台替身：省、市、区三级地区（area/getarea.json），收货地址“所在地区”的滚轮用。数据在 data/areas.json。
 */

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

final class AreaApi {

    private JsonObject areas;

    AreaApi(Api api) {
        api.on("area/getarea.json", r -> {
            if (areas == null) {
                areas = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                        System.getProperty("pbook.server.data", "stubs/server/data"), "areas.json")), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            }
            return Api.ok(areas.deepCopy());
        });
    }
}

package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** 后台替身上各个功能所依赖的回答。 */
public class BackendServerTest {

    private BackendServer server;
    private File smsFile;

    @Before
    public void setUp() throws Exception {
        smsFile = File.createTempFile("sms", ".txt");
        System.setProperty("pbook.sms.file", smsFile.getPath());
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        smsFile.delete();
    }

    private JsonObject post(String endpoint, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/portal/intf//" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String code(JsonObject reply) {
        return reply.get("rlt_code").getAsString();
    }

    private String lastCode(String phone) throws Exception {
        List<String> lines = Files.readAllLines(smsFile.toPath());
        String last = lines.get(lines.size() - 1);
        assertTrue(last.startsWith(phone + " "));
        return last.substring(phone.length() + 1);
    }

    @Test
    public void smsCodeIssuedThenLogsInOnce() throws Exception {
        assertEquals("00", code(post("user/sendcode.json", "{\"customer_phone\":\"13800000001\",\"send_type\":\"4\"}")));
        String body = "{\"customer_phone\":\"13800000001\",\"check_code\":\"" + lastCode("13800000001") + "\"}";
        JsonObject login = post("/user/phonelogin.json", body);
        assertEquals("00", code(login));
        assertEquals("10001", login.getAsJsonObject("rlt_data").get("customer_id").getAsString());
        assertFalse(login.getAsJsonObject("rlt_data").has("_pwd"));
        assertEquals("01", code(post("/user/phonelogin.json", body)));
    }

    @Test
    public void wrongOrExpiredCodeRefused() throws Exception {
        post("user/sendcode.json", "{\"customer_phone\":\"13800000001\",\"send_type\":\"4\"}");
        String good = lastCode("13800000001");
        String wrong = good.equals("000000") ? "111111" : "000000";
        JsonObject bad = post("/user/phonelogin.json", "{\"customer_phone\":\"13800000001\",\"check_code\":\"" + wrong + "\"}");
        assertEquals("01", code(bad));
        assertEquals("验证码错误", bad.get("rlt_msg").getAsString());
        server.api().clockOffsetMs = Api.CODE_TTL_MS + 1000;
        JsonObject late = post("/user/phonelogin.json", "{\"customer_phone\":\"13800000001\",\"check_code\":\"" + good + "\"}");
        assertEquals("01", code(late));
        assertTrue(late.get("rlt_msg").getAsString().contains("过期"));
    }

    @Test
    public void registerThenPasswordLogin() throws Exception {
        String phone = "13900000009";
        assertEquals("01", code(post("user/register.json", "{\"customer_phone\":\"" + phone + "\",\"customer_password\":\"" + Api.md5("abc123") + "\"}")));
        post("user/sendcode.json", "{\"customer_phone\":\"" + phone + "\",\"send_type\":\"1\"}");
        assertEquals("00", code(post("user/checkcode.json", "{\"customer_phone\":\"" + phone + "\",\"check_code\":\"" + lastCode(phone) + "\"}")));
        assertEquals("00", code(post("user/register.json", "{\"customer_phone\":\"" + phone + "\",\"customer_password\":\"" + Api.md5("abc123") + "\"}")));
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject ok = post("user/login.json", "{\"login_name\":\"" + phone + "\",\"password\":\"" + Api.md5(Api.md5("abc123") + ts) + "\",\"timestamp\":\"" + ts + "\"}");
        assertEquals("00", code(ok));
        assertEquals(phone, ok.getAsJsonObject("rlt_data").get("customer_phone").getAsString());
        JsonObject no = post("user/login.json", "{\"login_name\":\"" + phone + "\",\"password\":\"" + Api.md5(Api.md5("abc124") + ts) + "\",\"timestamp\":\"" + ts + "\"}");
        assertEquals("01", code(no));
    }

    @Test
    public void unknownPathRefused() throws Exception {
        JsonObject reply = post("course/nosuchthing.json", "{}");
        assertEquals("404", code(reply));
        assertFalse(reply.has("rlt_data"));
    }

    @Test
    public void joinedClassSeenByLaterReads() throws Exception {
        String me = "{\"customer_id\":\"10001\"";
        assertEquals("01", code(post("org/group/joingroup.json", me + ",\"group_code\":\"NOPE\"}")));
        assertEquals("00", code(post("org/group/joingroup.json", me + ",\"group_code\":\"STAR02\"}")));
        JsonObject groups = post("org/group/getgrouporder.json", me + "}");
        assertEquals(2, groups.getAsJsonArray("rlt_data").size());
        JsonObject header = post("org/user/getnewplan.json", me + "}");
        assertEquals("1", header.getAsJsonObject("rlt_data").get("plan_status").getAsString());
        JsonObject done = post("/org/user/taskcomplete.json", me + ",\"task_id\":\"t1\"}");
        assertEquals("10", done.getAsJsonObject("extend_obj").get("this_time_water_num").getAsString());
        JsonObject tasks = post("org/user/gettaskpagewithtime_v3.json", me + ",\"study_date\":\"\"}");
        JsonObject t1 = tasks.getAsJsonObject("rlt_data").getAsJsonArray("tasklist").get(0).getAsJsonObject();
        assertEquals("t1", t1.get("task_id").getAsString());
        assertEquals("1", t1.get("is_completed").getAsString());
        assertEquals("1", tasks.getAsJsonObject("rlt_data").getAsJsonArray("tobesetplanlist").size() + "");
    }

    @Test
    public void purchaseNeverCompletes() throws Exception {
        String me = "{\"customer_id\":\"10001\"";
        JsonObject order = post("/course/courseorder.json", me + ",\"course_id\":\"k1\",\"package_id\":\"p1\"}");
        assertEquals("0", order.get("rlt_data").getAsString());
        JsonObject query = post("/course/qrycourseorder.json", me + ",\"course_id\":\"k1\"}");
        String orderId = query.getAsJsonObject("rlt_data").get("order_id").getAsString();
        JsonObject pay = post("/servicepay/servicepay.json", me + ",\"service_id\":\"" + orderId + "\",\"service_type\":\"10\"}");
        assertEquals("19900", pay.getAsJsonObject("rlt_data").get("pay_value").getAsString());
        assertNotEquals("00", code(post("pay/prepay.json", me + ",\"pay_id\":\"" + pay.getAsJsonObject("rlt_data").get("pay_id").getAsString() + "\"}")));
        assertNotEquals("00", code(post("/user/vipactivation.json", me + "}")));
        query = post("/course/qrycourseorder.json", me + ",\"course_id\":\"k1\"}");
        assertEquals("0", query.getAsJsonObject("rlt_data").get("order_status").getAsString());
        JsonObject menu = post("/system/mymenu.json", me + "}");
        assertNotEquals("1", menu.getAsJsonObject("rlt_data").getAsJsonObject("vipInfo").get("order_status").getAsString());
    }
}

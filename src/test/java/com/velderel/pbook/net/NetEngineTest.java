package com.velderel.pbook.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.DeleteTaskRequestBean;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import app.common.ApiClient;
import app.config.AppConfig;
import app.net.ResponseCallback;
import app.util.AppUtils;
import server.BackendServer;

/** The network engine's rules, against the backend stand-in, through AppUtils.apiClient. */
@RunWith(RobolectricTestRunner.class)
public class NetEngineTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("pbook.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("pbook.server");
    }

    /** A bean whose path the stand-in does not serve. */
    static class UnknownRequest extends Request {
        UnknownRequest() {
            initNetConfig(UnknownRequest.class, CommonResultBean.class, "nosuch/endpoint.json");
            setVersion(AppConfig.getVersionName());
        }
    }

    static class Reply {
        String path;
        Response response;
        NetErrorBean error;
        Object extra;
    }

    private static Reply send(Request bean, Object extra) {
        AtomicReference<Reply> got = new AtomicReference<>();
        AppUtils.apiClient.request(bean, (path, response, error, ex) -> {
            Reply r = new Reply();
            r.path = path;
            r.response = response;
            r.error = error;
            r.extra = ex;
            got.set(r);
        }, extra);
        return await(got);
    }

    private static <T> T await(AtomicReference<T> ref) {
        long end = System.currentTimeMillis() + 15000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no reply delivered", ref.get());
        return ref.get();
    }

    @Test
    public void nonSuccessCodeReachesTheListenerAsAnError() {
        Reply r = send(new UnknownRequest(), "loadmore");
        assertEquals("nosuch/endpoint.json", r.path);
        assertEquals("loadmore", r.extra);
        assertNotNull(r.error);
        assertEquals("404", r.error.code);
        assertNotNull(r.response);
        assertEquals("404", r.response.getRlt_code());
    }

    @Test
    public void declaredPathComesBackUnchanged() {
        Reply r = send(new DeleteTaskRequestBean(), null);
        assertEquals("/org/user/canceltaskfeedback.json", r.path);
        // The stand-in answered (a business answer, not a transport failure).
        assertNotNull(r.response);
    }

    @Test
    public void failedConnectionIsReported() throws Exception {
        String saved = AppConfig.intfUrl;
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        AppConfig.intfUrl = "http://127.0.0.1:" + closedPort + "/portal/intf/";
        try {
            Reply r = send(new UnknownRequest(), null);
            assertEquals("nosuch/endpoint.json", r.path);
            assertNull(r.response);
            assertEquals(ApiClient.NET_ERROR_CODE, r.error.code);
        } finally {
            AppConfig.intfUrl = saved;
            AppConfig.getVersionName();
        }
    }

    @Test
    public void duplicateRequestInsideTheWindowIsRefused() {
        AtomicReference<Object> got = new AtomicReference<>();
        ResponseCallback<Object> cb = new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String body) {
                got.set(result);
            }

            @Override
            public void onFailure(String msg) {
                got.set(msg);
            }
        };
        String body = "{\"customer_id\":\"dup-test\",\"course_id\":\"1\"}";
        assertEquals(0, ApiClient.postRequest("/course/courseorder.json", body, cb, null, 10000));
        assertEquals(-1, ApiClient.postRequest("/course/courseorder.json", body, cb, null, 10000));
        assertEquals(0, ApiClient.postRequest("/course/courseorder.json", body.replace("\"1\"", "\"2\""), cb, null, 10000));
        // The first one really went out and its envelope came back as a JSONObject.
        assertEquals(JSONObject.class, await(got).getClass());
    }
}

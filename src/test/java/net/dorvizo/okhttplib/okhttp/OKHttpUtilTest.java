/*
 * Sends real requests to a MockWebServer on loopback and checks which callback OKHttpUtil calls
 * and what it carries. Each test starts a new server and points OkHttpLib at its URL, then send
 * queues one canned reply, fires the request and idles the main looper until a listener fires. The
 * listeners write the success and failure fields, which persist across sends within one test, so a
 * test clears the field before sending again.
 */
package net.dorvizo.okhttplib.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dorvizo.paceanorder.network.request.BannerpostRequest;
import com.dorvizo.paceanorder.network.request.UserLoginRequest;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** OKHttpUtil's reply rules, through real requests to a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class OKHttpUtilTest {
    private MockWebServer web;
    /**
     * Written by the listeners as the main looper is idled; send waits until one of the two is
     * non-null.
     */
    private JavaCommonResponse success;
    private JavaCommonResponse failure;

    @Before
    public void setUp() throws Exception {
        web = new MockWebServer();
        web.start();
        // The server gets a new port for each test, so the base URL is set again before every
        // test.
        OkHttpLib.init("tag", "android", "1", web.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        web.shutdown();
    }

    private void send(JavaCommonRequest request, MockResponse reply) {
        web.enqueue(reply);
        // Id 7 is checked on whichever response comes back, so the sequence id must travel from
        // request to reply.
        request.setRequestSequenceId(7);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(this).setRequest(request), new IJsonResultListener() {
            @Override
            public void onResultSuccess(JavaCommonResponse response) {
                success = response;
            }

            @Override
            public void onResultFailure(JavaCommonResponse response) {
                failure = response;
            }
        });
        // Callbacks are posted to the main looper, which Robolectric runs only when idled, so the
        // loop idles it until a reply arrives or 10 s pass.
        long end = System.currentTimeMillis() + 10000;
        while (success == null && failure == null) {
            if (System.currentTimeMillis() > end) fail("no reply");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        JavaCommonResponse got = success != null ? success : failure;
        assertEquals(7, got.getRequestSequenceId());
    }

    private static MockResponse body(String json) {
        return new MockResponse().setBody(json);
    }

    @Test
    public void statusOneParsesObjectDataAndSendsTheMapAsJsonField() throws Exception {
        UserLoginRequest request = new UserLoginRequest();
        request.setLoginName("13800000001");
        request.setPassword("123456");
        send(request, body("{\"status\":1,\"info\":\"登录成功\",\"data\":{\"id\":\"5\",\"sessionid\":\"abc\"}}"));

        UserLoginResponse user = (UserLoginResponse) success;
        assertEquals("5", user.getId());
        assertEquals("abc", user.getSessionid());
        assertEquals(1, user.getResult());
        assertEquals("登录成功", user.getErrMsg());
        // The body is form-encoded with one field, json, holding the request map; after
        // URL-decoding, dropping the 5 characters of "json=" leaves the JSON.
        String form = URLDecoder.decode(web.takeRequest().getBody().readUtf8(), "UTF-8");
        assertTrue(form.startsWith("json="));
        assertEquals("login", JSON.parseObject(form.substring(5)).getString("method"));
        assertEquals("13800000001", JSON.parseObject(form.substring(5)).getString("phone"));
    }

    @Test
    public void statusOneWithEmptyDataGivesAnEmptyListOrAPlainResponseWithInfo() {
        // A status given as the string "1" counts like the number 1, and missing data gives an
        // empty banner list.
        send(new BannerpostRequest(), body("{\"status\":\"1\"}"));
        assertTrue(((BannerResponse) success).getItemList().isEmpty());

        success = null;
        // With info but no data, the reply is a plain JavaCommonResponse carrying that info.
        send(new BannerpostRequest(), body("{\"status\":1,\"info\":\"操作成功\"}"));
        assertSame(JavaCommonResponse.class, success.getClass());
        assertEquals("操作成功", success.getErrMsg());

        // a request whose parser gives nothing for the empty list still succeeds
        success = null;
        // getInputMap passes the map through unchanged and the parser returns null.
        JavaCommonRequest nothing = new JavaCommonRequest() {
            @Override
            public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
                return inputMap;
            }

            @Override
            public JavaCommonResponse getOutputResponse(String data) {
                return null;
            }
        };
        nothing.setRequestType(RequestType.POST);
        send(nothing, body("{\"status\":1}"));
        assertEquals(1, success.getResult());
    }

    @Test
    public void otherStatusFailsWithTheServersInfoAndCode() {
        send(new BannerpostRequest(), body("{\"status\":0,\"info\":\"密码错误\",\"errCode\":\"E1\"}"));
        assertNull(success);
        assertEquals("密码错误", failure.getErrMsg());
        assertEquals("E1", failure.getErrCode());
    }

    @Test
    public void malformedBodyFailsWithM000003() {
        // An object where a list is expected fails with M-000003, as does a body that is not JSON
        // at all.
        send(new BannerpostRequest(), body("{\"status\":1,\"data\":{\"not\":\"a list\"}}"));
        assertEquals("M-000003", failure.getErrCode());
        assertEquals("数据异常", failure.getErrMsg());

        failure = null;
        send(new BannerpostRequest(), body("<html>"));
        assertEquals("M-000003", failure.getErrCode());
    }

    @Test
    public void httpErrorFailsWithM000004() {
        // An HTTP 500 fails with M-000004 and a network error message.
        send(new BannerpostRequest(), new MockResponse().setResponseCode(500));
        assertEquals("M-000004", failure.getErrCode());
        assertEquals("网络异常", failure.getErrMsg());
    }
}

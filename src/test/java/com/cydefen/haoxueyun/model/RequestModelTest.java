/*
 * Calls the network models directly and records which callback each reply reaches, using the stub
 * server. Replies reach requestSuccess carrying the request path, and that includes replies the
 * server refuses. A failed connection reaches requestError, also with the path. The district query
 * goes through the GaodeNetCallBack side of the same recorder.
 */
package com.cydefen.haoxueyun.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.net.GaodeNetCallBack;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RequestModelTest {

    /** Records what reaches the callback. */
    static class Recorder implements NetCallBack<ResponseBean>, GaodeNetCallBack<JSONObject> {
        /**
         * Set by requestSuccess; the tests poll it to know that a reply came.
         */
        ResponseBean bean;
        JSONObject gaode;
        /**
         * Filled by either error callback with the method or path it was given.
         */
        String errorMethod;

        public void requestSuccess(ResponseBean bean) { this.bean = bean; }
        public void requestError(Exception e, int code, String msg, String requestMethod) { errorMethod = requestMethod; }
        public void gaodeRequestSuccess(JSONObject bean) { gaode = bean; }
        public void gaodeRequestError(Exception e, int errorNum, String method, String msg) { errorMethod = method; }
    }

    @Test
    public void replyReachesTheCallbackWithItsRequestMethod() throws Exception {
        TestServer.get();
        final Recorder r = new Recorder();
        new UpdateModel(r).getVersion();
        TestServer.waitFor(() -> r.bean != null);
        assertEquals("/system/version", r.bean.getRequestMethod());
        assertEquals(BaseModel.CONNECT_SUCCESS, r.bean.getSTATE());
        assertNotNull(JSON.parseObject(r.bean.getObject().toString()));
    }

    @Test
    public void refusedRequestReachesSuccessWithItsStateAndMessage() throws Exception {
        TestServer.get();
        final Recorder r = new Recorder();
        // An unknown token is answered by the server rather than failing on the network, so the
        // callback is requestSuccess with a state other than CONNECT_SUCCESS.
        new UserModel(r).loginByLoginToken("no-such-token");
        TestServer.waitFor(() -> r.bean != null);
        assertEquals("/login/automaticLogin", r.bean.getRequestMethod());
        assertNotEquals(BaseModel.CONNECT_SUCCESS, r.bean.getSTATE());
        assertNotNull(r.bean.getMSG());
    }

    @Test
    public void serverDownReachesRequestErrorWithThePath() throws Exception {
        StubServer server = TestServer.get();
        // Stopping the server makes the connection fail, so the recorder's error field is what the
        // test waits for.
        server.stop();
        try {
            final Recorder r = new Recorder();
            new UpdateModel(r).getVersion();
            TestServer.waitFor(() -> r.errorMethod != null);
            assertEquals("/system/version", r.errorMethod);
        } finally {
            // Restarts on the port from server_url inside finally, so later tests find the server
            // even when an assertion fails.
            server.start(URI.create(RuntimeEnvironment.getApplication().getString(com.cydefen.haoxueyun.R.string.server_url)).getPort());
        }
    }

    @Test
    public void districtQueryAnswersTheCitiesOfAProvince() throws Exception {
        TestServer.get();
        final Recorder r = new Recorder();
        new GaodeModel(r).getArea(1, "440000");
        TestServer.waitFor(() -> r.gaode != null);
        // The reply nests districts: the first entry is the province, and its own districts list
        // holds its cities.
        JSONObject province = r.gaode.getJSONArray("districts").getJSONObject(0);
        assertEquals("广东省", province.getString("name"));
        assertEquals("广州市", province.getJSONArray("districts").getJSONObject(0).getString("name"));
    }
}

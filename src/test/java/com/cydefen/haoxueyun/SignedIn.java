package com.cydefen.haoxueyun;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import org.junit.After;
import org.junit.Before;

import server.StubServer;

/** Tests of screens for a signed-in user: the seed user is signed in before each test and out after it. */
public abstract class SignedIn {
    protected StubServer server;

    @Before
    public void login() throws Exception {
        server = TestServer.get();
        AppUser.login();
    }

    @After
    public void reset() {
        // Signs out, so the next test does not inherit this user.
        CookieUtil.setUser(new BaseLogin());
    }
}

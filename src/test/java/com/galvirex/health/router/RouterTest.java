package com.galvirex.health.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** The login manager ("/login/manager") answers from the user id the network manager ("/network/manager") keeps. */
    @Test
    public void helpersReachTheirManagersThroughTheirRoutes() {
        assertFalse(LoginHelper.getInstance().isLogin());
        NetworkHelper.getInstance().setUserId("1001");
        assertTrue(LoginHelper.getInstance().isLogin());
    }
}

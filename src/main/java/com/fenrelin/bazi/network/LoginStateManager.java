package com.fenrelin.bazi.network;

import com.fenrelin.bazi.EventMessage;

import de.greenrobot.event.EventBus;

/**
 * Posts "user_login_lost" once when the server rejects the session; a new login resets it.
 */
public class LoginStateManager {
    private static boolean loginLostPosted = false;

    public static synchronized void onLoginLost() {
        if (!loginLostPosted) {
            loginLostPosted = true;
            EventBus.getDefault().post(new EventMessage("user_login_lost"));
        }
    }

    public static synchronized void reset() {
        loginLostPosted = false;
    }
}

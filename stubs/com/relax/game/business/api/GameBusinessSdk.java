package com.relax.game.business.api;

import android.content.Context;

import unnamed.AppUtils;

/**
 * Stand-in for the outside game business SDK's entry point (not served): only appContext(),
 * answering the running application, the one AppInitializer hands to AppUtils at start.
 */
public final class GameBusinessSdk {

    private GameBusinessSdk() {
    }

    public static Context appContext() {
        return AppUtils.INSTANCE.getApp();
    }
}

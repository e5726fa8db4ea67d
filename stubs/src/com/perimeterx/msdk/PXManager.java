// Stand-in for the PerimeterX mobile SDK (not served by the registry): only the members this app calls.
package com.perimeterx.msdk;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

/**
 * This build has no bot-protection service: start() records the app id and reports the manager
 * ready with no protection headers, and a challenge can never be shown or solved, so
 * handleResponse always reports failure.
 */
public class PXManager {
    private static final PXManager INSTANCE = new PXManager();

    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private String appId;

    public static PXManager getInstance() {
        return INSTANCE;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    public void start(Context context, String appId) {
        this.appId = appId;
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(new HashMap<>());
        }
    }

    public static PXResponse checkError(String responseBody) {
        return new PXResponse(responseBody);
    }

    public static void handleResponse(PXResponse response, ActionResultCallback callback) {
        callback.onFailure(new IOException("No challenge can be shown in this build (app id " + INSTANCE.appId + ")"));
    }
}

// Stand-in for the PerimeterX mobile SDK (not served by the registry): only the members this app calls.
package com.perimeterx.msdk;

import java.util.HashMap;

public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}

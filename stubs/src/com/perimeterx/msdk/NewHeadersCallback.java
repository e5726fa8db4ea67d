// Stand-in for the PerimeterX mobile SDK (not served by the registry): only the members this app calls.
package com.perimeterx.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}

// Stand-in for the PerimeterX mobile SDK (not served by the registry): only the members this app calls.
package com.perimeterx.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onFailure(IOException e);
}

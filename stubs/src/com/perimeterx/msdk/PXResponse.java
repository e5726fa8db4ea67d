// Stand-in for the PerimeterX mobile SDK (not served by the registry): only the members this app calls.
package com.perimeterx.msdk;

/** A server response body handed to PXManager.checkError. */
public class PXResponse {
    private final String body;

    PXResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}

// Stand-in for the OneTrust SDK (not served by the registry): only the members this app calls.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTGeolocationModel {
    public final String country;
    public final String state;

    public OTGeolocationModel(String country, String state) {
        this.country = country;
        this.state = state;
    }
}

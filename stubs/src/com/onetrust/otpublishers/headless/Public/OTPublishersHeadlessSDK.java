// Stand-in for the OneTrust SDK (not served by the registry): only the members this app calls.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.DataModel.OTGeolocationModel;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

/**
 * Headless consent SDK kept in memory. This build has no consent server, so startSDK downloads
 * nothing: it records its arguments and reports the start to the callback. With no downloaded data
 * there is no preference center, no banner to show and no known location.
 */
public class OTPublishersHeadlessSDK {
    private final Context context;
    private String storageLocation;
    private String domainIdentifier;
    private String languageCode;
    private OTSdkParams sdkParams;
    private boolean started;
    private JSONObject preferenceCenterData;
    private OTGeolocationModel lastDataDownloadedLocation;
    private OTGeolocationModel lastUserConsentedLocation;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams sdkParams,
            OTCallback callback) {
        if (storageLocation == null || storageLocation.isEmpty() || domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure(new OTResponse("OneTrust", 400, "Storage location and domain identifier are required", null));
            return;
        }
        this.storageLocation = storageLocation;
        this.domainIdentifier = domainIdentifier;
        this.languageCode = languageCode;
        this.sdkParams = sdkParams;
        this.started = true;
        callback.onSuccess(new OTResponse("OneTrust", 200, "SDK started for " + domainIdentifier + " (" + languageCode + ")", null));
    }

    /** The preference center data downloaded by startSDK, or null when none was downloaded. */
    public JSONObject getPreferenceCenterData() {
        return preferenceCenterData;
    }

    /** A banner is due only once data was downloaded. */
    public boolean shouldShowBanner() {
        return started && preferenceCenterData != null;
    }

    /** There is no consent UI in this build: nothing is shown. */
    public void setupUI(FragmentActivity activity, int uiType, OTConfiguration otConfiguration) {
    }

    /** There is no consent UI in this build: nothing is shown. */
    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration otConfiguration) {
    }

    public OTGeolocationModel getLastDataDownloadedLocation() {
        return lastDataDownloadedLocation;
    }

    public OTGeolocationModel getLastUserConsentedLocation() {
        return lastUserConsentedLocation;
    }
}

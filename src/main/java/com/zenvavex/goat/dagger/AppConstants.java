/*
 * Reads one properties file when the class is first used and answers each getter by looking up a
 * fixed key in it, with the empty string for any missing key. Two methods go beyond a plain
 * lookup. getWebBaseUrl prefers an address saved in the auth preferences. isDebugDisabled turns
 * its string into a boolean. DaggerAppComponent reads every value through these getters.
 */
package com.zenvavex.goat.dagger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The build's constants (addresses, keys, identifiers) that the graph's String and Boolean factories
 * provide. They are read from app_constants.properties at the root of the class path, which the
 * build writes; a constant the build does not set is the empty string.
 */
public final class AppConstants {
    /**
     * Loaded once, when the class is initialized. A change to the file after that is not seen
     * until the process restarts.
     */
    private static final Properties CONSTANTS = load();

    /**
     * Only the static getters are meant to be used, so the constructor stays private.
     */
    private AppConstants() {
    }

    private static Properties load() {
        Properties properties = new Properties();
        // getResourceAsStream returns null when the file is not on the class path. The
        // try-with-resources closes the stream after load or on error.
        try (InputStream in = AppConstants.class.getClassLoader().getResourceAsStream("app_constants.properties")) {
            // A missing file leaves the Properties empty, so every getter returns "" instead of
            // failing.
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException ignored) {
            // An unreadable file leaves every constant unset.
        }
        // Whatever was read before an IOException stays in the returned Properties.
        return properties;
    }

    private static String value(String key) {
        // The "" default means no getter returns null. Callers get "" for any key the file does
        // not set.
        return CONSTANTS.getProperty(key, "");
    }

    public static String getAccessKeyName() {
        return value("access_key_name");
    }

    public static String getAlgoliaHosts() {
        return value("algolia_hosts");
    }

    public static String getAffirmApiUrl() {
        return value("affirm_api_url");
    }

    public static String getAfterpayCheckoutUrl() {
        return value("afterpay_checkout_url");
    }

    public static String getAlgoliaInsightsUrl() {
        return value("algolia_insights_url");
    }

    public static String getAltEmptyValue() {
        return value("alt_empty_value");
    }

    public static String getApiBaseUrl() {
        return value("api_base_url");
    }

    public static String getApiVersionPath() {
        return value("api_version_path");
    }

    public static String getAppPackageName() {
        return value("app_package_name");
    }

    public static String getAppVersion() {
        return value("app_version");
    }

    public static String getBlackFridayFaqUrl() {
        return value("black_friday_faq_url");
    }

    public static String getChecksumKey() {
        return value("checksum_key");
    }

    public static String getClientHashKey() {
        return value("client_hash_key");
    }

    public static String getCookieLawDomainId() {
        return value("cookie_law_domain_id");
    }

    public static String getCookieLawHost() {
        return value("cookie_law_host");
    }

    public static String getCredentialCodeOne() {
        return value("credential_code_one");
    }

    public static String getCredentialCodeThree() {
        return value("credential_code_three");
    }

    public static String getCredentialCodeTwo() {
        return value("credential_code_two");
    }

    public static String getDeepLinkScheme() {
        return value("deep_link_scheme");
    }

    public static String getDefaultEmptyValue() {
        return value("default_empty_value");
    }

    public static String getEmptyFallbackValue() {
        return value("empty_fallback_value");
    }

    public static String getGoogleApiKey() {
        return value("google_api_key");
    }

    public static String getKeyAlias() {
        return value("key_alias");
    }

    public static String getOrgKeyAlias() {
        return value("org_key_alias");
    }

    public static String getOsmEuAppId() {
        return value("osm_eu_app_id");
    }

    public static String getOsmNaAppId() {
        return value("osm_na_app_id");
    }

    public static String getOsmCaAppId() {
        return value("osm_ca_app_id");
    }

    public static String getAffirmMerchantKey() {
        return value("affirm_merchant_key");
    }

    public static String getAffirmModalId() {
        return value("affirm_modal_id");
    }

    public static String getHelpCenterUrl() {
        return value("help_center_url");
    }

    public static String getInstagramClientId() {
        return value("instagram_client_id");
    }

    public static String getOsmEuUrl() {
        return value("osm_eu_url");
    }

    public static String getOsmNaUrl() {
        return value("osm_na_url");
    }

    public static String getPayPalUrl() {
        return value("pay_pal_url");
    }

    public static String getPrimaryUuid() {
        return value("primary_uuid");
    }

    public static String getPubNubSubscribeKey() {
        return value("pub_nub_subscribe_key");
    }

    public static String getRegionChina() {
        return value("region_china");
    }

    public static String getSearchKeyName() {
        return value("search_key_name");
    }

    public static String getSecondaryUuid() {
        return value("secondary_uuid");
    }

    public static String getSecretToken() {
        return value("secret_token");
    }

    public static String getServiceToken() {
        return value("service_token");
    }

    public static String getSigningSecret() {
        return value("signing_secret");
    }

    public static String getStripePublishableKey() {
        return value("stripe_publishable_key");
    }

    public static String getSubstrateUrl() {
        return value("substrate_url");
    }

    public static String getSupportRequestUrl() {
        return value("support_request_url");
    }

    /**
     * The web address the app opens: the custom base address saved in the auth preferences when one
     * is set, else the given default.
     */
    public static String getWebBaseUrl(com.zenvavex.goat.sharedprefs.AuthPrefs authPrefs, String defaultValue) {
        // Read from the preferences on every call, so a change there takes effect at the next
        // call.
        String custom = authPrefs.getCustomBaseUrl();
        // A null or empty custom address falls back to the default. For example, custom "" returns
        // defaultValue, and custom "abc" returns "abc".
        return custom != null && !custom.isEmpty() ? custom : defaultValue;
    }

    public static String getWebsiteUrl() {
        return value("website_url");
    }

    /** Whether this build's debug tools are off ("debug_disabled" in the build's constants; on unless set to false). */
    public static boolean isDebugDisabled() {
        // The check is case-insensitive and only the text false turns debug off. Unset gives "",
        // so the method returns true. "FALSE" returns false. "no" returns true.
        return !"false".equalsIgnoreCase(value("debug_disabled"));
    }
}

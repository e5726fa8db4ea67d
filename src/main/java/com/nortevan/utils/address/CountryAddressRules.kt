/*
 * Chooses the ordered list of AddressSection values that an address form should show for a
 * country, with an optional citizen or non-citizen variant. All the data is held in a read-only
 * map from lookup key to section list, plus one fallback list. Both are built once in the
 * companion and never change. fieldsFor builds a key from the country code and the flag, then
 * tries that key, then the bare country code, then the fallback, so every call ends with a list.
 * No instance state is involved, and calls need no setup or ordering. The order of each list is
 * the order in which the sections are meant to appear.
 */
package com.nortevan.utils.address

/**
 * Country-specific address form configuration.
 *
 * Defines which address sections are shown per country, in display order.
 */
class CountryAddressRules {
    
    /**
     * The companion holds everything, so callers reach it through the class name, as in
     * CountryAddressRules.fieldsFor("US", null), and never need an instance. Its two properties
     * are set up on first access to the companion and are then only read. fieldsFor hands back the
     * stored list objects themselves. Two calls that resolve to the same key get the same list
     * instance, and every unmatched call gets the shared default list. A new country needs only a
     * new map entry whose key is exactly the code the callers pass, since matching is plain string
     * equality.
     */
    companion object lookup {
        /**
         * Fields used for any country without its own entry.
         */
        private val defaultFields: List<AddressSection> = listOf(
            AddressSection.NAME,
            AddressSection.ADDRESS1,
            AddressSection.ADDRESS2,
            AddressSection.CITY,
            AddressSection.REGION,
            AddressSection.POSTAL_CODE,
            AddressSection.PHONE
        )
        
        /**
         * Maps country codes, optionally suffixed with "CITIZEN" or "NON_CITIZEN", to their address fields.
         */
        private val rulesByCountry: Map<String, List<AddressSection>> = mapOf(
            "US" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.US_ADDRESS2, AddressSection.CITY, AddressSection.STATE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "CN" to listOf(AddressSection.NAME, AddressSection.CN_CITIZEN_ID, AddressSection.STATE_CITY_DISTRICT, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "CNCITIZEN" to listOf(AddressSection.NAME, AddressSection.CN_CITIZEN_ID, AddressSection.STATE_CITY_DISTRICT, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "CNNON_CITIZEN" to listOf(AddressSection.NAME, AddressSection.STATE_CITY_DISTRICT, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "HK" to listOf(AddressSection.NAME, AddressSection.HK_REGION, AddressSection.HK_DISTRICT, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "SG" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "UK" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.COUNTY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "CA" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.CA_PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "DE" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "MY" to listOf(AddressSection.NAME, AddressSection.MY_ADDRESS1, AddressSection.MY_VN_ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.CITY, AddressSection.STATE, AddressSection.PHONE),
            "MO" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "JM" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.REGION, AddressSection.JM_IE_POSTAL_CODE, AddressSection.PHONE),
            "IE" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.REGION, AddressSection.JM_IE_POSTAL_CODE, AddressSection.PHONE),
            "JP" to listOf(AddressSection.NAME, AddressSection.POSTAL_CODE, AddressSection.STATE, AddressSection.JP_KR_CITY, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "KR" to listOf(AddressSection.KR_CITIZEN_ID, AddressSection.NAME, AddressSection.STATE, AddressSection.JP_KR_CITY, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "KRCITIZEN" to listOf(AddressSection.KR_CITIZEN_ID, AddressSection.NAME, AddressSection.STATE, AddressSection.CITY, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "KRNON_CITIZEN" to listOf(AddressSection.KR_NON_CITIZEN_ID, AddressSection.NAME, AddressSection.STATE, AddressSection.CITY, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "NL" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "AU" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.STATE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "FR" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "SA" to listOf(AddressSection.NAME, AddressSection.SA_AE_ADDRESS, AddressSection.ADDRESS1, AddressSection.CITY, AddressSection.PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "AE" to listOf(AddressSection.NAME, AddressSection.SA_AE_ADDRESS, AddressSection.ADDRESS1, AddressSection.CITY, AddressSection.STATE, AddressSection.PHONE),
            "TW" to listOf(AddressSection.NAME, AddressSection.POSTAL_CODE, AddressSection.CITY, AddressSection.COUNTY, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PHONE),
            "SE" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.STATE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "TH" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.TH_CITY, AddressSection.REGION, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "PH" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.PH_CITY, AddressSection.PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "ID" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "IN" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.PROVINCE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "VN" to listOf(AddressSection.NAME, AddressSection.VN_ADDRESS1, AddressSection.MY_VN_ADDRESS2, AddressSection.POSTAL_CODE, AddressSection.CITY, AddressSection.PROVINCE, AddressSection.PHONE),
            "CZ" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.EU_CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "DK" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.EU_CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "HR" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.EU_CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "HU" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.EU_CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "PL" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.STATE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "RO" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.EU_CITY, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "NO" to listOf(AddressSection.NAME, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.STATE, AddressSection.POSTAL_CODE, AddressSection.PHONE),
            "BR" to listOf(AddressSection.NAME, AddressSection.BR_ID, AddressSection.ADDRESS1, AddressSection.ADDRESS2, AddressSection.CITY, AddressSection.REGION, AddressSection.POSTAL_CODE, AddressSection.PHONE)
        )
        
        /**
         * Gets the address fields for a specific country.
         * @param countryIsoCode country code (e.g., "US", "CN")
         * @param isCitizen when set, selects the citizen or non-citizen variant of the country
         * @return List of address fields, or the default fields if the country has no entry
         */
        fun fieldsFor(countryIsoCode: String?, isCitizen: Boolean?): List<AddressSection> {
            // The key joins the code and the suffix with no separator, so a variant entry must be
            // written as code plus "CITIZEN" or "NON_CITIZEN" exactly. For example, ("CN", true)
            // gives "CNCITIZEN" and a six-section list that starts NAME, CN_CITIZEN_ID. ("CN",
            // null) gives "CN", whose list has the same content. The flag can still change the
            // result: ("KR", null) uses the plain KR list with JP_KR_CITY, while ("KR", true) uses
            // the KRCITIZEN list with CITY, though both have eight sections.
            val key = when (isCitizen) {
                // A country without suffixed entries falls back to its plain entry below. For
                // example, ("US", true) looks up "USCITIZEN", which is absent, so the US list is
                // used. Only CN and KR have suffixed entries.
                true -> "${countryIsoCode}CITIZEN"
                // With false, the non-citizen variant is looked up. ("CN", false) builds
                // "CNNON_CITIZEN", which returns five sections with no CN_CITIZEN_ID. ("KR",
                // false) builds "KRNON_CITIZEN", which puts KR_NON_CITIZEN_ID first in place of
                // KR_CITIZEN_ID. For a country with no such entry, such as ("JP", false), the key
                // "JPNON_CITIZEN" misses and the plain JP list is used. A false flag therefore
                // only removes or swaps ID sections where a variant entry exists.
                false -> "${countryIsoCode}NON_CITIZEN"
                // When the flag is null, the key is the bare code, which may itself be null, so
                // key is a nullable String. A null or unknown key misses here, and the second
                // lookup in the return uses the same code, so it misses too and the default list
                // comes back. A null code with a non-null flag takes a different path: the
                // template writes null as the text "null", so (null, true) looks up "nullCITIZEN".
                // That key is absent, and the result is the same default list.
                null -> countryIsoCode
            }
            // An absent suffixed key falls back to the plain country code first. Every other
            // miss, including null, unknown or wrongly cased codes, returns the shared
            // defaultFields list. Since all lists here are non-empty, callers always get a
            // non-empty list and never null.
            return rulesByCountry[key] ?: rulesByCountry[countryIsoCode] ?: defaultFields
        }
    }
}

/*
 * Maps an address section to the string resource id used as its label. Only the NAME section looks
 * at the country code. Every other section has a fixed resource, so country-specific sections
 * carry their country in the section value itself. Several sections share one resource, so editing
 * that string changes each of them.
 */
package com.nortevan.address.forms.ui.international

import com.nortevan.address.forms.ui.StringRes
import com.nortevan.utils.address.AddressSection

/**
 * Holds no state; the mapping is reached only through the companion, as
 * SectionCodeMapper.getLabelRes.
 */
class SectionCodeMapper {
    /**
     * The companion lets callers get labels without creating an instance, since nothing here
     * depends on per-object data.
     */
    companion object {
        // Label resource for an address section; one section's label depends on the country
        fun getLabelRes(sectionType: AddressSection, countryISOCode: String?): Int {
            // The when has no else branch, so it must name every AddressSection value to compile,
            // and a new value needs a branch here. Only NAME reads countryISOCode, so US_ADDRESS2
            // with code JP still returns the US address2 label.
            return when (sectionType) {
                // Matching is case-sensitive. Any code other than CN, JP or null, including an
                // unknown one, gets the full-name label.
                AddressSection.NAME -> if (countryISOCode == "CN") StringRes.address_section_name_cn_label
                else if (countryISOCode == "JP") StringRes.address_section_name_jp_label
                else if (countryISOCode == null) StringRes.address_section_name_label
                else StringRes.address_section_full_name_label
                AddressSection.ADDRESS1 -> StringRes.address_section_address1_label
                AddressSection.MY_ADDRESS1 -> StringRes.address_section_my_address1_label
                AddressSection.VN_ADDRESS1 -> StringRes.address_section_vn_address1_label
                AddressSection.ADDRESS2 -> StringRes.address_section_address2_label
                AddressSection.US_ADDRESS2 -> StringRes.address_section_us_address2_label
                AddressSection.MY_VN_ADDRESS2 -> StringRes.address_section_my_vn_address2_label
                AddressSection.SA_AE_ADDRESS -> StringRes.address_section_sa_ae_address_label
                AddressSection.CITY -> StringRes.address_section_city_label
                AddressSection.EU_CITY -> StringRes.address_section_eu_city_label
                AddressSection.JP_KR_CITY -> StringRes.address_section_jp_kr_city_label
                AddressSection.PH_CITY -> StringRes.address_section_ph_city_label
                // PHONE and PHONE_NUMBER share a label, as do PROVINCE and CA_PROVINCE, and
                // HK_DISTRICT and TH_CITY.
                AddressSection.PHONE -> StringRes.address_section_phone_label
                // Editing the phone label string changes the text for both PHONE and PHONE_NUMBER.
                AddressSection.PHONE_NUMBER -> StringRes.address_section_phone_label
                AddressSection.STATE -> StringRes.address_section_state_label
                AddressSection.REGION -> StringRes.address_section_region_label
                AddressSection.PROVINCE -> StringRes.address_section_province_label
                AddressSection.COUNTY -> StringRes.address_section_county_label
                AddressSection.HK_REGION -> StringRes.address_section_hk_region_label
                AddressSection.STATE_CITY_DISTRICT -> StringRes.address_section_state_city_district_label
                AddressSection.POSTAL_CODE -> StringRes.address_section_postal_code_label
                AddressSection.JM_IE_POSTAL_CODE -> StringRes.address_section_jm_ie_postal_code_label
                AddressSection.CN_CITIZEN_ID -> StringRes.address_section_cn_citizen_id_label
                // Editing the province string changes the text for both PROVINCE and CA_PROVINCE.
                AddressSection.CA_PROVINCE -> StringRes.address_section_province_label
                AddressSection.KR_CITIZEN_ID -> StringRes.address_section_kr_citizen_id_label
                AddressSection.HK_DISTRICT -> StringRes.address_section_hk_district_label
                AddressSection.KR_NON_CITIZEN_ID -> StringRes.address_section_kr_non_citizen_id_label
                AddressSection.BR_ID -> StringRes.address_section_br_id_label
                // TH_CITY reads the HK district resource, so editing that string also changes the
                // Thai city label.
                AddressSection.TH_CITY -> StringRes.address_section_hk_district_label
                AddressSection.ADDRESS -> StringRes.address_section_address_label
                AddressSection.ID_CARD_NUMBER -> StringRes.address_section_id_card_number_label
                AddressSection.CUSTOMS_CODE -> StringRes.address_section_customs_code_label
                AddressSection.TAX_ID -> StringRes.address_section_tax_id_label
            }
        }
    }
}

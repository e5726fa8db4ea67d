/*
 * Three location-related failure cases, as plain constants with no attached data.
 */
package com.nortevan.blackfriday.onboarding.username

enum class LocationServicesError {
    FETCH_FAILED,
    SANCTION_COUNTRY,
    LOCATION_SERVICES_DENIED,
}

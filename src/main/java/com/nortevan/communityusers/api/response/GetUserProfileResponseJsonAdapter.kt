/*
 * Converts GetUserProfileResponse to and from JSON. fromJson reads the object key by key, sends
 * each matched key index to the adapter for its type, and builds the result from whatever was
 * found. Every field is nullable, so there is no required-field check, and an empty object gives a
 * profile with all fields null. toJson writes all six keys in a fixed order and hands nested
 * objects and lists to the adapters Moshi resolves in the constructor.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetUserProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetUserProfileResponse>() {
    /**
     * The order here fixes the indices 0 to 5 used by fromJson's when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "location", "locationDetails", "profileMaskSlug", "campaignsJoined", "userCampaignStates")

    /**
     * Shared by username, location and profileMaskSlug; it is typed nullable, so a null read is
     * stored without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Nested location objects go through the adapter Moshi provides for CommunityLocationResponse,
     * so that adapter's rules, such as the required name, country and countryCode in the generated
     * one, apply inside locationDetails.
     */
    private val communityLocationResponseAdapter: JsonAdapter<CommunityLocationResponse?> =
        moshi.adapter(CommunityLocationResponse::class.java, emptySet(), "locationDetails")

    /**
     * Built from a parameterized List<String> type so that Moshi picks a collection adapter for
     * campaignsJoined.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "campaignsJoined")

    /**
     * Likewise a collection adapter, whose elements are read by the adapter Moshi has for
     * UserCampaignStateResponse.
     */
    private val listOfUserCampaignStateResponseAdapter: JsonAdapter<List<UserCampaignStateResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserCampaignStateResponse::class.java), emptySet(), "userCampaignStates")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetUserProfileResponse {
        reader.beginObject()
        var username: String? = null
        var location: String? = null
        var locationDetails: CommunityLocationResponse? = null
        var profileMaskSlug: String? = null
        var campaignsJoined: List<String>? = null
        var userCampaignStates: List<UserCampaignStateResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, including nested objects
                    // or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites its earlier value.
                0 -> username = stringAdapter.fromJson(reader)
                1 -> location = stringAdapter.fromJson(reader)
                2 -> locationDetails = communityLocationResponseAdapter.fromJson(reader)
                3 -> profileMaskSlug = stringAdapter.fromJson(reader)
                4 -> campaignsJoined = listOfStringAdapter.fromJson(reader)
                5 -> userCampaignStates = listOfUserCampaignStateResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetUserProfileResponse(
            username = username,
            location = location,
            locationDetails = locationDetails,
            profileMaskSlug = profileMaskSlug,
            campaignsJoined = campaignsJoined,
            userCampaignStates = userCampaignStates,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetUserProfileResponse?,
    ) {
        // Only the profile itself must be non-null; null fields are handed to their adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("locationDetails")
        communityLocationResponseAdapter.toJson(writer, value.locationDetails)
        writer.name("profileMaskSlug")
        stringAdapter.toJson(writer, value.profileMaskSlug)
        writer.name("campaignsJoined")
        listOfStringAdapter.toJson(writer, value.campaignsJoined)
        writer.name("userCampaignStates")
        listOfUserCampaignStateResponseAdapter.toJson(writer, value.userCampaignStates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetUserProfileResponse"})"
}

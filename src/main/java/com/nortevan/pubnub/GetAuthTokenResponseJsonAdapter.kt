/*
 * Moshi adapter that converts GetAuthTokenResponse to and from a JSON object with four required
 * fields. The two string fields share one string adapter. The permissions list goes through a
 * List<ChannelPermissions> adapter that resolves an adapter for each element, and expiresOn goes
 * through whatever Instant adapter the Moshi instance has registered. Reading collects values into
 * nullable locals and builds the response at the end, while writing emits the fields in
 * declaration order.
 */
package com.nortevan.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class GetAuthTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAuthTokenResponse>() {
    /**
     * Option indexes 0 to 3 match the branches in fromJson, so reordering these names requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authToken",
            "channelsWithPermissions", "authorizedUuid", "expiresOn")

    /**
     * This adapter serves both authToken and authorizedUuid; the name argument does not decide
     * which JSON key it reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "authToken")

    private val channelsAdapter: JsonAdapter<List<ChannelPermissions>> =
            moshi.adapter<List<ChannelPermissions>>(Types.newParameterizedType(List::class.java,
            ChannelPermissions::class.java), emptySet(), "channelsWithPermissions")

    /**
     * The Moshi instance must be configured with an Instant adapter before this adapter is
     * constructed, because the lookup happens here.
     */
    private val expiresOnAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "expiresOn")

    public override fun fromJson(reader: JsonReader): GetAuthTokenResponse {
        var authToken: String? = null
        var channelsWithPermissions: List<ChannelPermissions>? = null
        var authorizedUuid: String? = null
        var expiresOn: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately rather than reaching the
                // missing-property checks below.
                0 -> authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
                        "authToken", reader)

                1 -> channelsWithPermissions = channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelsWithPermissions", "channelsWithPermissions", reader)

                2 -> authorizedUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedUuid",
                        "authorizedUuid", reader)

                3 -> expiresOn = expiresOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresOn", "expiresOn", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in order, so if several are missing, authToken is reported
        // before the others.
        return GetAuthTokenResponse(
            authToken = authToken ?: throw Util.missingProperty("authToken", "authToken", reader),
            channelsWithPermissions = channelsWithPermissions ?: throw Util.missingProperty("channelsWithPermissions", "channelsWithPermissions", reader),
            authorizedUuid = authorizedUuid ?: throw Util.missingProperty("authorizedUuid",
                "authorizedUuid", reader),
            expiresOn = expiresOn ?: throw Util.missingProperty("expiresOn", "expiresOn", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetAuthTokenResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("channelsWithPermissions")
        channelsAdapter.toJson(writer, value_.channelsWithPermissions)
        writer.name("authorizedUuid")
        stringAdapter.toJson(writer, value_.authorizedUuid)
        writer.name("expiresOn")
        expiresOnAdapter.toJson(writer, value_.expiresOn)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetAuthTokenResponse").append(')') }
}

/*
 * Converts User values to and from JSON objects with 49 named properties through Moshi. fromJson
 * walks the object's keys and maps each key, by its index in options, to a local variable. It
 * decodes each value with the delegate adapter for that value's type. It also clears a matching
 * bit in mask0 or mask1, so the two masks record which optional keys appeared. If every optional
 * key appeared, User's primary constructor is called; otherwise the Kotlin default-arguments
 * constructor is called through reflection with both masks. toJson writes the same names in the
 * same order, and the only state kept between calls is the cached constructor.
 */
package com.nortevan.user.api

import com.nortevan.producttemplate.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Every delegate adapter below is resolved from moshi once, when this adapter is built, so
 * fromJson and toJson only reuse them and never look anything up per call.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The order of these names sets the index that selectName returns and, from it, the mask bit.
     * Index i below 32 is bit i of mask0, and index i from 32 on is bit i−32 of mask1; for
     * example, "sellerScore" at 34 is bit 2 of mask1. Adding, removing or reordering a name means
     * changing the when branches, the bit shifts, the constructor type list and both argument
     * lists the same way.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cartToken", "slug", "shareUrl", "name",
            "email", "username", "imageUrl", "size", "convertedSize", "sizeUnit", "convertedSizeUnit", "sizeBrand",
            "sizeGender", "earningsRate", "points", "ownCount", "wantCount", "wantsForSale", "sellingCount",
        "consignedListingsCount","needToConfirmCount","needToShipCount","shippedCount", "ordersCount", "creditCents",
            "returnAddress", "sellerStatus", "accountStatus", "accountType", "accountDetails", "dob",
            "trustedSeller", "isPaused", "sellerScore", "lastSellerScoreEvent", "lastSellerScoreChange",
            "sellerFeeCents", "sellerStatusRequestedAt", "mixpanelDistinctId", "authToken",
            "sellerAgreementAcceptedAt", "verifiedSocials", "phoneVerified", "phone",
            "twoFactorAuthenticated", "interestedInFashionResell", "phoneRegistrationMockEmail", "hasProxySeller")

    /**
     * This adapter is for the primitive int type and serves only the non-null id. The third
     * argument to moshi.adapter is a property name used in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * There is one adapter per Java type, shared by every property of that type. This one reads
     * and writes all the String? properties even though its label names only cartToken.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartToken")
    /**
     * javaObjectType selects the boxed Float adapter, which matches the nullable size,
     * convertedSize and earningsRate properties.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "size")
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(), "sizeGender")
    /**
     * This boxed Integer adapter handles every nullable Int property, from points through
     * sellerFeeCents, while id uses intAdapter instead.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "points")
    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "returnAddress")
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trustedSeller")
    /**
     * The JSON form of sellerStatusRequestedAt, the one Instant property, is decided entirely by
     * whatever adapter moshi supplies for Instant.
     */
    private val instantAdapter: JsonAdapter<Instant?> =
            moshi.adapter(Instant::class.java, emptySet(), "sellerStatusRequestedAt")
    private val verifiedSocialsAdapter: JsonAdapter<VerifiedSocials?> =
            moshi.adapter(VerifiedSocials::class.java, emptySet(), "verifiedSocials")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and its mask bit
     * stays cleared. The call throws if id is absent or read as JSON null.
     */
    override fun fromJson(reader: JsonReader): User {
        // The reader must be positioned at the start of an object, or beginObject fails before any
        // variable is touched.
        reader.beginObject()
        // Each set bit marks an optional property that was not present in the JSON.
        var mask0 = -1
        // Null here only means id has not been seen yet. The type stays nullable until the
        // non-null check made when the User is built.
        var id: Int? = null
        var cartToken: String? = null
        var slug: String? = null
        var shareUrl: String? = null
        var name: String? = null
        var email: String? = null
        var username: String? = null
        var imageUrl: String? = null
        var size: Float? = null
        var convertedSize: Float? = null
        var sizeUnit: String? = null
        var convertedSizeUnit: String? = null
        var sizeBrand: String? = null
        var sizeGender: Gender? = null
        var earningsRate: Float? = null
        var points: Int? = null
        var ownCount: Int? = null
        var wantCount: Int? = null
        var wantsForSale: Int? = null
        var sellingCount: Int? = null
        var consignedListingsCount: Int? = null
        var needToConfirmCount:Int?=null
        var needToShipCount:Int?=null
        var shippedCount:Int?=null
        var ordersCount: Int? = null
        var creditCents: Int? = null
        var returnAddress: Address? = null
        var sellerStatus: String? = null
        var accountStatus: String? = null
        var accountType: String? = null
        var accountDetails: String? = null
        var dob: String? = null
        var trustedSeller: Boolean? = null
        var isPaused: Boolean? = null
        var sellerScore: Int? = null
        var lastSellerScoreEvent: String? = null
        var lastSellerScoreChange: String? = null
        var sellerFeeCents: Int? = null
        var sellerStatusRequestedAt: Instant? = null
        var mixpanelDistinctId: String? = null
        var authToken: String? = null
        var sellerAgreementAcceptedAt: String? = null
        var verifiedSocials: VerifiedSocials? = null
        var phoneVerified: Boolean? = null
        var phone: String? = null
        var twoFactorAuthenticated: Boolean? = null
        var interestedInFashionResell: Boolean? = null
        var phoneRegistrationMockEmail: Boolean? = null
        var hasProxySeller: Boolean? = null
        // Bits 0 to 16 stand for options 32 to 48. Bits 17 to 31 belong to no property and never
        // change, which is why a complete object leaves mask1 at 0xfffe0000.
        var mask1 = -1

        // Each pass consumes exactly one name and its value, and the loop ends at the object's
        // closing brace.
        while (reader.hasNext()) {
            // For an unknown name, selectName returns -1 without consuming it, which is why the
            // else branch must skip both the name and the value.
            when (reader.selectName(options)) {
                0 -> {
                    // id clears no mask bit, so bit 0 of mask0 always stays set. A JSON null for
                    // id is rejected here, while an absent id is rejected only when the User is
                    // built.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    cartToken = stringAdapter.fromJson(reader)
                    // A key counts as present even when its value is JSON null. Its bit is still
                    // cleared, so the constructor receives null instead of the property's default.
                    // This branch alone takes mask0 from -1 (0xffffffff) to 0xfffffffd.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    size = floatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    convertedSize = floatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    sizeUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    convertedSizeUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    sizeBrand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    sizeGender = genderAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    earningsRate = floatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    points = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    ownCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    wantCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    wantsForSale = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    sellingCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    consignedListingsCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    needToConfirmCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    needToShipCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    shippedCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    ordersCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    creditCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    returnAddress = addressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    sellerStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    accountStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    accountType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    accountDetails = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    dob = stringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, so clearing it makes mask0 non-negative. With
                    // every key from cartToken through dob present, mask0 ends at exactly 0x1.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    trustedSeller = booleanAdapter.fromJson(reader)
                    // From index 32 on, flags move to mask1 and start again at bit 0, because an
                    // Int holds only 32 of them.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    isPaused = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    sellerScore = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    lastSellerScoreEvent = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    lastSellerScoreChange = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    sellerFeeCents = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    sellerStatusRequestedAt = instantAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    mixpanelDistinctId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    authToken = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    sellerAgreementAcceptedAt = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    verifiedSocials = verifiedSocialsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    phoneVerified = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    twoFactorAuthenticated = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    interestedInFashionResell = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    phoneRegistrationMockEmail = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    hasProxySeller = booleanAdapter.fromJson(reader)
                    // hasProxySeller, at index 48, is the last flag and uses bit 16 of mask1, the
                    // highest bit any key clears.
                    mask1 = mask1 and (1 shl 16).inv()
                }
                else -> {
                    // The whole value is skipped, including nested objects or arrays, so extra
                    // keys are ignored and do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the reader ends just past this object for any
        // enclosing adapter.
        reader.endObject()

        // All optional properties present: use the primary constructor directly.
        if (mask0 == 0x1 && mask1 == 0xfffe0000.toInt()) {
            // The mask test above says nothing about id, so an absent id still throws here. This
            // path does no reflection and never fills constructorRef.
            return User(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    cartToken = cartToken,
                    slug = slug,
                    shareUrl = shareUrl,
                    name = name,
                    email = email,
                    username = username,
                    imageUrl = imageUrl,
                    size = size,
                    convertedSize = convertedSize,
                    sizeUnit = sizeUnit,
                    convertedSizeUnit = convertedSizeUnit,
                    sizeBrand = sizeBrand,
                sizeGender= sizeGender,
                earningsRate=earningsRate,
                    points = points,
                    ownCount = ownCount,
                    wantCount = wantCount,
                    wantsForSale = wantsForSale,
                    sellingCount = sellingCount,
                    consignedListingsCount=consignedListingsCount,
                    needToConfirmCount=needToConfirmCount,
                    needToShipCount=needToShipCount,
                    shippedCount=shippedCount,
                    ordersCount = ordersCount,
                    creditCents = creditCents,
                    returnAddress = returnAddress,
                sellerStatus=sellerStatus,
                accountStatus=accountStatus,
                accountType=accountType,
                accountDetails=accountDetails,
                dob=dob,
                trustedSeller=trustedSeller,
                isPaused=isPaused,
                sellerScore=sellerScore,
                lastSellerScoreEvent= lastSellerScoreEvent,
                lastSellerScoreChange=lastSellerScoreChange,
                sellerFeeCents=sellerFeeCents,
                sellerStatusRequestedAt=sellerStatusRequestedAt,
                mixpanelDistinctId=mixpanelDistinctId,
                authToken=authToken,
                sellerAgreementAcceptedAt=sellerAgreementAcceptedAt,
                verifiedSocials=verifiedSocials,
                phoneVerified=phoneVerified,
                phone=phone,
                twoFactorAuthenticated=twoFactorAuthenticated,
                interestedInFashionResell=interestedInFashionResell,
                phoneRegistrationMockEmail=phoneRegistrationMockEmail,
                hasProxySeller=hasProxySeller

            )
        }

        // Some properties were absent: use the synthetic constructor that applies their default values.
        val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Gender::class.java,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Address::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Instant::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                VerifiedSocials::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Arguments follow the constructor's parameter order, then mask0 and mask1, then null for
        // the marker. For each set bit whose parameter has a default, User uses that default. For
        // {"id":5,"name":"x"}, mask0 is 0xffffffef and mask1 is -1, so every optional property
        // except name takes its default. The constructor is looked up and cached before id is
        // checked, so an object without id still fills constructorRef.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cartToken,
                slug,
                shareUrl,
                name,
                email,
                username,
                imageUrl,
                size,
                convertedSize,
                sizeUnit,
                convertedSizeUnit,
                sizeBrand,
                sizeGender,
                earningsRate,
                points,
                ownCount,
                wantCount,
                wantsForSale,
                sellingCount,
                consignedListingsCount,
                needToConfirmCount,
                needToShipCount,
                shippedCount,
                ordersCount,
                creditCents,
                returnAddress,
                sellerStatus,
                accountStatus,
                accountType,
                accountDetails,
                dob,
                trustedSeller,
                isPaused,
                sellerScore,
                lastSellerScoreEvent,
                lastSellerScoreChange,
                sellerFeeCents,
                sellerStatusRequestedAt,
                mixpanelDistinctId,
                authToken,
                sellerAgreementAcceptedAt,
                verifiedSocials,
                phoneVerified,
                phone,
                twoFactorAuthenticated,
                interestedInFashionResell,
                phoneRegistrationMockEmail,
                hasProxySeller,
                mask0,
                mask1,
                null
        )
    }

    /**
     * All 49 properties are written under the same names and in the same order as options.
     * Nullable values are passed to their adapters as they are, so how nulls appear depends on the
     * writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User cannot be written here; callers must wrap this adapter with nullSafe() so
        // nulls are handled before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // value.id is a non-null Int, so it goes through the primitive-int adapter, while every
        // property after it may be null.
        intAdapter.toJson(writer, value.id)
        writer.name("cartToken")
        stringAdapter.toJson(writer, value.cartToken)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("shareUrl")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("size")
        floatAdapter.toJson(writer, value.size)
        writer.name("convertedSize")
        floatAdapter.toJson(writer, value.convertedSize)
        writer.name("sizeUnit")
        stringAdapter.toJson(writer, value.sizeUnit)
        writer.name("convertedSizeUnit")
        stringAdapter.toJson(writer, value.convertedSizeUnit)
        writer.name("sizeBrand")
        stringAdapter.toJson(writer, value.sizeBrand)
        writer.name("sizeGender")
        genderAdapter.toJson(writer, value.sizeGender)
        writer.name("earningsRate")
        floatAdapter.toJson(writer, value.earningsRate)
        writer.name("points")
        integerAdapter.toJson(writer, value.points)
        writer.name("ownCount")
        integerAdapter.toJson(writer, value.ownCount)
        writer.name("wantCount")
        integerAdapter.toJson(writer, value.wantCount)
        writer.name("wantsForSale")
        integerAdapter.toJson(writer, value.wantsForSale)
        writer.name("sellingCount")
        integerAdapter.toJson(writer, value.sellingCount)
        writer.name("consignedListingsCount")
        integerAdapter.toJson(writer, value.consignedListingsCount)
        writer.name("needToConfirmCount")
        integerAdapter.toJson(writer, value.needToConfirmCount)
        writer.name("needToShipCount")
        integerAdapter.toJson(writer, value.needToShipCount)
        writer.name("shippedCount")
        integerAdapter.toJson(writer, value.shippedCount)
        writer.name("ordersCount")
        integerAdapter.toJson(writer, value.ordersCount)
        writer.name("creditCents")
        integerAdapter.toJson(writer, value.creditCents)
        writer.name("returnAddress")
        // Nested objects are written inside this object by their own adapters: returnAddress here,
        // and verifiedSocials further down.
        addressAdapter.toJson(writer, value.returnAddress)
        writer.name("sellerStatus")
        stringAdapter.toJson(writer, value.sellerStatus)
        writer.name("accountStatus")
        stringAdapter.toJson(writer, value.accountStatus)
        writer.name("accountType")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("accountDetails")
        stringAdapter.toJson(writer, value.accountDetails)
        writer.name("dob")
        stringAdapter.toJson(writer, value.dob)
        writer.name("trustedSeller")
        booleanAdapter.toJson(writer, value.trustedSeller)
        writer.name("isPaused")
        booleanAdapter.toJson(writer, value.isPaused)
        writer.name("sellerScore")
        integerAdapter.toJson(writer, value.sellerScore)
        writer.name("lastSellerScoreEvent")
        stringAdapter.toJson(writer, value.lastSellerScoreEvent)
        writer.name("lastSellerScoreChange")
        stringAdapter.toJson(writer, value.lastSellerScoreChange)
        writer.name("sellerFeeCents")
        integerAdapter.toJson(writer, value.sellerFeeCents)
        writer.name("sellerStatusRequestedAt")
        // reading this value back requires that the same Instant adapter is registered on the
        // Moshi used for fromJson.
        instantAdapter.toJson(writer, value.sellerStatusRequestedAt)
        writer.name("mixpanelDistinctId")
        stringAdapter.toJson(writer, value.mixpanelDistinctId)
        writer.name("authToken")
        stringAdapter.toJson(writer, value.authToken)
        writer.name("sellerAgreementAcceptedAt")
        stringAdapter.toJson(writer, value.sellerAgreementAcceptedAt)
        writer.name("verifiedSocials")
        verifiedSocialsAdapter.toJson(writer, value.verifiedSocials)
        writer.name("phoneVerified")
        booleanAdapter.toJson(writer, value.phoneVerified)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("twoFactorAuthenticated")
        booleanAdapter.toJson(writer, value.twoFactorAuthenticated)
        writer.name("interestedInFashionResell")
        booleanAdapter.toJson(writer, value.interestedInFashionResell)
        writer.name("phoneRegistrationMockEmail")
        booleanAdapter.toJson(writer, value.phoneRegistrationMockEmail)
        writer.name("hasProxySeller")
        booleanAdapter.toJson(writer, value.hasProxySeller)
        // The names written above must match options exactly, or fromJson would skip them as
        // unknown keys and fall back to defaults.
        writer.endObject()
    }

    /**
     * Returns a fixed label that names User. The capacity 26 equals the label's length, 21
     * characters of prefix, 4 for User and 1 for the parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("User")
        append(')')
    }
}

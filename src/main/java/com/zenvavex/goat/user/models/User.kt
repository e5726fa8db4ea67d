/*
 * Holds a user's profile, seller and account state as a mutable, Serializable model whose JSON
 * keys Gson annotations adjust. Two getters put defaults in place of an empty stored size unit or
 * gender, and equals and hashCode cover every stored field through those getters. Derived members
 * compare the raw seller and account status strings with the companion constants to give yes/no
 * checks and display labels, and build initials from the name.
 */
package com.zenvavex.goat.user.models

import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.Objects

class User : Serializable {
    var slug = ""
    var id = 0
    var name = ""
    var email = ""
    var username = ""
    var imageUrl = ""
    var size: Float? = null
    var convertedSize: Float? = null
    /**
     * Only the getter carries the deprecation; assignments are not flagged.
     */
    @get:Deprecated("This value is hardcoded to 'US', please use wisely. You're probably looking\n    for {@link #getConvertedSizeUnit()}")
    var sizeUnit: String? = null
    /**
     * A null or empty stored unit reads as SizeConversionEntity.recommendedSizeUnit; isNullOrEmpty
     * also catches a null that reflection writes straight into the field despite the non-null
     * type.
     */
    var convertedSizeUnit = ""
        get() = if (!field.isNullOrEmpty()) field else SizeConversionEntity.recommendedSizeUnit
    var sizeBrand: String? = null
    /**
     * Reads as "men" when the stored value is null or empty, so callers never get a blank gender.
     */
    var sizeGender = ""
        get() = if (!field.isNullOrEmpty()) field else "men"
    var needToConfirmCount = 0
    var needToShipCount = 0
    var shippedCount = 0
    var creditCents = 0
    var returnAddress: Address? = null
    var sellerStatus: String? = null
    var accountStatus: String? = null
    var accountType: String? = null
    var accountDetails: String? = null
    var dob: Date? = null
    var isPaused = false
    var sellerScore = 0
    var sellerFeeCents = 0
    var sellerStatusRequestedAt: Date? = null
    var authToken: String? = null
    var sellerAgreementAcceptedAt: Date? = null
    /**
     * These Gson keys drop the "is" prefix that the Kotlin boolean property names carry.
     */
    @SerializedName("phoneVerified")
    var isPhoneVerified = false
    var phone = ""
    @SerializedName("twoFactorAuthenticated")
    var isTwoFactorAuthenticated = false
    var chinaIdNumber: String? = null
    @SerializedName("hasChinaIdCard")
    var isHasChinaIdCard = false
    @SerializedName("interestedInFashionResell")
    var isInterestedInFashionResell = false
    @SerializedName("hasProxySeller")
    var isHasProxySeller = false
    @SerializedName("phoneRegistrationMockEmail")
    var isPhoneRegistrationMockEmail = false

    /**
     * The key equals the property name, so renaming the property keeps the JSON key unchanged.
     */
    @SerializedName("eligiblePhone2faMethods")
    var eligiblePhone2faMethods: List<String?>? = null

    /**
     * True only for the exact "approved" status; null or any other value means no selling.
     */
    fun canSell(): Boolean = SELLING_APPROVED == sellerStatus

    /**
     * Compares every stored field; convertedSizeUnit and sizeGender are read through their
     * getters, so a user with an empty gender equals one with "men".
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires an exact class match, so an instance of a subclass never equals a User.
        if (o == null || javaClass != o.javaClass) return false
        val user = o as User
        return id == user.id && needToConfirmCount == user.needToConfirmCount && needToShipCount == user.needToShipCount && shippedCount == user.shippedCount && creditCents == user.creditCents && isPaused == user.isPaused && sellerScore == user.sellerScore && sellerFeeCents == user.sellerFeeCents && isPhoneVerified == user.isPhoneVerified && isTwoFactorAuthenticated == user.isTwoFactorAuthenticated && isHasChinaIdCard == user.isHasChinaIdCard && isInterestedInFashionResell == user.isInterestedInFashionResell && isHasProxySeller == user.isHasProxySeller && isPhoneRegistrationMockEmail == user.isPhoneRegistrationMockEmail && slug == user.slug && name == user.name && email == user.email && username == user.username && imageUrl == user.imageUrl && size == user.size && convertedSize == user.convertedSize && sizeUnit == user.sizeUnit && convertedSizeUnit == user.convertedSizeUnit && sizeBrand == user.sizeBrand && sizeGender == user.sizeGender && returnAddress == user.returnAddress && sellerStatus == user.sellerStatus && accountStatus == user.accountStatus && accountType == user.accountType && accountDetails == user.accountDetails && dob == user.dob && sellerStatusRequestedAt == user.sellerStatusRequestedAt && authToken == user.authToken && sellerAgreementAcceptedAt == user.sellerAgreementAcceptedAt && phone == user.phone && chinaIdNumber == user.chinaIdNumber && eligiblePhone2faMethods == user.eligiblePhone2faMethods
    }

    /**
     * Hashes the same 37 fields that equals compares, through the same defaulting getters, so
     * equal users hash equally; all of these fields are mutable, so a user changed while it is a
     * hash-set element or map key can no longer be found.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            slug,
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
            needToConfirmCount,
            needToShipCount,
            shippedCount,
            creditCents,
            returnAddress,
            sellerStatus,
            accountStatus,
            accountType,
            accountDetails,
            dob,
            isPaused,
            sellerScore,
            sellerFeeCents,
            sellerStatusRequestedAt,
            authToken,
            sellerAgreementAcceptedAt,
            isPhoneVerified,
            phone,
            isTwoFactorAuthenticated,
            chinaIdNumber,
            isHasChinaIdCard,
            isInterestedInFashionResell,
            isHasProxySeller,
            isPhoneRegistrationMockEmail,
            eligiblePhone2faMethods
        )
    }

    /**
     * Null and every status other than pending and approved, including suspended, invalid and
     * not_requested, display as "REJECTED".
     */
    val accountStatusDisplayString: String
        get() = when (accountStatus) {
            ACCOUNT_STATUS_PENDING -> "PENDING"
            ACCOUNT_STATUS_APPROVED -> "ACTIVE"
            else -> "REJECTED"
        }

    /**
     * Any type other than bank or paypal, null included, displays as "Venmo".
     */
    val accountTypeDisplayString: String
        get() = when (accountType) {
            ACCOUNT_TYPE_BANK -> "Direct Deposit"
            ACCOUNT_TYPE_PAYPAL -> "PayPal"
            else -> "Venmo"
        }

    // Returns an 'acronym' of the user's name (e.g. "Jane Doe" would result in "JD")
    val userAcronym: String
        get() = name.split(" ").joinToString(separator = "", limit = 2, truncated = "") {
            // An empty piece, such as one from a double space or an empty name, adds "" rather
            // than failing: "ana  lee" splits to "ana", "", "lee", limit keeps the first two and
            // gives "A", and truncated = "" stops any ellipsis.
            val nameFirstLetter =
                it.getOrNull(0) ?: ""
            (nameFirstLetter.toString().uppercase(Locale.ROOT))
        }

    /**
     * The threshold is inclusive: with a score of 100,
     * isSellerScoreAtLeast(SELLER_RATING_TRUSTED_SELLER) is true and
     * isSellerScoreAtLeast(SELLER_RATING_POWER_SELLER) is false.
     */
    fun isSellerScoreAtLeast(sellerScore: Int): Boolean {
        return this.sellerScore >= sellerScore
    }

    /**
     * True for applied, in_review and banned; false for approved, denied, not_requested,
     * application_issue and null.
     */
    val isSellingRequestApplied: Boolean
        get() = (SELLING_APPLIED == sellerStatus || SELLING_BANNED == sellerStatus
                || SELLING_IN_REVIEW == sellerStatus)

    /**
     * An exact match on application_issue, a status that isSellingRequestApplied does not count.
     */
    fun hasApplicationIssue(): Boolean = SELLING_APPLICATION_ISSUE == sellerStatus

    companion object {
        /**
         * Fixed Java serialization version for User.
         */
        private const val serialVersionUID = 0L
        /**
         * sellerStatus values that canSell, isSellingRequestApplied and hasApplicationIssue
         * compare against.
         */
        const val SELLING_NOT_REQUESTED = "not_requested"
        const val SELLING_IN_REVIEW = "in_review"
        const val SELLING_APPROVED = "approved"
        const val SELLING_DENIED = "denied"
        const val SELLING_APPLIED = "applied"
        const val SELLING_BANNED = "banned"
        const val SELLING_APPLICATION_ISSUE = "application_issue"
        /**
         * accountStatus values; only pending and approved get their own display string.
         */
        const val ACCOUNT_STATUS_PENDING = "account_pending"
        const val ACCOUNT_STATUS_APPROVED = "account_approved"
        const val ACCOUNT_STATUS_SUSPENDED = "account_suspended"
        const val ACCOUNT_STATUS_INVALID = "account_invalid"
        const val ACCOUNT_STATUS_NOT_REQUESTED = "account_not_requested"
        /**
         * accountType values that accountTypeDisplayString matches.
         */
        const val ACCOUNT_TYPE_BANK = "bank"
        const val ACCOUNT_TYPE_PAYPAL = "paypal"
        const val SELLER_RATING_TRUSTED_SELLER = 100
        const val SELLER_RATING_POWER_SELLER = 150
    }
}

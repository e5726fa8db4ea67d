/*
 * Builds a User from a deserialized UserDTO by creating an empty User and copying each field
 * across. Null text fields become empty strings, and a few missing values get fixed defaults.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.model.UserDTO
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.user.models.User

fun UserDTO.toUser(): User {
    val user = User()
    user.id = this.id
    // Slug, name, email, username, image URL and phone fall back to "" here, so readers of User
    // never see null for them.
    user.slug = slug ?: ""
    user.name = name ?: ""
    user.email = email ?: ""
    user.username = username ?: ""
    user.imageUrl = imageUrl ?: ""
    user.size = size
    user.convertedSize = convertedSize
    user.sizeUnit = sizeUnit
    // Only the converted unit gets a default, SizeConversionEntity.recommendedSizeUnit; sizeUnit
    // is copied even when it is null.
    user.convertedSizeUnit = convertedSizeUnit ?: SizeConversionEntity.recommendedSizeUnit
    user.sizeBrand = sizeBrand
    user.sizeGender = sizeGender ?: "men"
    user.needToConfirmCount = needToConfirmCount
    user.needToShipCount = needToShipCount
    user.shippedCount = shippedCount
    user.creditCents = creditCents
    // The nested address is converted only when present; otherwise it stays null.
    user.returnAddress = this.returnAddress?.toAddress()
    user.sellerStatus = sellerStatus
    user.accountStatus = accountStatus
    user.accountDetails = accountDetails
    user.dob = dob
    user.isPaused = this.isPaused
    user.sellerScore = sellerScore
    user.sellerFeeCents = sellerFeeCents
    user.sellerStatusRequestedAt = sellerStatusRequestedAt
    user.authToken = authToken
    user.sellerAgreementAcceptedAt = sellerAgreementAcceptedAt
    user.isTwoFactorAuthenticated = isTwoFactorAuthenticated
    user.isPhoneVerified = isPhoneVerified
    user.phone = phone ?: ""
    user.isInterestedInFashionResell = interestedInFashionResell
    user.isHasProxySeller = hasProxySeller
    // A missing flag is read as false.
    user.isPhoneRegistrationMockEmail = isPhoneRegistrationMockEmail ?: false
    user.eligiblePhone2faMethods = eligiblePhone2faMethods
    return user
}

package com.zenvavex.goat.seller.onboarding.phone

/**
 * Keeps the phone number the seller entered during onboarding, so later steps (return address,
 * personal info) can reuse it. Null until a number has been saved.
 */
interface PhoneNumberStore {
    var phoneNumber: String?
}

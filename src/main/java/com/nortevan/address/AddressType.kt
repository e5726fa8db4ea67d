/*
 * Closed set of address kinds; AddressFormState starts at SHIPPING.
 */
package com.nortevan.address

enum class AddressType {
    BILLING,
    LEGAL,
    RETURN,
    SHIPPING,
    NONE;
}

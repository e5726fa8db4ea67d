/*
 * A final class with no fields or methods.
 */
package com.zenvavex.goat.models.address.billingAddress.create;

public final class CreateBillingAddressHelper {
}

package com.zenvavex.goat.models.address.returnAddress.update;

/**
 * The return address fields sent under "returnAddress" by the update call.
 */
public class UserReturnAddressRequest {
}

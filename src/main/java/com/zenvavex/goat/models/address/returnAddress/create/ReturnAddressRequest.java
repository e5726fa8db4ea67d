package com.zenvavex.goat.models.address.returnAddress.create;

/**
 * The return address sent under "address" by the create call.
 */
public class ReturnAddressRequest {
}

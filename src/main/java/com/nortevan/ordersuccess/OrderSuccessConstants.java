/*
 * Declares a final class that has no fields and no methods.
 */
package com.nortevan.ordersuccess;

public final class OrderSuccessConstants {
}

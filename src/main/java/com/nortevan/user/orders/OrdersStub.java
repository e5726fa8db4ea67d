/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.user.orders;

public final class OrdersStub {}

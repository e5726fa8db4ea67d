/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.consumersearch;

public final class ConsumerSearchReservedD {}

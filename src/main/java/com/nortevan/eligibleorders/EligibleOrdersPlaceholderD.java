package com.nortevan.eligibleorders;

/**
 * Empty final class; it declares no fields, methods or behavior.
 */
public final class EligibleOrdersPlaceholderD {}

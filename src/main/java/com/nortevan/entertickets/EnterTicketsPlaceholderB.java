package com.nortevan.entertickets;

/**
 * Empty final class; it declares no fields, methods or behavior.
 */
public final class EnterTicketsPlaceholderB {}

package com.nortevan.enterdrop;

/**
 * Empty final class; it declares no fields, methods or behavior.
 */
public final class EnterDropPlaceholderE {}

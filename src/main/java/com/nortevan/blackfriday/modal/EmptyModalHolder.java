/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.nortevan.blackfriday.modal;

public final class EmptyModalHolder {}

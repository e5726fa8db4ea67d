/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.address.forms.international;

public final class InternationalFormModule {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.registration;

public final class RegistrationAnchor {
}

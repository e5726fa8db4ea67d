/*
 * Holds one fixed integer id for size selection, written as a literal.
 */
package com.zenvavex.goat.registration;

public final class RegistrationSizeSelectionId {

    public static final int sizeSelectionId = 2131165822;
}

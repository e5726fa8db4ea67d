/*
 * Declares an empty final class that has no fields or methods.
 */
package com.zenvavex.goat.forsale.pdp.ui.display;

public final class DisplayControllerSpec {}

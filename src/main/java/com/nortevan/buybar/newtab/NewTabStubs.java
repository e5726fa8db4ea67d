/*
 * Declares an empty final class that has no fields or methods.
 */
package com.nortevan.buybar.newtab;

public final class NewTabStubs {}

/*
 * Final class with no fields, methods or constructors declared.
 */
package com.zenvavex.goat.sharedprefs.android;

public final class SharedPrefsSubcomponents {

}

/*
 * Holds one public int constant named resId, read by other classes.
 */
package com.nortevan.conductor.dialogs;

public final class DialogViewIds {
    public static final int resId = 2131363125;
}

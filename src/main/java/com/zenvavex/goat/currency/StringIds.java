/*
 * Holds two int constants, title and message, both set from literals.
 */
package com.zenvavex.goat.currency;

public final class StringIds {

    public static final int title = 2131887399;

    public static final int message = 2131887402;


}

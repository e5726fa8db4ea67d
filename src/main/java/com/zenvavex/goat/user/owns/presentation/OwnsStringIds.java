/*
 * Holds two int constants, TITLE_RES and MESSAGE_RES, with no behavior.
 */
package com.zenvavex.goat.user.owns.presentation;

public final class OwnsStringIds {
    public static final int TITLE_RES = 2131887427;
    public static final int MESSAGE_RES = 2131887430;
}

/*
 * Holds four resource ids as int constants in a class that cannot be subclassed.
 */
package com.nortevan.entertickets.conductor;

public final class ConductorResourceIds {
    public static final int idOne = 2131887352;
    public static final int idTwo = 2131887669;
    public static final int idThree = 2131888372;
    public static final int idFour = 2131888386;
}

/*
 * Holds one compile-time int constant, ID, in the condition conductor package.
 */
package com.nortevan.search.filters.condition.conductor;

@SuppressWarnings("all")
public final class ConditionConductorLayoutIds {

    static public final int ID = 2131558619;
}

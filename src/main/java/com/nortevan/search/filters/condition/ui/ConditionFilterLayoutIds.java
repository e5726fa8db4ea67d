/*
 * Holds the int constant ID that ConditionFilterItemViewModel returns as its default layout.
 */
package com.nortevan.search.filters.condition.ui;

@SuppressWarnings("all")
public final class ConditionFilterLayoutIds {

    static public final int ID = 2131558618;
}

/*
 * Shoe conditions, each with a lowercase snake_case string that toString returns.
 */
package com.zenvavex.goat.legacy.models;

public enum  ShoeCondition {

    NEW("new"),
    USED("used"),
    NEW_WITH_ISSUES("new_with_issues"),
    VINTAGE("vintage");

    private final String value;

    ShoeCondition(String v) {
        value = v;
    }


    /**
     * This is an overload compared by string, not an override of Object.equals.
     */
    public boolean equals(ShoeCondition condition) {
        return value.equals(condition.value);
    }

    @Override
    public String toString() {
        return value;
    }
}

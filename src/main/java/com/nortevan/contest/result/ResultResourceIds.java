/*
 * Holds one int constant, resultLayoutId, which a static initializer sets once.
 */
package com.nortevan.contest.result;

public final class ResultResourceIds {
    public static final int resultLayoutId;

    static {
        resultLayoutId = 2131231147;
    }
}

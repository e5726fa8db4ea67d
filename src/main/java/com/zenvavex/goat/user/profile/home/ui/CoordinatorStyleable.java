/*
 * Re-exposes the coordinator behavior styleable array and its index constants from R, so behavior
 * code can read these attributes through this class.
 */
package com.zenvavex.goat.user.profile.home.ui;

import com.zenvavex.goat.R;

/**
 * Styleable attributes of the profile header's coordinator behaviors (CoordinatorDragBehavior,
 * CoordinatorScrollBehavior).
 */
public final class CoordinatorStyleable {
    /**
     * The array is what obtainStyledAttributes takes; the three constants below are positions in
     * the TypedArray it returns, not attribute ids.
     */
    public static final int[] CoordinatorBehavior = R.styleable.CoordinatorBehavior;
    public static final int CoordinatorBehavior_minHeight = R.styleable.CoordinatorBehavior_minHeight;
    public static final int CoordinatorBehavior_maxHeight = R.styleable.CoordinatorBehavior_maxHeight;
    public static final int CoordinatorBehavior_dependencyId = R.styleable.CoordinatorBehavior_dependencyId;
}

package com.zenvavex.goat.contest.ui.states.soldout;

/**
 * Declares an empty final class with no fields, methods or state.
 */
public final class SoldOutModule {}

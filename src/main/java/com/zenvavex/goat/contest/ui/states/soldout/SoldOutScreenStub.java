package com.zenvavex.goat.contest.ui.states.soldout;

/**
 * Declares an empty final class; it has no members and holds no state.
 */
public final class SoldOutScreenStub {}

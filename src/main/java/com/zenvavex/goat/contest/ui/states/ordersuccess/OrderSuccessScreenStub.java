/*
 * Declares an empty final class; it has no members and holds no state.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess;

public final class OrderSuccessScreenStub {}

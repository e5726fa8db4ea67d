/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess;

public final class OrderSuccessModule {}

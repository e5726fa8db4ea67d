/*
 * Publishes the primary and secondary view ids as two int constants.
 */
package com.nortevan.orderreservation.conductor;

public final class ViewIds {
    public static final int viewIdPrimary = R.id.viewIdPrimary;
    public static final int viewIdSecondary = R.id.viewIdSecondary;
}

/*
 * Empty final class with no members, state or behavior.
 */
package com.nortevan.pubnub;

public final class PubNubComponentHolder {
}

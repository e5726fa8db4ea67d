/*
 * Empty final class with no members, fields or behaviour.
 */
package com.nortevan.instantmodal;

public final class InstantModalModule {
}

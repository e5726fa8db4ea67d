/*
 * Declares an empty resource holder class for the sharing package, with no members.
 */
package com.nortevan.sharing;

public final class SharingResources {
}

/*
 * Final class with no members, so it holds no resource ids.
 */
package com.zenvavex.goat.android;

public final class EmptyResourceIds {
}

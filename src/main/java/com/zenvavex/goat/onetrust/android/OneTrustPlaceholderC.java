/*
 * Declares an empty final class that has no members or behavior.
 */
package com.zenvavex.goat.onetrust.android;

public final class OneTrustPlaceholderC {
}

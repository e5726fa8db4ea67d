/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.zendesk;

public final class ZendeskPlaceholderA {
}

/*
 * Holds one fixed integer identifier exposed as a public constant.
 */
package com.zenvavex.goat.zendesk;

public final class ZendeskColorIds {

  public static final int colorAccent = 2131099862;
}

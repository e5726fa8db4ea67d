/*
 * Holds one fixed integer identifier exposed as a public constant.
 */
package com.zenvavex.goat.zendesk;

public final class ZendeskStringIds {

  public static final int stringTitle = 2131623952;
}

/*
 * Holds one fixed int constant, named as a dialog layout resource id.
 */
package com.nortevan.webview.dialog.conductor;

public final class DialogResources {
  public static final int layoutDialog = 2131559426;
}

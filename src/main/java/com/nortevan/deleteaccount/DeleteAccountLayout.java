package com.nortevan.deleteaccount;

/**
 * XML layout identifiers for the Delete Account feature.
 */
public final class DeleteAccountLayout {

  public static final int layoutId;

  static {
    // Assigned once when the class loads and never changed afterwards.
    layoutId = 2131558703;
  }
  
}

/*
 * Holds three int constants that serve as id resource values.
 */
package com.nortevan.contest.socialgame;

public final class IdResources {
  public static final int idOne = 2131296265;

  public static final int idThree = 2131296267;

  public static final int idTwo = 2131296266;
}

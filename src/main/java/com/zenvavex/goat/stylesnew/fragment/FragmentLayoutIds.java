/*
 * Holds one integer layout resource id as a constant.
 */
package com.zenvavex.goat.stylesnew.fragment;

public final class FragmentLayoutIds {
  public static final int layoutResId = 2131558861;
}

package me.saket.bettermovementmethod;

/**
 * View tag key under which the highlight span is stored on a TextView.
 */
public final class b {
  /**
   * An id resource, as View.setTag(int, Object) requires, so it cannot clash with other tag keys
   * on the view.
   */
  public static final int a = R.id.bmm_tag;
}

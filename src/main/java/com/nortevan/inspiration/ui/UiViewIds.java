package com.nortevan.inspiration.ui;

/**
 * Static access to the view ids of the inspiration pager, page and empty page.
 */
public final class UiViewIds {
  public static final int messageText = R.id.message_text;
  public static final int pager = R.id.pager;
  public static final int progressBar = R.id.progress_bar;
  public static final int recyclerView = R.id.recycler_view;
  public static final int tabLayout = R.id.tab_layout;
  public static final int titleText = R.id.title_text;
  public static final int toolbar = R.id.toolbar;

  private UiViewIds() {
  }
}

/*
 * Constants for the view ids in the support screens' layouts, each named exactly as its R.id
 * entry. Ids share one namespace across the app, so a name also used by another layout, such as
 * toolbar or titleText, holds the same number here as in AddWantsIds.
 */
package com.zenvavex.goat.zendesk;

import com.zenvavex.goat.R;

/**
 * View ids of the support screens' layouts, as plain int constants.
 */
public final class ViewIds {
  public static final int attachedImage = R.id.attachedImage;
  public static final int btnCamera = R.id.btnCamera;
  public static final int btnClose = R.id.btnClose;
  public static final int btnGallery = R.id.btnGallery;
  public static final int commentText = R.id.commentText;
  public static final int counterText = R.id.counterText;
  public static final int dateTimeForComment = R.id.dateTimeForComment;
  public static final int emptyText = R.id.emptyText;
  public static final int emptyView = R.id.emptyView;
  public static final int endGuideline = R.id.endGuideline;
  /**
   * An R.id value, not the layout of the same name in LayoutIds.frameLayout; the two are different
   * resource types and must not be swapped.
   */
  public static final int frameLayout = R.id.frameLayout;
  public static final int goatSupportText = R.id.goatSupportText;
  public static final int guideline = R.id.guideline;
  public static final int iconImage = R.id.iconImage;
  public static final int labelText = R.id.labelText;
  public static final int leadingView = R.id.leadingView;
  /**
   * listRecyclerView and recyclerView are separate ids, and a lookup with the wrong one finds no
   * view.
   */
  public static final int listRecyclerView = R.id.listRecyclerView;
  /**
   * Likewise separate from progressBar.
   */
  public static final int loadingProgressBar = R.id.loadingProgressBar;
  public static final int newTicket = R.id.newTicket;
  public static final int progressBar = R.id.progressBar;
  public static final int recyclerView = R.id.recyclerView;
  public static final int refreshLayout = R.id.refreshLayout;
  public static final int searchInput = R.id.searchInput;
  public static final int startGuideline = R.id.startGuideline;
  public static final int statusText = R.id.statusText;
  public static final int subtitleText = R.id.subtitleText;
  public static final int supportingAgentName = R.id.supportingAgentName;
  public static final int tabLayout = R.id.tabLayout;
  public static final int ticketCreation = R.id.ticketCreation;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
  public static final int userIndication = R.id.userIndication;
  public static final int viewPager = R.id.viewPager;
}

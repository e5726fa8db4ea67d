/*
 * Each constant points at one zendesk_-prefixed layout and is named after that layout without the
 * prefix, so callers inflate, for example, LayoutIds.ticketListItem.
 */
package com.zenvavex.goat.zendesk;

import com.zenvavex.goat.R;

/**
 * Layout resource ids of the support screens, as plain int constants.
 */
public final class LayoutIds {
  /**
   * Upper case, unlike the rest, yet like them it holds only an R.layout id, here
   * zendesk_list_loading_layout.
   */
  public static final int LIST_LOADING_LAYOUT_CONTROLLER = R.layout.zendesk_list_loading_layout;
  public static final int agentAttachment = R.layout.zendesk_agent_attachment;
  public static final int agentComment = R.layout.zendesk_agent_comment;
  public static final int frameLayout = R.layout.zendesk_frame_layout;
  public static final int refreshListLayout = R.layout.zendesk_refresh_list_layout;
  public static final int searchListLayout = R.layout.zendesk_search_list_layout;
  public static final int tabsLayout = R.layout.zendesk_tabs_layout;
  public static final int ticketListItem = R.layout.zendesk_ticket_list_item;
  public static final int toolbarLayout = R.layout.zendesk_toolbar_layout;
  public static final int userAttachment = R.layout.zendesk_user_attachment;
  public static final int userComment = R.layout.zendesk_user_comment;
}

/*
 * Event carrying a tab index, sent through TabEventBus.
 */
package com.zenvavex.goat.base.eventbus.tab;

public class TabEvent {

  private int tabIndex;

  public TabEvent(int tabIndex) {
    this.tabIndex = tabIndex;
  }

  public int getTabIndex() {
    return tabIndex;
  }
}

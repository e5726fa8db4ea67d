/*
 * Gives checkout code the view ids of this package's R class under the same names, sorted
 * alphabetically. Prefixes such as cardForm, header, footer, item, option and summary group the
 * ids by the part of a screen they name. Each value is only an id to find a view with and says
 * nothing about the view's class.
 */
package com.zenvavex.goat.checkout;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class CheckoutIds {
  public static final int actionIcon = R.id.actionIcon;
  public static final int badgeIcon = R.id.badgeIcon;
  /**
   * The cardForm ids cover a form's title, hint, input, error, dividers and price lines.
   * findViewById returns null for any of them missing from the inflated layout.
   */
  public static final int cardFormBottomDivider = R.id.cardFormBottomDivider;
  public static final int cardFormContent = R.id.cardFormContent;
  public static final int cardFormDivider = R.id.cardFormDivider;
  public static final int cardFormError = R.id.cardFormError;
  public static final int cardFormHint = R.id.cardFormHint;
  public static final int cardFormInput = R.id.cardFormInput;
  public static final int cardFormPrice = R.id.cardFormPrice;
  public static final int cardFormSubtotal = R.id.cardFormSubtotal;
  public static final int cardFormTitle = R.id.cardFormTitle;
  public static final int cardFormTotal = R.id.cardFormTotal;
  public static final int containerButton = R.id.containerButton;
  public static final int containerList = R.id.containerList;
  /**
   * firstButton, secondButton and containerButton are the only button ids.
   */
  public static final int firstButton = R.id.firstButton;
  public static final int footerAction = R.id.footerAction;
  public static final int footerNote = R.id.footerNote;
  public static final int footerSubtitle = R.id.footerSubtitle;
  public static final int footerTitle = R.id.footerTitle;
  public static final int headerDetail = R.id.headerDetail;
  public static final int headerFooter = R.id.headerFooter;
  public static final int headerIcon = R.id.headerIcon;
  public static final int headerSubtitle = R.id.headerSubtitle;
  public static final int headerTitle = R.id.headerTitle;
  public static final int headerValue = R.id.headerValue;
  /**
   * The item ids name the parts of one row: badge, divider, images, name, price, quantity, status
   * and titles.
   */
  public static final int itemBadge = R.id.itemBadge;
  public static final int itemDivider = R.id.itemDivider;
  public static final int itemLeadingImage = R.id.itemLeadingImage;
  public static final int itemName = R.id.itemName;
  public static final int itemPrice = R.id.itemPrice;
  public static final int itemQuantity = R.id.itemQuantity;
  public static final int itemStatus = R.id.itemStatus;
  public static final int itemSubtitle = R.id.itemSubtitle;
  public static final int itemThumbnail = R.id.itemThumbnail;
  public static final int itemTitle = R.id.itemTitle;
  /**
   * There are three web-view groups: loader, progress and toolbar. The two Bar ids pair with the
   * loader and progress web views.
   */
  public static final int loaderWebView = R.id.loaderWebView;
  public static final int loaderWebViewBar = R.id.loaderWebViewBar;
  public static final int optionDescription = R.id.optionDescription;
  public static final int optionLabel = R.id.optionLabel;
  public static final int optionPrice = R.id.optionPrice;
  public static final int optionRadio = R.id.optionRadio;
  public static final int progressWebView = R.id.progressWebView;
  public static final int progressWebViewBar = R.id.progressWebViewBar;
  public static final int recyclerList = R.id.recyclerList;
  public static final int secondButton = R.id.secondButton;
  public static final int subtitleLabel = R.id.subtitleLabel;
  public static final int summaryAmount = R.id.summaryAmount;
  public static final int summaryLabel = R.id.summaryLabel;
  public static final int summaryNote = R.id.summaryNote;
  public static final int summaryRow = R.id.summaryRow;
  public static final int summaryValue = R.id.summaryValue;
  public static final int titleLabel = R.id.titleLabel;
  public static final int toolbarWebView = R.id.toolbarWebView;
  /**
   * This webToolbar shares its Java name with CheckoutLayouts.webToolbar. This one is a view id
   * and that one a layout id, so the two are not interchangeable.
   */
  public static final int webToolbar = R.id.webToolbar;
}

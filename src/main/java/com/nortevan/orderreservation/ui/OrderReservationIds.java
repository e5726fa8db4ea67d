package com.nortevan.orderreservation.ui;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class OrderReservationIds {
  public static final int amountText = R.id.amountText;
  public static final int bottomFrame = R.id.bottomFrame;
  public static final int cancelText = R.id.cancelText;
  public static final int closeImage = R.id.closeImage;
  public static final int contentFrame = R.id.contentFrame;
  public static final int dateText = R.id.dateText;
  public static final int detailFrame = R.id.detailFrame;
  public static final int discountFrame = R.id.discountFrame;
  public static final int discountLabel = R.id.discountLabel;
  public static final int discountText = R.id.discountText;
  public static final int divider = R.id.divider;
  public static final int endGuideline = R.id.endGuideline;
  public static final int extraText = R.id.extraText;
  public static final int feeLabel = R.id.feeLabel;
  public static final int feeText = R.id.feeText;
  public static final int footerFrame = R.id.footerFrame;
  public static final int guestText = R.id.guestText;
  public static final int headerFrame = R.id.headerFrame;
  public static final int headerImage = R.id.headerImage;
  public static final int infoImage = R.id.infoImage;
  public static final int logoImage = R.id.logoImage;
  public static final int menuFrame = R.id.menuFrame;
  public static final int menuText = R.id.menuText;
  public static final int nameText = R.id.nameText;
  public static final int noticeText = R.id.noticeText;
  public static final int phoneText = R.id.phoneText;
  public static final int priceLabel = R.id.priceLabel;
  public static final int priceText = R.id.priceText;
  public static final int primaryContainer = R.id.primaryContainer;
  public static final int progressBar = R.id.progressBar;
  public static final int seatText = R.id.seatText;
  public static final int secondaryContainer = R.id.secondaryContainer;
  public static final int startGuideline = R.id.startGuideline;
  public static final int subtitleText = R.id.subtitleText;
  public static final int summaryLabel = R.id.summaryLabel;
  public static final int summaryText = R.id.summaryText;
  public static final int swipeButton = R.id.swipeButton;
  public static final int taxFrame = R.id.taxFrame;
  public static final int taxLabel = R.id.taxLabel;
  public static final int taxText = R.id.taxText;
  public static final int titleText = R.id.titleText;
  public static final int toolbar = R.id.toolbar;
  public static final int totalFrame = R.id.totalFrame;
  public static final int totalText = R.id.totalText;
}

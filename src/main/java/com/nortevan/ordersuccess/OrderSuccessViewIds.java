/*
 * Holds the order success view ids as constants, read from the R class of this package itself,
 * because no other R is imported here.
 */
package com.nortevan.ordersuccess;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class OrderSuccessViewIds {
  public static final int amountViewId = R.id.amountViewId;
  public static final int imageViewId = R.id.imageViewId;
  public static final int orderNumberViewId = R.id.orderNumberViewId;
  public static final int subtitleViewId = R.id.subtitleViewId;
  public static final int titleViewId = R.id.titleViewId;
  public static final int videoViewId = R.id.videoViewId;
  /**
   * From here on, the field names differ from the resource names. The snake_case resources get
   * camel-case names ending in Id, so searching the layouts needs the resource name on the right.
   */
  public static final int orderSuccessRoomCloseButtonId = R.id.order_success_room_close_button;
  public static final int orderSuccessViewOrderButtonId = R.id.order_success_view_order_button;
  public static final int orderSuccessDropImageId = R.id.order_success_drop_image;
  public static final int orderSuccessDropVideoId = R.id.order_success_drop_video;
  public static final int orderSuccessShareButtonId = R.id.order_success_share_button;
  public static final int orderSuccessSurpriseDropNameId = R.id.order_success_surprise_drop_name;
  public static final int orderSuccessSurpriseDropSizeId = R.id.order_success_surprise_drop_size;
}

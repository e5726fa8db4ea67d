package com.zenvavex.goat.order.orderProgress.view;

/**
 * A builder interface implemented by {@link OrderProgressEpoxyModel}.
 */
public interface OrderProgressModelBuilder {
  /**
   *
   * @param show Default value is {@code false}
   */

  OrderProgressModelBuilder showLine(boolean show);
  /**
   *
   * @param checked Default value is {@code false}
   */

  OrderProgressModelBuilder checked(boolean checked);
  /**
   * Only this id overload is declared here; the other id overloads need the concrete model type.
   */
  OrderProgressModelBuilder id(CharSequence key);
  /**
   *
   * @param title Default value is {@code null}
   */

  OrderProgressModelBuilder title(String title);
}

/*
 * Gathers the R.id values that this package's bindings and views look up into public static int
 * fields, keeping the resource names unchanged.
 */
package com.nortevan.address.forms.ui;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class ViewIds {
  /**
   * Each field's value is read from R.id when this class is initialized.
   */
  public static final int barrier = R.id.barrier;
  /**
   * The ordinal-named inputs come in pairs, an _input and its _layout, from first through sixth.
   */
  public static final int fifth_input = R.id.fifth_input;
  public static final int fifth_layout = R.id.fifth_layout;
  public static final int first_divider = R.id.first_divider;
  public static final int first_group = R.id.first_group;
  public static final int first_image = R.id.first_image;
  public static final int first_input = R.id.first_input;
  public static final int first_layout = R.id.first_layout;
  /**
   * first_option, second_option and the international_ variants below are named like the choices
   * of an option group.
   */
  public static final int first_option = R.id.first_option;
  public static final int fourth_input = R.id.fourth_input;
  public static final int fourth_layout = R.id.fourth_layout;
  /**
   * The id card, selector and text fields likewise each pair an _input with its _layout.
   */
  public static final int id_card_input = R.id.id_card_input;
  public static final int id_card_layout = R.id.id_card_layout;
  public static final int international_first_option = R.id.international_first_option;
  public static final int international_option_group = R.id.international_option_group;
  public static final int international_second_option = R.id.international_second_option;
  public static final int option_group = R.id.option_group;
  public static final int recycler_view = R.id.recycler_view;
  public static final int second_divider = R.id.second_divider;
  public static final int second_image = R.id.second_image;
  public static final int second_input = R.id.second_input;
  public static final int second_label = R.id.second_label;
  public static final int second_layout = R.id.second_layout;
  public static final int second_option = R.id.second_option;
  public static final int selector_input = R.id.selector_input;
  public static final int selector_layout = R.id.selector_layout;
  public static final int sixth_input = R.id.sixth_input;
  public static final int sixth_layout = R.id.sixth_layout;
  public static final int text_button = R.id.text_button;
  public static final int text_input = R.id.text_input;
  public static final int text_layout = R.id.text_layout;
  public static final int third_input = R.id.third_input;
  public static final int third_layout = R.id.third_layout;
}

/*
 * Binds a ChinaAddressFormView to its 24 required child views and exposes them as typed public
 * fields. bind() looks up each child by id in a fixed order. At the first miss it throws a
 * NullPointerException named after that id's resource. Only when every child is found does it cast
 * the root and pass everything to the private constructor. The fields are plain references set
 * once, so if children are later replaced, the binding still points to the originals.
 */
package com.nortevan.address.forms.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.chinaid.ui.view.ChineseIdCardNumberEditText;
import com.nortevan.address.forms.ui.ViewIds;
import com.nortevan.address.forms.ui.china.ChinaAddressFormView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChinaAddressFormBinding {

  /**
   * Stored with its concrete type, which comes from the cast in bind().
   */
  @NonNull
  private final ChinaAddressFormView rootView;

  /**
   * Text fields come as TextInputEditText and TextInputLayout pairs. Both halves are required, and
   * each is looked up separately by its own id.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  /**
   * A ConstraintLayout Barrier. It positions other views and holds no input, yet bind() still
   * fails if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstDivider;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ImageView secondImage;

  /**
   * A plain TextView rather than an input, so it has no paired TextInputLayout field.
   */
  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout fifthLayout;

  /**
   * Typed as the custom ChineseIdCardNumberEditText. A view of a different type under
   * id_card_input fails the generic assignment in bind() with a ClassCastException.
   */
  @NonNull
  public final ChineseIdCardNumberEditText idCardInput;

  @NonNull
  public final TextInputLayout idCardLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextInputLayout sixthLayout;

  /**
   * The two radio buttons and their RadioGroup are bound as three separate fields, and all three
   * must exist.
   */
  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Private, so a binding can only come from bind(), which passes only views it has already
   * checked for null.
   */
  private ChinaAddressFormBinding(@NonNull ChinaAddressFormView rootView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstLayout,
      @NonNull Barrier barrier,
      @NonNull ImageView firstImage, @NonNull View firstDivider, @NonNull Group firstGroup,
      @NonNull ImageView secondImage, @NonNull TextView secondLabel, @NonNull View secondDivider,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondLayout,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputLayout thirdLayout,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fourthLayout,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout fifthLayout,
      @NonNull ChineseIdCardNumberEditText idCardInput, @NonNull TextInputLayout idCardLayout,
      @NonNull TextInputEditText sixthInput, @NonNull TextInputLayout sixthLayout,
      @NonNull RadioButton firstOption, @NonNull RadioGroup optionGroup,
      @NonNull RadioButton secondOption) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.barrier = barrier;
    this.firstImage = firstImage;
    this.firstDivider = firstDivider;
    this.firstGroup = firstGroup;
    this.secondImage = secondImage;
    this.secondLabel = secondLabel;
    this.secondDivider = secondDivider;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.fourthInput = fourthInput;
    this.fourthLayout = fourthLayout;
    this.fifthInput = fifthInput;
    this.fifthLayout = fifthLayout;
    this.idCardInput = idCardInput;
    this.idCardLayout = idCardLayout;
    this.sixthInput = sixthInput;
    this.sixthLayout = sixthLayout;
    this.firstOption = firstOption;
    this.optionGroup = optionGroup;
    this.secondOption = secondOption;
  }

  @NonNull
  public static ChinaAddressFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: every break jumps past the return to the error path below, leaving id set to
    // the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. If first_input and barrier are both
      // missing, the message names first_input.
      id = ViewIds.first_input;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of
      // the wrong type at this id throws ClassCastException instead of reaching the null check.
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = ViewIds.first_layout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ViewIds.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = ViewIds.second_layout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.third_input;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = ViewIds.third_layout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ViewIds.fourth_input;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = ViewIds.fourth_layout;
      TextInputLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = ViewIds.fifth_input;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = ViewIds.fifth_layout;
      TextInputLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      // The id card pair is the only lookup with a custom view type; id_card_layout follows it.
      id = ViewIds.id_card_input;
      ChineseIdCardNumberEditText idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = ViewIds.id_card_layout;
      TextInputLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = ViewIds.sixth_input;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = ViewIds.sixth_layout;
      TextInputLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      // The radio controls are checked last, so a missing radio view is reported only after every
      // text field and decoration above was found.
      id = ViewIds.first_option;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ViewIds.option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ViewIds.second_option;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a
      // ChinaAddressFormView throws ClassCastException here rather than the missing-view error.
      return new ChinaAddressFormBinding((ChinaAddressFormView) rootView, firstInput, firstLayout,
          barrier, firstImage, firstDivider, firstGroup, secondImage, secondLabel, secondDivider,
          secondInput, secondLayout, thirdInput, thirdLayout, fourthInput, fourthLayout,
          fifthInput, fifthLayout, idCardInput, idCardLayout, sixthInput, sixthLayout, firstOption,
          optionGroup, secondOption);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException for an id
    // it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required child stops during bind, instead of leaving
    // null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

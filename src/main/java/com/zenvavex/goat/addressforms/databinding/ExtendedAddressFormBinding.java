/*
 * Wraps an inflated ConstraintLayout address form with thirty typed child views: ten text inputs,
 * each paired with a TextInputLayout and one of them a ChineseIdCardNumberEditText, a RadioGroup
 * with two RadioButtons, a title, two icons, two plain divider views, and the Barrier and Group
 * helpers. bind looks every child up by its ViewIds id in a fixed order and hands them to the
 * private constructor, which is the only way to build an instance. The first absent child stops
 * the search and is named in a NullPointerException, so a partly matching layout never yields a
 * binding.
 */
package com.zenvavex.goat.addressforms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.addressforms.ViewIds;
import com.zenvavex.goat.chinaid.ui.view.ChineseIdCardNumberEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references only; the fields are final, so a view later replaced in the hierarchy is not
 * reflected here.
 */
public final class ExtendedAddressFormBinding {

  /**
   * The object passed to bind after its ConstraintLayout cast; this class gives no accessor for
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose position follows the views it references; resolved from
   * ViewIds.extendedFormBarrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * A ConstraintLayout helper: visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextInputEditText detailEditText;

  @NonNull
  public final TextInputLayout detailLayout;

  @NonNull
  public final TextInputEditText extraEditText;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText districtEditText;

  @NonNull
  public final TextInputLayout districtLayout;

  /**
   * Typed as ChineseIdCardNumberEditText, so the layout must use that class or a subclass under
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final ChineseIdCardNumberEditText idCardEditText;

  @NonNull
  public final TextInputLayout idCardLayout;

  @NonNull
  public final TextInputEditText postalEditText;

  @NonNull
  public final TextInputLayout postalLayout;

  /**
   * bind only checks that maleRadio, radioGroup and femaleRadio exist below the root, not that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  /**
   * Parameters follow lookup order, not field order. Nine are TextInputEditText, ten are
   * TextInputLayout, and there are two each of ImageView, View and RadioButton, so swapping two of
   * one type still compiles and wires fields to the wrong views; the call in bind must match this
   * list position by position.
   */
  private ExtendedAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneLayout,
      @NonNull Barrier barrier, @NonNull ImageView statusIcon, @NonNull View divider,
      @NonNull Group group, @NonNull ImageView arrowIcon, @NonNull TextView titleText,
      @NonNull View separator, @NonNull TextInputEditText addressEditText,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText zipEditText,
      @NonNull TextInputLayout zipLayout, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputEditText districtEditText,
      @NonNull TextInputLayout districtLayout, @NonNull ChineseIdCardNumberEditText idCardEditText,
      @NonNull TextInputLayout idCardLayout, @NonNull TextInputEditText detailEditText,
      @NonNull TextInputLayout detailLayout, @NonNull TextInputEditText postalEditText,
      @NonNull TextInputLayout postalLayout, @NonNull TextInputEditText extraEditText,
      @NonNull TextInputLayout extraLayout, @NonNull RadioButton maleRadio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton femaleRadio) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.group = group;
    this.arrowIcon = arrowIcon;
    this.detailEditText = detailEditText;
    this.detailLayout = detailLayout;
    this.extraEditText = extraEditText;
    this.extraLayout = extraLayout;
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.districtEditText = districtEditText;
    this.districtLayout = districtLayout;
    this.idCardEditText = idCardEditText;
    this.idCardLayout = idCardLayout;
    this.postalEditText = postalEditText;
    this.postalLayout = postalLayout;
    this.maleRadio = maleRadio;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.radioGroup = radioGroup;
    this.femaleRadio = femaleRadio;
    this.zipEditText = zipEditText;
    this.zipLayout = zipLayout;
    this.divider = divider;
    this.separator = separator;
  }

  /**
   * Succeeds only when all thirty lookups find a view. findChildViewById searches below rootView,
   * not rootView itself, and finds nothing when rootView is not a ViewGroup, so such a root fails
   * at the first lookup, on nameEditText.
   */
  @NonNull
  public static ExtendedAddressFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it; since lookups run in
    // order, the first absent child is the one reported. For example, with zipLayout and
    // cityEditText both missing, the error names zipLayout, which is checked just before
    // cityEditText.
    missingId: {
      id = ViewIds.nameEditText;
      // Each result is cast on assignment; a view of another type under the id throws
      // ClassCastException instead of taking the missing-view path.
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = ViewIds.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = ViewIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The helper views from here to separator are checked between the phone and address pairs,
      // so a missing one is reported before any address-field problem.
      id = ViewIds.extendedFormBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Each pair is checked edit text first, then layout, so when both members of a pair are
      // missing the edit text id is named.
      id = ViewIds.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = ViewIds.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = ViewIds.zipEditText;
      TextInputEditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = ViewIds.zipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = ViewIds.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = ViewIds.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = ViewIds.districtEditText;
      TextInputEditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtEditText == null) {
        break missingId;
      }

      id = ViewIds.districtLayout;
      TextInputLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = ViewIds.idCardEditText;
      ChineseIdCardNumberEditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = ViewIds.idCardLayout;
      TextInputLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = ViewIds.detailEditText;
      TextInputEditText detailEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailEditText == null) {
        break missingId;
      }

      id = ViewIds.detailLayout;
      TextInputLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = ViewIds.postalEditText;
      TextInputEditText postalEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalEditText == null) {
        break missingId;
      }

      id = ViewIds.postalLayout;
      TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      id = ViewIds.extraEditText;
      TextInputEditText extraEditText = ViewBindings.findChildViewById(rootView, id);
      if (extraEditText == null) {
        break missingId;
      }

      id = ViewIds.extraLayout;
      TextInputLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // maleRadio is checked before radioGroup and femaleRadio after it; reordering these three
      // changes only which id an error names, not the result on success.
      id = ViewIds.maleRadio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.femaleRadio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      // Reached only when all thirty children were found; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ExtendedAddressFormBinding((ConstraintLayout) rootView, nameEditText, nameLayout,
          phoneEditText, phoneLayout, barrier, statusIcon, divider, group, arrowIcon, titleText,
          separator, addressEditText, addressLayout, zipEditText, zipLayout, cityEditText,
          cityLayout, districtEditText, districtLayout, idCardEditText, idCardLayout,
          detailEditText, detailLayout, postalEditText, postalLayout, extraEditText, extraLayout,
          maleRadio, radioGroup, femaleRadio);
    }
    // getResourceName gives the package:type/entry name of the stored id, and throws
    // Resources.NotFoundException if it cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying that name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Gives typed access to the child views of the onboarding form layout. inflate turns the layout
 * into a view tree, and bind looks up every required child by id, failing fast if any is absent.
 * The result holds name, email, phone, address, city, province and postal-code inputs, most paired
 * with a TextInputLayout, plus an error TextView and two nested bindings for a progress indicator
 * and a continue button. Callers keep the binding, reach views through its public fields and place
 * getRoot's LinearLayout on screen.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.seller.onboarding.databinding.SellerOnboardingContinueButtonBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OnboardingFormBinding {
  /**
   * The inflated LinearLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * A nested binding for an included progress layout, so its inner views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ProgressIndicatorBinding includedBinding;

  /**
   * The second address line has an input but no TextInputLayout in this binding, unlike province
   * and postal code.
   */
  @NonNull
  public final TextInputEditText addressManualInputAddress2EditText;

  @NonNull
  public final TextInputEditText addressManualInputProvinceEditText;

  @NonNull
  public final TextInputLayout addressManualInputProvinceLayout;

  @NonNull
  public final TextInputEditText addressManualInputPostalCodeEditText;

  @NonNull
  public final TextInputLayout addressManualInputPostalCodeLayout;

  /**
   * A nested binding for the included continue button layout, built from its root view inside
   * bind.
   */
  @NonNull
  public final SellerOnboardingContinueButtonBinding continueButtonLayout;

  /**
   * Private, so a binding exists only after bind has found every child; every argument is non-null
   * by then.
   */
  private OnboardingFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull TextView errorText, @NonNull TextInputEditText addressInput,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout cityLayout, @NonNull ProgressIndicatorBinding includedBinding, @NonNull TextInputEditText addressManualInputAddress2EditText, @NonNull TextInputEditText addressManualInputProvinceEditText, @NonNull TextInputLayout addressManualInputProvinceLayout, @NonNull TextInputEditText addressManualInputPostalCodeEditText, @NonNull TextInputLayout addressManualInputPostalCodeLayout, @NonNull SellerOnboardingContinueButtonBinding continueButtonLayout) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.errorText = errorText;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.includedBinding = includedBinding;
    this.addressManualInputAddress2EditText = addressManualInputAddress2EditText;
    this.addressManualInputProvinceEditText = addressManualInputProvinceEditText;
    this.addressManualInputProvinceLayout = addressManualInputProvinceLayout;
    this.addressManualInputPostalCodeEditText = addressManualInputPostalCodeEditText;
    this.addressManualInputPostalCodeLayout = addressManualInputPostalCodeLayout;
    this.continueButtonLayout = continueButtonLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so the parent only supplies layout params and bind
    // always gets the inflated root; inflating with attach set would return the parent instead.
    View root = inflater.inflate(LayoutIds.onboardingForm, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after it knows which view was missing; reaching the return inside means every
    // lookup succeeded.
    missingId: {
      // Assigning id before each lookup keeps the error report correct; a lookup without it would
      // be reported under the previous id.
      id = ViewIds.formNameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.formNameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ViewIds.formEmailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.formEmailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.formPhoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.formPhoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ViewIds.formErrorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.formAddressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ViewIds.formAddressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = ViewIds.formCityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ViewIds.formCityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = ViewIds.formProgressIndicator;
      // Fetched as a plain View because it is an included layout, then handed to
      // ProgressIndicatorBinding.bind for its own children.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_includedBinding = ProgressIndicatorBinding.bind(includedBinding);

      id = ViewIds.addressManualInputAddress2EditText;
      TextInputEditText addressManualInputAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressManualInputAddress2EditText == null) {
        break missingId;
      }

      id = ViewIds.addressManualInputProvinceEditText;
      TextInputEditText addressManualInputProvinceEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressManualInputProvinceEditText == null) {
        break missingId;
      }

      id = ViewIds.addressManualInputProvinceLayout;
      TextInputLayout addressManualInputProvinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressManualInputProvinceLayout == null) {
        break missingId;
      }

      id = ViewIds.addressManualInputPostalCodeEditText;
      TextInputEditText addressManualInputPostalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressManualInputPostalCodeEditText == null) {
        break missingId;
      }

      id = ViewIds.addressManualInputPostalCodeLayout;
      TextInputLayout addressManualInputPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressManualInputPostalCodeLayout == null) {
        break missingId;
      }

      id = ViewIds.continueButtonLayout;
      View continueButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLayout == null) {
        break missingId;
      }
      // Done only after the null check, so the nested bind always receives a real view.
      SellerOnboardingContinueButtonBinding binding_continueButtonLayout = SellerOnboardingContinueButtonBinding.bind(continueButtonLayout);

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException
      // even when every child was found.
      return new OnboardingFormBinding((LinearLayout) rootView, nameInput, nameLayout, emailInput, emailLayout, phoneInput, phoneLayout, errorText, addressInput, addressLayout, cityInput, cityLayout, binding_includedBinding, addressManualInputAddress2EditText, addressManualInputProvinceEditText, addressManualInputProvinceLayout, addressManualInputPostalCodeEditText, addressManualInputPostalCodeLayout, binding_continueButtonLayout);
    }
    // Example: if formCityInput is absent, the break leaves id at ViewIds.formCityInput and
    // getResourceName gives its package:type/entry name for the message; an id the resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

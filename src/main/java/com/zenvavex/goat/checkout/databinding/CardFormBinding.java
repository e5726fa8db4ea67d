/*
 * Binds a card-entry layout whose root is a ChangeHandlerFrameLayout, exposing its child views as
 * typed public fields. The static bind method looks up each required view by an ID from ViewIds,
 * stopping at the first one that is missing. It then wraps one included view in a
 * RadioOptionBinding and passes every result to the private constructor. A binding therefore
 * exists only if every lookup succeeded, so no field is null.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class CardFormBinding {
  /**
   * Same object as formRoot; bind casts the passed root once for each.
   */
  private final ChangeHandlerFrameLayout rootView;

  public final FrameLayout numberFrame;

  public final FrameLayout detailsFrame;

  public final RadioButton saveRadio;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final ExpiryDateEditText expiryInput;

  public final TextInputLayout expiryLayout;

  public final TextInputEditText cvcInput;

  public final TextInputLayout cvcLayout;

  public final CardNumberEditText cardNumberInput;

  public final TextInputLayout cardNumberLayout;

  /**
   * The root view itself rather than a child, so no ID lookup backs this field.
   */
  public final ChangeHandlerFrameLayout formRoot;

  public final LinearLayout iconRow;

  public final ImageView brandIcon;

  public final RadioButton defaultRadio;

  public final TextView errorText;

  public final LinearLayout footerRow;

  /**
   * A nested binding built from the included view, not the view itself.
   */
  public final RadioOptionBinding includedFields;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private CardFormBinding(ChangeHandlerFrameLayout rootView, FrameLayout numberFrame,
      FrameLayout detailsFrame, RadioButton saveRadio, TextInputEditText nameInput,
      TextInputLayout nameLayout, ExpiryDateEditText expiryInput, TextInputLayout expiryLayout,
      TextInputEditText cvcInput, TextInputLayout cvcLayout, CardNumberEditText cardNumberInput,
      TextInputLayout cardNumberLayout, ChangeHandlerFrameLayout formRoot, LinearLayout iconRow,
      ImageView brandIcon, RadioButton defaultRadio, TextView errorText, LinearLayout footerRow,
      RadioOptionBinding includedFields) {
    this.rootView = rootView;
    this.numberFrame = numberFrame;
    this.detailsFrame = detailsFrame;
    this.saveRadio = saveRadio;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.cvcInput = cvcInput;
    this.cvcLayout = cvcLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberLayout = cardNumberLayout;
    this.formRoot = formRoot;
    this.iconRow = iconRow;
    this.brandIcon = brandIcon;
    this.defaultRadio = defaultRadio;
    this.errorText = errorText;
    this.footerRow = footerRow;
    this.includedFields = includedFields;
  }

  /**
   * Lookups run in field order, and each one fails fast: if the layout lacks viewIdLowE, for
   * example, bind has found numberFrame, detailsFrame and saveRadio and then throws before
   * checking any later ID.
   */
  public static CardFormBinding bind(View rootView) {
    int id = ViewIds.viewIdLowB;
    FrameLayout numberFrame = ViewBindings.findChildViewById(rootView, id);
    if (numberFrame == null) {
      // getResourceName returns the package:type/entry form, so the message names the missing view
      // rather than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowC;
    FrameLayout detailsFrame = ViewBindings.findChildViewById(rootView, id);
    if (detailsFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowD;
    RadioButton saveRadio = ViewBindings.findChildViewById(rootView, id);
    if (saveRadio == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowE;
    TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
    if (nameInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowF;
    TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
    if (nameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowG;
    ExpiryDateEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
    if (expiryInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowH;
    TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
    if (expiryLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowI;
    TextInputEditText cvcInput = ViewBindings.findChildViewById(rootView, id);
    if (cvcInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowJ;
    TextInputLayout cvcLayout = ViewBindings.findChildViewById(rootView, id);
    if (cvcLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowK;
    CardNumberEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
    if (cardNumberInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowL;
    TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
    if (cardNumberLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ChangeHandlerFrameLayout; because this cast
    // comes after eleven lookups, a missing child among those eleven is reported first.
    ChangeHandlerFrameLayout formRoot = (ChangeHandlerFrameLayout) rootView;
    id = ViewIds.viewIdLowM;
    LinearLayout iconRow = ViewBindings.findChildViewById(rootView, id);
    if (iconRow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowN;
    ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
    if (brandIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowO;
    RadioButton defaultRadio = ViewBindings.findChildViewById(rootView, id);
    if (defaultRadio == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowP;
    TextView errorText = ViewBindings.findChildViewById(rootView, id);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdLowQ;
    LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
    if (footerRow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ViewIds.viewIdCapE1;
    // Fetched as a plain View because RadioOptionBinding.bind, not this method, decides what the
    // included layout must contain.
    View includedFields = ViewBindings.findChildViewById(rootView, id);
    if (includedFields == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from the nested bind propagates out of this bind unchanged.
    RadioOptionBinding includedFields1 = RadioOptionBinding.bind(includedFields);

    // The root is cast again here for the private rootView field, the same object as formRoot.
    return new CardFormBinding((ChangeHandlerFrameLayout) rootView, numberFrame, detailsFrame, saveRadio, nameInput, nameLayout, expiryInput, expiryLayout, cvcInput, cvcLayout, cardNumberInput, cardNumberLayout, formRoot, iconRow, brandIcon, defaultRadio, errorText, footerRow, includedFields1);
  }
}

/*
 * Binds the sign-in screen's view tree into one object holding typed references to its twenty-one
 * required child views plus the root, which is itself the sign-in view. bind looks up each child
 * by id in a fixed order and returns only when all are found. The first missing id stops the
 * lookups and becomes a NullPointerException naming that resource. The private constructor just
 * stores what bind found, so bind is the only way to obtain an instance.
 */
package com.nortevan.signin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.nortevan.signin.SignInView;
import com.nortevan.signin.SignInViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class SignInBinding {
  /**
   * Kept privately as the root of the bound tree; it is the same object as the public signInView
   * field.
   */
  @NonNull
  private final SignInView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RadioButton firstChoiceRadio;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind casts the root view itself and assigns it here.
   */
  @NonNull
  public final SignInView signInView;

  @NonNull
  public final RadioButton secondChoiceRadio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbouring parameters
   * share a type, such as titleText and subtitleText, so a swap would compile but bind the wrong
   * views.
   */
  private SignInBinding(@NonNull SignInView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CheckBox rememberCheckBox,
      @NonNull Button signInButton, @NonNull TextView forgotText, @NonNull TextView signUpText,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull CheckBox passwordCheckBox, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull RadioButton firstChoiceRadio,
      @NonNull RadioGroup choiceGroup, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneLayout, @NonNull ProgressBar progressBar,
      @NonNull SignInView signInView, @NonNull RadioButton secondChoiceRadio,
      @NonNull Toolbar toolbar, @NonNull TextView footerText, @NonNull Space topSpace,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rememberCheckBox = rememberCheckBox;
    this.signInButton = signInButton;
    this.forgotText = forgotText;
    this.signUpText = signUpText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordCheckBox = passwordCheckBox;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.firstChoiceRadio = firstChoiceRadio;
    this.choiceGroup = choiceGroup;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
    this.signInView = signInView;
    this.secondChoiceRadio = secondChoiceRadio;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    // Any null lookup breaks out of this block to the throw below; the only normal exit is the
    // return at the block's end.
    missingId: {
      // Example: if the layout lacks the email input, the six lookups from titleText to signUpText
      // succeed. Then id is set to emailInput's id, that lookup returns null, and control jumps to
      // the throw with that id. The remaining views are never searched.
      id = SignInViewIds.titleText;
      // findChildViewById returns null when no view inside the root has the id. Its result is cast
      // to the declared type at assignment, so a view of the wrong class throws ClassCastException
      // instead of reaching the missing-id error.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SignInViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = SignInViewIds.rememberCheckBox;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = SignInViewIds.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = SignInViewIds.forgotText;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = SignInViewIds.signUpText;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = SignInViewIds.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = SignInViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = SignInViewIds.passwordCheckBox;
      CheckBox passwordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckBox == null) {
        break missingId;
      }

      id = SignInViewIds.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = SignInViewIds.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = SignInViewIds.firstChoiceRadio;
      RadioButton firstChoiceRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstChoiceRadio == null) {
        break missingId;
      }

      id = SignInViewIds.choiceGroup;
      RadioGroup choiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (choiceGroup == null) {
        break missingId;
      }

      id = SignInViewIds.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = SignInViewIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = SignInViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched, and this step leaves id unchanged. A root that is
      // not a SignInView throws ClassCastException here, after the earlier lookups have already
      // run.
      SignInView signInView = (SignInView) rootView;

      id = SignInViewIds.secondChoiceRadio;
      RadioButton secondChoiceRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondChoiceRadio == null) {
        break missingId;
      }

      id = SignInViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = SignInViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = SignInViewIds.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = SignInViewIds.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views. The root is passed both
      // as rootView and as signInView.
      return new SignInBinding((SignInView) rootView, titleText, subtitleText, rememberCheckBox,
          signInButton, forgotText, signUpText, emailInput, emailLayout, passwordCheckBox,
          passwordInput, passwordLayout, firstChoiceRadio, choiceGroup, phoneInput, phoneLayout,
          progressBar, signInView, secondChoiceRadio, toolbar, footerText, topSpace, bottomSpace);
    }
    // Resolves the failing id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id itself is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the onboarding search layout: a RelativeLayout root with a GoatEditText
 * search field, an empty-state TextView, a ProgressBar, a title, a divider, and nested bindings
 * for a progress indicator and a continue button. inflate creates the tree and bind checks seven
 * children in order, binding the two included layouts through their own bind methods as it goes.
 * The first child missing stops binding with a NullPointerException naming its resource id.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.seller.onboarding.databinding.SellerOnboardingContinueButtonBinding;
import com.zenvavex.goat.view.GoatEditText;

public final class OnboardingSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoatEditText searchInput;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for the included progress layout, separate from the plain progressBar field
   * above.
   */
  @NonNull
  public final ProgressIndicatorBinding includedBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the included continue button, giving access to its inner views through
   * that binding.
   */
  @NonNull
  public final SellerOnboardingContinueButtonBinding continueButtonLayout;

  private OnboardingSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull GoatEditText searchInput, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar, @NonNull ProgressIndicatorBinding includedBinding,
      @NonNull TextView titleText, @NonNull View divider,
      @NonNull SellerOnboardingContinueButtonBinding continueButtonLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.divider = divider;
    this.continueButtonLayout = continueButtonLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.onboardingSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the missing child; a
      // missing divider, for instance, reports ViewIds.searchDivider.
      id = ViewIds.searchInput;
      GoatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.searchEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.searchProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.searchProgressIndicator;
      // An included layout arrives as a plain View, which is then bound by
      // ProgressIndicatorBinding.bind.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported by its own id rather than
      // failing inside the nested bind.
      ProgressIndicatorBinding binding_includedBinding = ProgressIndicatorBinding.bind(includedBinding);

      id = ViewIds.searchTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.searchDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The same continue button id is read in the form layout's binding, so both screens bind
      // that include the same way.
      id = ViewIds.continueButtonLayout;
      View continueButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLayout == null) {
        break missingId;
      }
      SellerOnboardingContinueButtonBinding binding_continueButtonLayout = SellerOnboardingContinueButtonBinding.bind(continueButtonLayout);

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new OnboardingSearchBinding((RelativeLayout) rootView, searchInput, emptyText, progressBar, binding_includedBinding, titleText, divider, binding_continueButtonLayout);
    }
    // The id left by the break becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a form layout under a RelativeLayout root: a nested progress indicator, label and hint
 * text, email and password inputs with their TextInputLayouts, a separator, and a nested continue
 * button layout. inflate builds the tree from LayoutIds.sellerForm and calls bind, which looks the
 * nine children up in order. Two of them are wrapped in their own bindings as they are found, so a
 * missing view inside the progress indicator surfaces from its nested bind rather than from this
 * one.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.seller.onboarding.databinding.SellerOnboardingContinueButtonBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SellerFormBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the nested ProgressIndicatorBinding, so its message text and progress bar are reached
     * through this field.
     */
    @NonNull
    public final ProgressIndicatorBinding progressIndicator;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * emailInput and emailLayout are looked up separately by their own ids, and bind requires
     * both; the same holds for the password pair.
     */
    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final View separator;

    /**
     * Wraps the view found under ViewIds.continueButtonLayout in its own binding type.
     */
    @NonNull
    public final SellerOnboardingContinueButtonBinding continueButtonLayout;

    /**
     * Private; only bind calls it, with both nested bindings already built.
     */
    private SellerFormBinding(@NonNull RelativeLayout rootView, @NonNull ProgressIndicatorBinding progressIndicator, @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout, @NonNull View separator, @NonNull SellerOnboardingContinueButtonBinding continueButtonLayout) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.labelText = labelText;
        this.hintText = hintText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.separator = separator;
        this.continueButtonLayout = continueButtonLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params. The root is added
     * with addView when requested, which requires a non-null parent.
     */
    @NonNull
    public static SellerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.sellerForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested ProgressIndicatorBinding.bind runs right after its root is found, before
     * labelText is checked. So if that nested view lacks its message text, the exception names
     * ViewIds.messageText even when later views of this form are also missing.
     */
    @NonNull
    public static SellerFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.progressIndicator;
            View progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            // A missing inner child makes the nested bind throw its own NullPointerException,
            // which propagates out of this method, so the error path below is not used.
            ProgressIndicatorBinding binding_progressIndicator = ProgressIndicatorBinding.bind(progressIndicator);

            id = ViewIds.labelText;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.hintText;
            TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.emailInput;
            TextInputEditText emailInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ViewIds.emailLayout;
            TextInputLayout emailLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = ViewIds.passwordInput;
            TextInputEditText passwordInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ViewIds.passwordLayout;
            TextInputLayout passwordLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Found as a plain View and handed to SellerOnboardingContinueButtonBinding.bind
            // before the form binding is built.
            id = ViewIds.continueButtonLayout;
            View continueButtonLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButtonLayout == null) {
                break missingId;
            }
            SellerOnboardingContinueButtonBinding binding_continueButtonLayout = SellerOnboardingContinueButtonBinding.bind(continueButtonLayout);

            // The root cast to RelativeLayout runs last, after all nine lookups and both nested
            // binds.
            return new SellerFormBinding((RelativeLayout) rootView, binding_progressIndicator, labelText, hintText,
                    emailInput, emailLayout, passwordInput, passwordLayout, separator, binding_continueButtonLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

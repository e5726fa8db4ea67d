/*
 * Wraps an already inflated view tree whose root is a SignUpView and holds typed references to
 * twenty-one of its children plus the root itself. The static bind method looks up each child by
 * id in a fixed sequence. Only when every lookup succeeds does it pass them all to the private
 * constructor. The first id that finds nothing is turned into an exception naming that resource.
 * Callers get an instance only through bind, after which every field is final and keeps pointing
 * at the view found at bind time.
 */
package com.nortevan.signup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.nortevan.signup.SignUpIds;
import com.nortevan.signup.SignUpView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only, with no listeners or other state, so an instance stays valid only as
 * long as the bound view tree is in use.
 */
public final class SignUpBinding {
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final TextView firstHint;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final TextView secondHint;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Kept private, but it is the same object as the public signUpView field, because bind passes
     * the root cast to SignUpView for both constructor arguments.
     */
    @NonNull
    private final SignUpView rootView;
    @NonNull
    public final SignUpView signUpView;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View divider;

    /**
     * Private so that only bind can build an instance, which means every argument has already
     * passed its null check. Many parameters share a type (TextView, CheckBox, TextInputEditText,
     * TextInputLayout). Reordering them still compiles but attaches the wrong view to a field, so
     * the argument order in bind must match this list exactly.
     */
    private SignUpBinding(@NonNull SignUpView rootView, @NonNull CheckBox firstCheckBox,
                          @NonNull TextView firstLabel, @NonNull CheckBox secondCheckBox,
                          @NonNull TextView secondLabel, @NonNull CheckBox thirdCheckBox,
                          @NonNull Button submitButton, @NonNull View divider,
                          @NonNull TextView firstHint, @NonNull TextView secondHint,
                          @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
                          @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
                          @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmLayout,
                          @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
                          @NonNull ProgressBar progressBar, @NonNull SignUpView signUpView,
                          @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
                          @NonNull Toolbar toolbar) {
        // Assignments follow the parameter list rather than the field declarations; each is
        // independent, so their order has no effect.
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.firstLabel = firstLabel;
        this.secondCheckBox = secondCheckBox;
        this.secondLabel = secondLabel;
        this.thirdCheckBox = thirdCheckBox;
        this.submitButton = submitButton;
        this.divider = divider;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.progressBar = progressBar;
        this.signUpView = signUpView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.toolbar = toolbar;
    }

    /**
     * Expects rootView to be the inflated root, itself a SignUpView, with every required child
     * somewhere beneath it. Each step reassigns id before calling findChildViewById. When a lookup
     * returns null, the nested ifs fall through to the end with id still holding the id that
     * failed. For example, if emailLayout is absent, every check up to emailInput passes,
     * emailLayout is never assigned, and the exception names the emailLayout resource. Lookups
     * after the failing one are never attempted.
     */
    @NonNull
    public static SignUpBinding bind(@NonNull View rootView) {
        // This lookup order, not the field declaration order, decides which view gets reported
        // when more than one is absent: only the first missing one in this sequence is named.
        int id = SignUpIds.firstCheckBox;
        // findChildViewById returns a generically typed result. A view that exists under this id
        // but is not a CheckBox therefore fails with ClassCastException at this assignment, not
        // with the missing-view message; the same holds for every later lookup.
        CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (firstCheckBox != null) {
            id = SignUpIds.firstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel != null) {
                id = SignUpIds.secondCheckBox;
                CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (secondCheckBox != null) {
                    id = SignUpIds.secondLabel;
                    TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        id = SignUpIds.thirdCheckBox;
                        CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
                        if (thirdCheckBox != null) {
                            id = SignUpIds.submitButton;
                            Button submitButton = ViewBindings.findChildViewById(rootView, id);
                            if (submitButton != null) {
                                id = SignUpIds.divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = SignUpIds.firstHint;
                                    TextView firstHint = ViewBindings.findChildViewById(rootView, id);
                                    if (firstHint != null) {
                                        id = SignUpIds.secondHint;
                                        TextView secondHint = ViewBindings.findChildViewById(rootView, id);
                                        if (secondHint != null) {
                                            id = SignUpIds.emailInput;
                                            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                                            if (emailInput != null) {
                                                id = SignUpIds.emailLayout;
                                                TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (emailLayout != null) {
                                                    id = SignUpIds.passwordInput;
                                                    TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (passwordInput != null) {
                                                        id = SignUpIds.passwordLayout;
                                                        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (passwordLayout != null) {
                                                            id = SignUpIds.confirmInput;
                                                            TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
                                                            if (confirmInput != null) {
                                                                id = SignUpIds.confirmLayout;
                                                                TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (confirmLayout != null) {
                                                                    id = SignUpIds.phoneInput;
                                                                    TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                                                    if (phoneInput != null) {
                                                                        id = SignUpIds.phoneLayout;
                                                                        TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (phoneLayout != null) {
                                                                            id = SignUpIds.progressBar;
                                                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (progressBar != null) {
                                                                                // The root is cast after the first eighteen lookups
                                                                                // and before the last three. A root that is not a
                                                                                // SignUpView therefore throws ClassCastException
                                                                                // only after all of those earlier children were
                                                                                // found.
                                                                                SignUpView signUpView = (SignUpView) rootView;
                                                                                id = SignUpIds.titleLabel;
                                                                                TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleLabel != null) {
                                                                                    id = SignUpIds.subtitleLabel;
                                                                                    TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (subtitleLabel != null) {
                                                                                        id = SignUpIds.toolbar;
                                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            // rootView is cast again here for the private root
                                                                                            // field, so the root field and signUpView refer to
                                                                                            // one object.
                                                                                            return new SignUpBinding((SignUpView) rootView, firstCheckBox, firstLabel,
                                                                                                    secondCheckBox, secondLabel, thirdCheckBox, submitButton, divider,
                                                                                                    firstHint, secondHint, emailInput, emailLayout, passwordInput,
                                                                                                    passwordLayout, confirmInput, confirmLayout, phoneInput, phoneLayout,
                                                                                                    progressBar, signUpView, titleLabel, subtitleLabel, toolbar);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. At that point id is the last value
        // assigned, which is the failing one. getResourceName turns it into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull return of bind true on every
        // path that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Connects a view hierarchy to typed fields for its submit button, password input and layout,
 * progress bar and toolbar. bind() looks up each child by id and builds the binding only if every
 * lookup succeeds. The root itself must be a ResetPasswordView, and it fills both rootView and
 * resetPasswordView.
 */
package com.nortevan.resetpassword.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.nortevan.resetpassword.ResetPasswordView;
import com.nortevan.resetpassword.ResetPasswordViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordBinding {
    private final ResetPasswordView rootView;

    public final Button submitButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final ResetPasswordView resetPasswordView;

    public final Toolbar toolbar;

    private ResetPasswordBinding(ResetPasswordView rootView, Button submitButton, TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar progressBar, ResetPasswordView resetPasswordView, Toolbar toolbar) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.resetPasswordView = resetPasswordView;
        this.toolbar = toolbar;
    }

    public static ResetPasswordBinding bind(View rootView) {
        // id always holds the most recent id looked up, so after a break it names the view that
        // was missing.
        int id;
        missingId: {
            id = ResetPasswordViewIds.submitButtonId;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResetPasswordViewIds.passwordInputId;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ResetPasswordViewIds.passwordLayoutId;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = ResetPasswordViewIds.progressBarId;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This cast runs after the first four lookups, so a missing earlier child is reported
            // first. A root of another type throws ClassCastException here.
            ResetPasswordView resetPasswordView = (ResetPasswordView) rootView;

            id = ResetPasswordViewIds.toolbarId;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ResetPasswordBinding((ResetPasswordView) rootView, submitButton, passwordInput, passwordLayout, progressBar, resetPasswordView, toolbar);
        }
        // Reached only through a break. For example, when no passwordInput is found, id equals
        // ResetPasswordViewIds.passwordInputId and the message carries that id's resource name.
        // getResourceName itself throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

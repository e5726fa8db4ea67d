/*
 * Wraps an inflated view tree whose root is an SMSVerificationView and holds typed references to
 * twelve of its children. These are a MaskedEditText, seven TextViews, a ProgressBar, a Toolbar,
 * an AppBarLayout and a ConstraintLayout Placeholder. bind looks up each child by id in a fixed
 * order. It builds an instance through the private constructor only when all twelve are found.
 * Otherwise it throws, naming the resource of the first missing child in that order.
 */
package com.nortevan.sms.verification.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBindings;

import com.nortevan.sms.verification.SMSVerificationIds;
import com.nortevan.sms.verification.SMSVerificationView;
import com.nortevan.utils.android.widget.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class SMSVerificationBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView hintLabel;
    @NonNull
    public final MaskedEditText phoneInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Placeholder placeholder;
    /**
     * Unlike the children, the root is kept private and has no public field in this class; bind
     * supplies it cast to SMSVerificationView.
     */
    @NonNull
    private final SMSVerificationView rootView;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TextView thirdLabel;

    /**
     * Only bind calls this, after every argument has passed its null check. Seven parameters are
     * TextView, so the argument order in bind must match this list exactly, or labels land in the
     * wrong fields without any compile error.
     */
    private SMSVerificationBinding(@NonNull SMSVerificationView rootView, @NonNull MaskedEditText phoneInput,
                                   @NonNull TextView firstLabel, @NonNull TextView secondLabel,
                                   @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
                                   @NonNull ProgressBar progressBar, @NonNull TextView statusLabel,
                                   @NonNull TextView hintLabel, @NonNull Toolbar toolbar,
                                   @NonNull AppBarLayout appBar, @NonNull TextView footerLabel,
                                   @NonNull Placeholder placeholder) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
        this.hintLabel = hintLabel;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.footerLabel = footerLabel;
        this.placeholder = placeholder;
    }

    /**
     * id is reassigned before each lookup. When any findChildViewById returns null, the nested ifs
     * fall through with id holding that child's id. For example, if statusLabel is missing,
     * phoneInput through progressBar were all found, the message names statusLabel, and hintLabel
     * onward are never looked up.
     */
    @NonNull
    public static SMSVerificationBinding bind(@NonNull View rootView) {
        int id = SMSVerificationIds.phoneInput;
        // A view found under this id but of a different type fails with ClassCastException at this
        // assignment, not with the missing-view message.
        MaskedEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneInput != null) {
            id = SMSVerificationIds.firstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel != null) {
                id = SMSVerificationIds.secondLabel;
                TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
                if (secondLabel != null) {
                    id = SMSVerificationIds.thirdLabel;
                    TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
                    if (thirdLabel != null) {
                        id = SMSVerificationIds.fourthLabel;
                        TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
                        if (fourthLabel != null) {
                            id = SMSVerificationIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = SMSVerificationIds.statusLabel;
                                TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
                                if (statusLabel != null) {
                                    id = SMSVerificationIds.hintLabel;
                                    TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (hintLabel != null) {
                                        id = SMSVerificationIds.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = SMSVerificationIds.appBar;
                                            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
                                            if (appBar != null) {
                                                id = SMSVerificationIds.footerLabel;
                                                TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (footerLabel != null) {
                                                    id = SMSVerificationIds.placeholder;
                                                    Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
                                                    if (placeholder != null) {
                                                        // The root is cast only after all twelve children
                                                        // were found, so a root of another type passes every
                                                        // lookup and then throws ClassCastException here.
                                                        return new SMSVerificationBinding((SMSVerificationView) rootView, phoneInput,
                                                                firstLabel, secondLabel, thirdLabel, fourthLabel, progressBar,
                                                                statusLabel, hintLabel, toolbar, appBar, footerLabel, placeholder);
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
        // Reached only after a failed lookup. getResourceName converts the failing numeric id into
        // its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

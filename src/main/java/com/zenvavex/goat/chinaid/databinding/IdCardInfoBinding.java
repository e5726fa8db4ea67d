/*
 * Wraps an ID card information layout. bind finds eleven child views by id in a fixed nested order
 * and only then builds an instance that holds them in public fields. Besides standard image and
 * text views, it requires a ChineseIdCardNumberEditText, a ConstraintLayout Guideline and a
 * material TextInputLayout. The first null lookup halts the chain, and the shared id variable,
 * still set to that lookup's id, names the missing resource in the NullPointerException at the
 * end.
 */
package com.zenvavex.goat.chinaid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.chinaid.ChinaIdIds;
import com.zenvavex.goat.chinaid.ui.view.ChineseIdCardNumberEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdCardInfoBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; any other root class makes bind throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ImageView headerIcon;
    public final TextView headerText;
    public final ImageView hintIcon;
    public final TextView hintText;
    public final TextView idNumberLabel;
    /**
     * Typed as ChineseIdCardNumberEditText, so bind casts to that class, and a plain EditText with
     * this id would fail with ClassCastException.
     */
    public final ChineseIdCardNumberEditText idNumberInput;
    public final ImageView cardBackImage;
    public final ImageView cardFrontImage;
    public final TextView cardTitle;
    /**
     * A Guideline is an invisible ConstraintLayout positioning helper, yet it is still a required
     * child: its absence fails bind like any other view.
     */
    public final Guideline centerGuideline;
    /**
     * A TextInputLayout from the material components library, looked up last, so its absence is
     * reported only when all ten earlier views exist.
     */
    public final TextInputLayout idNumberInputLayout;

    /**
     * Private, so instances exist only through bind, after each view argument has been found and
     * null-checked.
     */
    private IdCardInfoBinding(ConstraintLayout rootView, ImageView headerIcon, TextView headerText, ImageView hintIcon,
            TextView hintText, TextView idNumberLabel, ChineseIdCardNumberEditText idNumberInput,
            ImageView cardBackImage, ImageView cardFrontImage, TextView cardTitle, Guideline centerGuideline,
            TextInputLayout idNumberInputLayout) {
        this.rootView = rootView;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.hintIcon = hintIcon;
        this.hintText = hintText;
        this.idNumberLabel = idNumberLabel;
        this.idNumberInput = idNumberInput;
        this.cardBackImage = cardBackImage;
        this.cardFrontImage = cardFrontImage;
        this.cardTitle = cardTitle;
        this.centerGuideline = centerGuideline;
        this.idNumberInputLayout = idNumberInputLayout;
    }

    /**
     * Each child is searched for with ViewBindings.findChildViewById, which walks the descendants
     * of view, not view itself. Each nested if runs the next lookup only when the current one
     * succeeded, so a binding comes back only with all eleven views present.
     */
    public static IdCardInfoBinding bind(View view) {
        // id is reassigned right before every lookup and untouched on failure, so once the nesting
        // unwinds it holds the id that was not found.
        int id = ChinaIdIds.headerIcon;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (headerIcon != null) {
            id = ChinaIdIds.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText != null) {
                id = ChinaIdIds.hintIcon;
                ImageView hintIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (hintIcon != null) {
                    id = ChinaIdIds.hintText;
                    TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (hintText != null) {
                        id = ChinaIdIds.idNumberLabel;
                        TextView idNumberLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (idNumberLabel != null) {
                            id = ChinaIdIds.idNumberInput;
                            // A view with this id but a different class throws ClassCastException
                            // here, before any later lookup runs.
                            ChineseIdCardNumberEditText idNumberInput = (ChineseIdCardNumberEditText) ViewBindings.findChildViewById(view,
                                    id);
                            if (idNumberInput != null) {
                                id = ChinaIdIds.cardBackImage;
                                ImageView cardBackImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (cardBackImage != null) {
                                    id = ChinaIdIds.cardFrontImage;
                                    ImageView cardFrontImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (cardFrontImage != null) {
                                        id = ChinaIdIds.cardTitle;
                                        TextView cardTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (cardTitle != null) {
                                            id = ChinaIdIds.centerGuideline;
                                            // The guideline is cast like a normal view; a
                                            // different class under this id throws
                                            // ClassCastException.
                                            Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                            if (centerGuideline != null) {
                                                id = ChinaIdIds.idNumberInputLayout;
                                                TextInputLayout idNumberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (idNumberInputLayout != null) {
                                                    // Reached only when every lookup succeeded; the root
                                                    // itself is cast, not searched for.
                                                    return new IdCardInfoBinding((ConstraintLayout) view, headerIcon,
                                                            headerText, hintIcon, hintText, idNumberLabel, idNumberInput,
                                                            cardBackImage, cardFrontImage, cardTitle, centerGuideline,
                                                            idNumberInputLayout);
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
        // Example: if everything through idNumberLabel exists but idNumberInput does not, id still
        // equals ChinaIdIds.idNumberInput, and the message carries that resource's
        // package:type/entry name.
        String resourceName = view.getResources().getResourceName(id);
        // The exception replaces a return value, so callers never see a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

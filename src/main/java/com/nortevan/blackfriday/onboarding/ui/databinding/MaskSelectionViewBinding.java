/*
 * Binds the mask selection layout: the root MaskSelectionView plus the confirm button, grid
 * RecyclerView, progress FrameLayout and toolbar, each found by id. inflate loads the layout
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind looks
 * the four children up in a fixed order and fails on the first one that is missing.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar;
import com.nortevan.blackfriday.onboarding.mask.MaskSelectionView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class MaskSelectionViewBinding {
    public final Button maskSelectionBtnConfirm;
    public final RecyclerView maskSelectionGrid;
    public final FrameLayout maskSelectionProgressLayout;
    public final BFOnboardingToolbar maskSelectionToolbar;
    private final MaskSelectionView rootView;
    /**
     * Set to the same object as rootView, so this field and getRoot return one view.
     */
    public final MaskSelectionView maskSelectionView;

    private MaskSelectionViewBinding(MaskSelectionView rootView, Button maskSelectionBtnConfirm, RecyclerView maskSelectionGrid, FrameLayout maskSelectionProgressLayout, BFOnboardingToolbar maskSelectionToolbar, MaskSelectionView maskSelectionView) {
        this.rootView = rootView;
        this.maskSelectionBtnConfirm = maskSelectionBtnConfirm;
        this.maskSelectionGrid = maskSelectionGrid;
        this.maskSelectionProgressLayout = maskSelectionProgressLayout;
        this.maskSelectionToolbar = maskSelectionToolbar;
        this.maskSelectionView = maskSelectionView;
    }

    public MaskSelectionView getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so when a check fails it still holds that child's id.
     * For example, a layout with the button but no grid reaches the throw with id equal to
     * maskSelectionGrid, and the message names that resource.
     */
    public static MaskSelectionViewBinding bind(View view) {
        int id = R.id.maskSelectionBtnConfirm;
        Button buttonConfirm = (Button) ViewBindings.findChildViewById(view, id);
        if (buttonConfirm != null) {
            id = R.id.maskSelectionGrid;
            RecyclerView gridContent = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (gridContent != null) {
                id = R.id.maskSelectionProgressLayout;
                FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (progressLayout != null) {
                    id = R.id.maskSelectionToolbar;
                    BFOnboardingToolbar toolbar = (BFOnboardingToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        // The root is cast only after all four children are found; a root of
                        // another class throws ClassCastException rather than the missing-view
                        // message.
                        MaskSelectionView maskSelectionView = (MaskSelectionView) view;
                        return new MaskSelectionViewBinding(maskSelectionView, buttonConfirm, gridContent, progressLayout, toolbar, maskSelectionView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MaskSelectionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaskSelectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mask_selection_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

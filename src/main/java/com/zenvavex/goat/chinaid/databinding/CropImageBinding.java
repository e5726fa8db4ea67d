/*
 * Wraps a crop screen layout. bind finds twenty-one required children by id in a fixed nested
 * order and wraps the one with id ChinaIdIds.frame in its own FrameBinding. It returns an instance
 * only after every lookup succeeds. The first lookup that returns null stops the descent, and the
 * shared id variable, still holding that lookup's id, feeds the error message at the end. Callers
 * get either a binding whose public fields are all set or a NullPointerException naming the first
 * absent resource in lookup order.
 */
package com.zenvavex.goat.chinaid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.chinaid.ChinaIdIds;
import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.steelkiwi.cropiwa.CropIwaView;

public final class CropImageBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; any other root class makes bind throw
     * ClassCastException instead of returning.
     */
    private final ConstraintLayout rootView;
    public final Button cancelButton;
    public final ImageView cancelIcon;
    public final TextView cancelText;
    /**
     * Typed as the cropiwa library's CropIwaView, so bind casts the found view to it and throws
     * ClassCastException if the layout holds a different class.
     */
    public final CropIwaView cropView;
    public final Group cropGroup;
    /**
     * The three mask fields are plain Views, so bind checks only that they are present, not their
     * class.
     */
    public final View maskBottom;
    public final View maskLeft;
    public final View maskRight;
    public final ImageView hintOneIcon;
    public final TextView hintOneText;
    public final ImageView hintTwoIcon;
    public final TextView hintTwoText;
    public final ImageView previewImage;
    /**
     * Holds the binding that FrameBinding.bind built from the frame view, not the view itself; it
     * is the only field that is not a view.
     */
    public final FrameBinding frame;
    public final Button retryButton;
    public final ImageView retryIcon;
    public final TextView retryText;
    public final Button confirmButton;
    public final ImageView confirmIcon;
    public final TextView confirmText;
    public final Group actionsGroup;

    /**
     * Private, so only bind creates instances, after every view argument has passed its null
     * check.
     */
    private CropImageBinding(ConstraintLayout rootView, Button cancelButton, ImageView cancelIcon, TextView cancelText,
            CropIwaView cropView, Group cropGroup, View maskBottom, View maskLeft, View maskRight,
            ImageView hintOneIcon, TextView hintOneText, ImageView hintTwoIcon, TextView hintTwoText,
            ImageView previewImage, FrameBinding frame, Button retryButton, ImageView retryIcon, TextView retryText,
            Button confirmButton, ImageView confirmIcon, TextView confirmText, Group actionsGroup) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cancelIcon = cancelIcon;
        this.cancelText = cancelText;
        this.cropView = cropView;
        this.cropGroup = cropGroup;
        this.maskBottom = maskBottom;
        this.maskLeft = maskLeft;
        this.maskRight = maskRight;
        this.hintOneIcon = hintOneIcon;
        this.hintOneText = hintOneText;
        this.hintTwoIcon = hintTwoIcon;
        this.hintTwoText = hintTwoText;
        this.previewImage = previewImage;
        this.frame = frame;
        this.retryButton = retryButton;
        this.retryIcon = retryIcon;
        this.retryText = retryText;
        this.confirmButton = confirmButton;
        this.confirmIcon = confirmIcon;
        this.confirmText = confirmText;
        this.actionsGroup = actionsGroup;
    }

    /**
     * Each child is found with ViewBindings.findChildViewById, which searches the descendants of
     * view but not view itself. Each step descends only when the previous lookup found something,
     * so the order here decides which missing view is reported when several are absent.
     */
    public static CropImageBinding bind(View view) {
        // One id variable serves every lookup; it is reassigned just before each search and left
        // as is on failure, which is how the error at the end knows what was missing.
        int id = ChinaIdIds.cancelButton;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = ChinaIdIds.cancelIcon;
            ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cancelIcon != null) {
                id = ChinaIdIds.cancelText;
                TextView cancelText = (TextView) ViewBindings.findChildViewById(view, id);
                if (cancelText != null) {
                    id = ChinaIdIds.cropView;
                    // A view with this id that is not a CropIwaView throws ClassCastException here
                    // rather than the missing-view error.
                    CropIwaView cropView = (CropIwaView) ViewBindings.findChildViewById(view, id);
                    if (cropView != null) {
                        id = ChinaIdIds.cropGroup;
                        // Group is a ConstraintLayout helper, yet it is required just like the
                        // visible views; its absence fails bind.
                        Group cropGroup = (Group) ViewBindings.findChildViewById(view, id);
                        if (cropGroup != null) {
                            id = ChinaIdIds.maskBottom;
                            View maskBottom = ViewBindings.findChildViewById(view, id);
                            if (maskBottom != null) {
                                id = ChinaIdIds.maskLeft;
                                View maskLeft = ViewBindings.findChildViewById(view, id);
                                if (maskLeft != null) {
                                    id = ChinaIdIds.maskRight;
                                    View maskRight = ViewBindings.findChildViewById(view, id);
                                    if (maskRight != null) {
                                        id = ChinaIdIds.hintOneIcon;
                                        ImageView hintOneIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (hintOneIcon != null) {
                                            id = ChinaIdIds.hintOneText;
                                            TextView hintOneText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (hintOneText != null) {
                                                id = ChinaIdIds.hintTwoIcon;
                                                ImageView hintTwoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (hintTwoIcon != null) {
                                                    id = ChinaIdIds.hintTwoText;
                                                    TextView hintTwoText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (hintTwoText != null) {
                                                        id = ChinaIdIds.previewImage;
                                                        ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (previewImage != null) {
                                                            id = ChinaIdIds.frame;
                                                            // The frame view is fetched as a plain View and
                                                            // null-checked like the others before it is wrapped.
                                                            View frameView = ViewBindings.findChildViewById(view, id);
                                                            if (frameView != null) {
                                                                // Wrapping happens inside the null check, so
                                                                // FrameBinding.bind only ever receives a found view.
                                                                // Anything it throws propagates out of this bind
                                                                // before any later lookup runs and before the error
                                                                // at the end of this method.
                                                                FrameBinding frame = FrameBinding.bind(frameView);
                                                                id = ChinaIdIds.retryButton;
                                                                // Lookups resume with the retry controls only after
                                                                // the frame binding has been built.
                                                                Button retryButton = (Button) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (retryButton != null) {
                                                                    id = ChinaIdIds.retryIcon;
                                                                    ImageView retryIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                            id);
                                                                    if (retryIcon != null) {
                                                                        id = ChinaIdIds.retryText;
                                                                        TextView retryText = (TextView) ViewBindings.findChildViewById(view,
                                                                                id);
                                                                        if (retryText != null) {
                                                                            id = ChinaIdIds.confirmButton;
                                                                            Button confirmButton = (Button) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (confirmButton != null) {
                                                                                id = ChinaIdIds.confirmIcon;
                                                                                ImageView confirmIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                                        id);
                                                                                if (confirmIcon != null) {
                                                                                    id = ChinaIdIds.confirmText;
                                                                                    TextView confirmText = (TextView) ViewBindings.findChildViewById(view,
                                                                                            id);
                                                                                    if (confirmText != null) {
                                                                                        id = ChinaIdIds.actionsGroup;
                                                                                        Group actionsGroup = (Group) ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        // actionsGroup is the final check; its body runs
                                                                                        // only when every earlier lookup found a view.
                                                                                        if (actionsGroup != null) {
                                                                                            // The root is cast rather than looked up, so it is
                                                                                            // never null-checked here; it is passed first,
                                                                                            // followed by the twenty-one fields in declaration
                                                                                            // order.
                                                                                            return new CropImageBinding((ConstraintLayout) view,
                                                                                                    cancelButton, cancelIcon, cancelText, cropView,
                                                                                                    cropGroup, maskBottom, maskLeft, maskRight,
                                                                                                    hintOneIcon, hintOneText, hintTwoIcon, hintTwoText,
                                                                                                    previewImage, frame, retryButton, retryIcon,
                                                                                                    retryText, confirmButton, confirmIcon, confirmText,
                                                                                                    actionsGroup);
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
        // Reached only when a lookup returned null, since every complete path returns above.
        // Example: if every view through previewImage exists but nothing matches ChinaIdIds.frame,
        // id still equals ChinaIdIds.frame. The message names the frame resource, and no
        // FrameBinding is created.
        String resourceName = view.getResources().getResourceName(id);
        // The name from getResourceName, in package:type/entry form, is appended so the exception
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Wraps a camera screen layout. bind looks up nineteen required child views by id in a fixed
 * nested order and builds an instance whose public fields hold them only when every lookup
 * succeeds. The first lookup that returns null stops the descent. The shared id variable, still
 * holding that lookup's id, then feeds the error at the end. Callers therefore get either a
 * binding whose public fields are all non-null or a NullPointerException naming the first absent
 * view in lookup order.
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
import com.zenvavex.goat.view.AutoFitTextureView;

public final class CameraFragmentBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; a root of any other class makes bind
     * throw ClassCastException before an instance exists.
     */
    private final ConstraintLayout rootView;
    public final View bottomPanel;
    public final View cameraFrame;
    /**
     * Typed as AutoFitTextureView, so bind casts the found view to that class and throws
     * ClassCastException if the layout holds a different one.
     */
    public final AutoFitTextureView cameraPreview;
    /**
     * Groups are ConstraintLayout helpers that apply their visibility to the views they reference,
     * but bind still requires them to be present like any other child.
     */
    public final Group cameraGroup;
    public final View captureArea;
    public final ImageView stepOneIcon;
    public final TextView stepOneText;
    public final ImageView stepTwoIcon;
    public final TextView stepTwoText;
    public final ImageView overlayImage;
    public final Group stepsGroup;
    public final Button leftButton;
    public final ImageView leftIcon;
    public final TextView leftText;
    public final Button rightButton;
    public final ImageView rightIcon;
    public final TextView rightText;
    public final ImageView frameImage;
    public final View topPanel;

    /**
     * Private, so instances come only from bind, which has null-checked every view before passing
     * it in.
     */
    private CameraFragmentBinding(ConstraintLayout rootView, View bottomPanel, View cameraFrame,
            AutoFitTextureView cameraPreview, Group cameraGroup, View captureArea, ImageView stepOneIcon,
            TextView stepOneText, ImageView stepTwoIcon, TextView stepTwoText, ImageView overlayImage,
            Group stepsGroup, Button leftButton, ImageView leftIcon, TextView leftText, Button rightButton,
            ImageView rightIcon, TextView rightText, ImageView frameImage, View topPanel) {
        this.rootView = rootView;
        // Every field is final and assigned once here, so a binding keeps pointing at the same
        // views after bind returns.
        this.bottomPanel = bottomPanel;
        this.cameraFrame = cameraFrame;
        this.cameraPreview = cameraPreview;
        this.cameraGroup = cameraGroup;
        this.captureArea = captureArea;
        this.stepOneIcon = stepOneIcon;
        this.stepOneText = stepOneText;
        this.stepTwoIcon = stepTwoIcon;
        this.stepTwoText = stepTwoText;
        this.overlayImage = overlayImage;
        this.stepsGroup = stepsGroup;
        this.leftButton = leftButton;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightButton = rightButton;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.frameImage = frameImage;
        this.topPanel = topPanel;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
     * view rather than view itself. A binding is returned only if every lookup succeeds. When
     * several views are absent, the order of the checks decides which one is reported.
     */
    public static CameraFragmentBinding bind(View view) {
        // id is overwritten just before each lookup and left unchanged on failure, so after the
        // nested ifs it still holds the id that came back null.
        int id = ChinaIdIds.bottomPanel;
        // Plain View fields need no cast, so a view of any class satisfies them; only the null
        // check applies.
        View bottomPanel = ViewBindings.findChildViewById(view, id);
        if (bottomPanel != null) {
            id = ChinaIdIds.cameraFrame;
            View cameraFrame = ViewBindings.findChildViewById(view, id);
            if (cameraFrame != null) {
                id = ChinaIdIds.cameraPreview;
                // A found view of the wrong class throws ClassCastException here, not the
                // missing-view error at the end.
                AutoFitTextureView cameraPreview = (AutoFitTextureView) ViewBindings.findChildViewById(view, id);
                if (cameraPreview != null) {
                    id = ChinaIdIds.cameraGroup;
                    Group cameraGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (cameraGroup != null) {
                        id = ChinaIdIds.captureArea;
                        View captureArea = ViewBindings.findChildViewById(view, id);
                        if (captureArea != null) {
                            id = ChinaIdIds.stepOneIcon;
                            ImageView stepOneIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (stepOneIcon != null) {
                                id = ChinaIdIds.stepOneText;
                                TextView stepOneText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (stepOneText != null) {
                                    id = ChinaIdIds.stepTwoIcon;
                                    ImageView stepTwoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (stepTwoIcon != null) {
                                        id = ChinaIdIds.stepTwoText;
                                        TextView stepTwoText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (stepTwoText != null) {
                                            // Every further level repeats the same pattern: set
                                            // id, look up, test for null, and descend only on
                                            // success.
                                            id = ChinaIdIds.overlayImage;
                                            ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (overlayImage != null) {
                                                id = ChinaIdIds.stepsGroup;
                                                Group stepsGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                if (stepsGroup != null) {
                                                    id = ChinaIdIds.leftButton;
                                                    Button leftButton = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (leftButton != null) {
                                                        id = ChinaIdIds.leftIcon;
                                                        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (leftIcon != null) {
                                                            id = ChinaIdIds.leftText;
                                                            TextView leftText = (TextView) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (leftText != null) {
                                                                id = ChinaIdIds.rightButton;
                                                                Button rightButton = (Button) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (rightButton != null) {
                                                                    id = ChinaIdIds.rightIcon;
                                                                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                            id);
                                                                    if (rightIcon != null) {
                                                                        id = ChinaIdIds.rightText;
                                                                        TextView rightText = (TextView) ViewBindings.findChildViewById(view,
                                                                                id);
                                                                        if (rightText != null) {
                                                                            id = ChinaIdIds.frameImage;
                                                                            ImageView frameImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (frameImage != null) {
                                                                                id = ChinaIdIds.topPanel;
                                                                                View topPanel = ViewBindings.findChildViewById(view, id);
                                                                                // topPanel is the last check, so reaching its body
                                                                                // means all nineteen views were found.
                                                                                if (topPanel != null) {
                                                                                    // The root itself is cast, not looked up, so it
                                                                                    // never goes through findChildViewById; a root that
                                                                                    // is not a ConstraintLayout fails here with
                                                                                    // ClassCastException.
                                                                                    return new CameraFragmentBinding((ConstraintLayout) view,
                                                                                            bottomPanel, cameraFrame, cameraPreview, cameraGroup,
                                                                                            captureArea, stepOneIcon, stepOneText, stepTwoIcon,
                                                                                            stepTwoText, overlayImage, stepsGroup, leftButton,
                                                                                            leftIcon, leftText, rightButton, rightIcon, rightText,
                                                                                            frameImage, topPanel);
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
        // Reached only when some lookup returned null, since every complete path returns above.
        // Example: if the views through stepsGroup exist but leftButton is absent, id still equals
        // ChinaIdIds.leftButton. getResourceName then turns it into the package:type/entry name
        // used in the message.
        String resourceName = view.getResources().getResourceName(id);
        // Failure surfaces as an exception rather than a null return, so a caller never receives a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

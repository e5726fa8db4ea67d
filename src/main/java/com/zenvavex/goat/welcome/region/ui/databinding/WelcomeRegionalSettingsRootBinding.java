/*
 * Binds the outer regional-settings view. bind finds the content frame, the change-handler frame
 * and a nested content view by id, then hands that nested view to
 * WelcomeRegionalSettingsBinding.bind so its children are bound too. The root must itself be a
 * WelcomeRegionalSettingsView, which is stored both as the private rootView and as the public
 * regionalSettingsView. A missing child at this level throws NullPointerException naming it, while
 * a missing child inside the nested view throws from the nested bind instead.
 */
package com.zenvavex.goat.welcome.region.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.welcome.region.ui.WelcomeRegionIds;
import com.zenvavex.goat.welcome.region.ui.WelcomeRegionalSettingsView;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class WelcomeRegionalSettingsRootBinding {
    private final WelcomeRegionalSettingsView rootView;

    public final FrameLayout contentFrame;
    public final ChangeHandlerFrameLayout changeHandlerFrame;
    public final WelcomeRegionalSettingsBinding contentBinding;
    public final WelcomeRegionalSettingsView regionalSettingsView;

    private WelcomeRegionalSettingsRootBinding(WelcomeRegionalSettingsView rootView,
                                               FrameLayout contentFrame,
                                               ChangeHandlerFrameLayout changeHandlerFrame,
                                               WelcomeRegionalSettingsBinding contentBinding,
                                               WelcomeRegionalSettingsView regionalSettingsView) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.changeHandlerFrame = changeHandlerFrame;
        this.contentBinding = contentBinding;
        this.regionalSettingsView = regionalSettingsView;
    }

    public static WelcomeRegionalSettingsRootBinding bind(View root) {
        int id = WelcomeRegionIds.contentFrameId;

        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (contentFrame != null) {
            id = WelcomeRegionIds.changeHandlerFrameId;
            ChangeHandlerFrameLayout changeHandlerFrame = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(root, id);
            if (changeHandlerFrame != null) {
                id = WelcomeRegionIds.contentBindingId;
                View contentView = ViewBindings.findChildViewById(root, id);
                if (contentView != null) {
                    // Failures inside the nested layout surface as the nested binding's own
                    // exception, so this method's id is never reported for them.
                    WelcomeRegionalSettingsBinding contentBinding = WelcomeRegionalSettingsBinding.bind(contentView);
                    // Cast throws ClassCastException if root is not a WelcomeRegionalSettingsView;
                    // the same object is passed twice to the constructor.
                    WelcomeRegionalSettingsView regionalSettingsView = (WelcomeRegionalSettingsView) root;

                    return new WelcomeRegionalSettingsRootBinding((WelcomeRegionalSettingsView) root,
                            contentFrame,
                            changeHandlerFrame,
                            contentBinding,
                            regionalSettingsView);
                }
            }
        }

        // Reached only when one of the three lookups returned null; id names the last one tried.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)));
    }
}

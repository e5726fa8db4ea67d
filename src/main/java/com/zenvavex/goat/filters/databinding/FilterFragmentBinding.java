/*
 * Turns an inflated layout into a holder of typed references: bind searches the LinearLayout root
 * for 34 IDs from FilterIds in a fixed order, null-checks each result, and hands six of the found
 * views to their own binding classes before the next lookup. The root is cast and the constructor
 * called only after every lookup succeeds, so a caller gets either a holder with all fields set or
 * an exception. The local id is the only state shared across the steps; it holds the last ID
 * tried, and the failure path turns it into a resource name.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

/**
 * Immutable holder: every public field is final and is assigned once in the private constructor,
 * which bind calls only after each lookup has returned a non-null view.
 */
public final class FilterFragmentBinding {
    /**
     * The view bind was given, stored after the cast to LinearLayout; the cast happens only after
     * all lookups and nested binds have passed.
     */
    private final LinearLayout root;

    /**
     * Holds the FilterItemBinding built from the view under FilterIds.header, not the View itself.
     */
    public final FilterItemBinding header;

    public final View divider;

    /**
     * Nested binding built from the sectionA view; the raw view is not kept as a separate field.
     */
    public final FilterSectionBinding sectionA;

    public final View sectionADivider;

    /**
     * Nested FilterRowBinding built from the view found under FilterIds.sectionB.
     */
    public final FilterRowBinding sectionB;

    public final View panelBackground;

    /**
     * Typed as RecyclerView, so the lookup that fills it fails with ClassCastException if the view
     * with that ID is of another class.
     */
    public final RecyclerView filterList;

    public final View filterListDivider;

    public final TextView title;

    /**
     * Nested FilterHeaderBinding built from the view found under FilterIds.toggleSection.
     */
    public final FilterHeaderBinding toggleSection;

    public final View toggleDivider;

    /**
     * Filled by a lookup whose result is assigned to a ScrollView local, so the view with this ID
     * must be a ScrollView or a subclass.
     */
    public final ScrollView scrollContent;

    public final RecyclerView optionsList;

    public final View optionsDivider;

    public final TextView optionsTitle;

    public final RecyclerView tagList;

    public final View tagDivider;

    public final TextView tagTitle;

    /**
     * A ConstraintLayout Guideline found by ID like any other child; it is required, so a layout
     * without it makes bind throw.
     */
    public final Guideline guideline;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final View containerDivider;

    /**
     * Typed as android.widget.Switch; a view of another class under enableSwitch fails at the
     * lookup with ClassCastException.
     */
    public final Switch enableSwitch;

    public final Guideline midGuideline;

    /**
     * TextPairBinding built from the rangeSection view; through it, titleText and subtitleText are
     * reachable, and its container is that same rangeSection view.
     */
    public final TextPairBinding rangeSection;

    public final View rangeDivider;

    public final TextView rangeMin;

    public final RecyclerView rangeList;

    public final TextView rangeMax;

    public final ConstraintLayout rangeContainer;

    public final View rangeContainerDivider;

    public final Switch rangeSwitch;

    public final View footerDivider;

    /**
     * ActionButtonBinding built from the footer view; its container field is that footer view,
     * cast to FrameLayout, and its button is the child under FilterIds.actionButton.
     */
    public final ActionButtonBinding footer;

    /**
     * Private, and called only from bind; arguments are positional and many share the type View,
     * so swapping two dividers in the call still compiles but puts each view in the wrong field.
     */
    private FilterFragmentBinding(LinearLayout root, FilterItemBinding header, View divider,
            FilterSectionBinding sectionA, View sectionADivider, FilterRowBinding sectionB,
            View panelBackground, RecyclerView filterList, View filterListDivider, TextView title,
            FilterHeaderBinding toggleSection, View toggleDivider, ScrollView scrollContent,
            RecyclerView optionsList, View optionsDivider, TextView optionsTitle,
            RecyclerView tagList, View tagDivider, TextView tagTitle, Guideline guideline,
            ImageView icon, ConstraintLayout container, View containerDivider, Switch enableSwitch,
            Guideline midGuideline, TextPairBinding rangeSection, View rangeDivider,
            TextView rangeMin, RecyclerView rangeList, TextView rangeMax,
            ConstraintLayout rangeContainer, View rangeContainerDivider, Switch rangeSwitch,
            View footerDivider, ActionButtonBinding footer) {
        this.root = root;
        this.header = header;
        this.divider = divider;
        this.sectionA = sectionA;
        this.sectionADivider = sectionADivider;
        this.sectionB = sectionB;
        this.panelBackground = panelBackground;
        this.filterList = filterList;
        this.filterListDivider = filterListDivider;
        this.title = title;
        this.toggleSection = toggleSection;
        this.toggleDivider = toggleDivider;
        this.scrollContent = scrollContent;
        this.optionsList = optionsList;
        this.optionsDivider = optionsDivider;
        this.optionsTitle = optionsTitle;
        this.tagList = tagList;
        this.tagDivider = tagDivider;
        this.tagTitle = tagTitle;
        this.guideline = guideline;
        this.icon = icon;
        this.container = container;
        this.containerDivider = containerDivider;
        this.enableSwitch = enableSwitch;
        this.midGuideline = midGuideline;
        this.rangeSection = rangeSection;
        this.rangeDivider = rangeDivider;
        this.rangeMin = rangeMin;
        this.rangeList = rangeList;
        this.rangeMax = rangeMax;
        this.rangeContainer = rangeContainer;
        this.rangeContainerDivider = rangeContainerDivider;
        this.rangeSwitch = rangeSwitch;
        this.footerDivider = footerDivider;
        this.footer = footer;
    }

    /**
     * Binds by walking the IDs in field order, each step nested inside the previous null check, so
     * the first absent view stops the walk and nothing after it is looked up. Nested binding
     * classes run as soon as their view is found, so an exception from one of them leaves this
     * method at that point, ahead of any later lookup.
     */
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read it; every
        // step writes it before its lookup, so on failure it names the view that was not found.
        int id;
        // Each successful path ends in a return inside this block; execution only reaches the code
        // after the block when some findChildViewById call returned null.
        missingId: {
            id = FilterIds.header;
            // findChildViewById searches inside rootView and returns null when no view has the ID;
            // if two views share an ID, only the first one found is returned.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The nested bind runs before the next lookup, so any exception it throws
                // propagates from here and the divider check never happens.
                FilterItemBinding binding_header = FilterItemBinding.bind(header);
                id = FilterIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = FilterIds.sectionA;
                    View sectionA = ViewBindings.findChildViewById(rootView, id);
                    if (sectionA != null) {
                        // Same ordering rule as the header: sectionA is handed to its binding
                        // class before sectionADivider is searched for.
                        FilterSectionBinding binding_sectionA = FilterSectionBinding.bind(sectionA);
                        id = FilterIds.sectionADivider;
                        View sectionADivider = ViewBindings.findChildViewById(rootView, id);
                        if (sectionADivider != null) {
                            id = FilterIds.sectionB;
                            View sectionB = ViewBindings.findChildViewById(rootView, id);
                            if (sectionB != null) {
                                // FilterRowBinding.bind receives the sectionB view itself, not
                                // rootView, so its own lookups are confined to that subtree.
                                FilterRowBinding binding_sectionB = FilterRowBinding.bind(sectionB);
                                id = FilterIds.panelBackground;
                                View panelBackground = ViewBindings.findChildViewById(rootView, id);
                                if (panelBackground != null) {
                                    id = FilterIds.filterList;
                                    // findChildViewById is generic, so the cast to RecyclerView
                                    // happens at this assignment; a view of another class under
                                    // filterList throws ClassCastException here instead of falling
                                    // through to the NullPointerException below.
                                    RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
                                    if (filterList != null) {
                                        id = FilterIds.filterListDivider;
                                        View filterListDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (filterListDivider != null) {
                                            id = FilterIds.title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = FilterIds.toggleSection;
                                                View toggleSection = ViewBindings.findChildViewById(rootView, id);
                                                if (toggleSection != null) {
                                                    // The nested header binding is built from
                                                    // toggleSection before toggleDivider is looked up,
                                                    // keeping the same build-as-found order.
                                                    FilterHeaderBinding binding_toggleSection = FilterHeaderBinding.bind(toggleSection);
                                                    id = FilterIds.toggleDivider;
                                                    View toggleDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (toggleDivider != null) {
                                                        id = FilterIds.scrollContent;
                                                        // A mismatched class under this ID throws
                                                        // ClassCastException at the assignment, and a
                                                        // missing view falls out of the block with id left
                                                        // at FilterIds.scrollContent.
                                                        ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollContent != null) {
                                                            id = FilterIds.optionsList;
                                                            RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
                                                            if (optionsList != null) {
                                                                id = FilterIds.optionsDivider;
                                                                View optionsDivider = ViewBindings.findChildViewById(rootView, id);
                                                                if (optionsDivider != null) {
                                                                    id = FilterIds.optionsTitle;
                                                                    TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (optionsTitle != null) {
                                                                        id = FilterIds.tagList;
                                                                        RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tagList != null) {
                                                                            id = FilterIds.tagDivider;
                                                                            View tagDivider = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tagDivider != null) {
                                                                                id = FilterIds.tagTitle;
                                                                                TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tagTitle != null) {
                                                                                    id = FilterIds.guideline;
                                                                                    // Guidelines are looked up and null-checked like
                                                                                    // visible views, so a layout that drops this
                                                                                    // guideline makes bind throw.
                                                                                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (guideline != null) {
                                                                                        id = FilterIds.icon;
                                                                                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (icon != null) {
                                                                                            id = FilterIds.container;
                                                                                            // Assigned to a ConstraintLayout local, so the
                                                                                            // container view must be a ConstraintLayout or a
                                                                                            // subclass.
                                                                                            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (container != null) {
                                                                                                id = FilterIds.containerDivider;
                                                                                                View containerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (containerDivider != null) {
                                                                                                    id = FilterIds.enableSwitch;
                                                                                                    // Switch here is android.widget.Switch, as imported;
                                                                                                    // a view of another class under this ID fails with
                                                                                                    // ClassCastException.
                                                                                                    Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (enableSwitch != null) {
                                                                                                        id = FilterIds.midGuideline;
                                                                                                        Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (midGuideline != null) {
                                                                                                            id = FilterIds.rangeSection;
                                                                                                            View rangeSection = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rangeSection != null) {
                                                                                                                // TextPairBinding.bind finds titleText, casts
                                                                                                                // rangeSection to ConstraintLayout, then finds
                                                                                                                // subtitleText; if either text view is absent, it
                                                                                                                // throws its own NullPointerException naming that
                                                                                                                // ID, so the message names an inner view rather than
                                                                                                                // anything in this method.
                                                                                                                TextPairBinding binding_rangeSection = TextPairBinding.bind(rangeSection);
                                                                                                                id = FilterIds.rangeDivider;
                                                                                                                View rangeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rangeDivider != null) {
                                                                                                                    id = FilterIds.rangeMin;
                                                                                                                    TextView rangeMin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rangeMin != null) {
                                                                                                                        id = FilterIds.rangeList;
                                                                                                                        RecyclerView rangeList = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rangeList != null) {
                                                                                                                            id = FilterIds.rangeMax;
                                                                                                                            TextView rangeMax = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rangeMax != null) {
                                                                                                                                id = FilterIds.rangeContainer;
                                                                                                                                // Second ConstraintLayout lookup; it is held
                                                                                                                                // separately from container even though both have
                                                                                                                                // the same type.
                                                                                                                                ConstraintLayout rangeContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (rangeContainer != null) {
                                                                                                                                    id = FilterIds.rangeContainerDivider;
                                                                                                                                    View rangeContainerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (rangeContainerDivider != null) {
                                                                                                                                        id = FilterIds.rangeSwitch;
                                                                                                                                        Switch rangeSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // After rangeSwitch only the footer divider and the
                                                                                                                                        // footer remain, so a failure past this point leaves
                                                                                                                                        // id at FilterIds.footerDivider or FilterIds.footer.
                                                                                                                                        if (rangeSwitch != null) {
                                                                                                                                            id = FilterIds.footerDivider;
                                                                                                                                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (footerDivider != null) {
                                                                                                                                                // The same FilterIds.footer constant is looked up by
                                                                                                                                                // the grid, list, panel, root and sidebar bindings,
                                                                                                                                                // each inside its own root view.
                                                                                                                                                id = FilterIds.footer;
                                                                                                                                                View footer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (footer != null) {
                                                                                                                                                    // ActionButtonBinding.bind casts the footer view to
                                                                                                                                                    // FrameLayout before searching it for the action
                                                                                                                                                    // button, so a footer of another class throws
                                                                                                                                                    // ClassCastException here, and one without the
                                                                                                                                                    // button throws a NullPointerException naming
                                                                                                                                                    // FilterIds.actionButton.
                                                                                                                                                    ActionButtonBinding binding_footer = ActionButtonBinding.bind(footer);
                                                                                                                                                    // Reached only when all 34 lookups found a view; the
                                                                                                                                                    // LinearLayout cast is the last check, so a root of
                                                                                                                                                    // the wrong class fails here after every child
                                                                                                                                                    // lookup has already succeeded.
                                                                                                                                                    return new FilterFragmentBinding((LinearLayout) rootView, binding_header, divider,
                                                                                                                                                            binding_sectionA, sectionADivider, binding_sectionB, panelBackground,
                                                                                                                                                            filterList, filterListDivider, title, binding_toggleSection,
                                                                                                                                                            toggleDivider, scrollContent, optionsList, optionsDivider, optionsTitle,
                                                                                                                                                            tagList, tagDivider, tagTitle, guideline, icon, container,
                                                                                                                                                            containerDivider, enableSwitch, midGuideline, binding_rangeSection,
                                                                                                                                                            rangeDivider, rangeMin, rangeList, rangeMax, rangeContainer,
                                                                                                                                                            rangeContainerDivider, rangeSwitch, footerDivider, binding_footer);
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
        // Example: if header through toggleSection are found but FilterIds.toggleDivider returns
        // null, the walk leaves the block with id equal to FilterIds.toggleDivider, and that
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose here to report a view absent from the layout;
        // no null dereference takes place.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

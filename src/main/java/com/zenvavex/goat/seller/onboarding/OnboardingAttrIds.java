package com.zenvavex.goat.seller.onboarding;

/**
 * Attribute resource id used by the onboarding module.
 */
public final class OnboardingAttrIds {

    public static final int resourceId;

    static {
        // Assigned in a static block, so readers get it at runtime rather than inlined.
        resourceId = 2130969219;
    }

}

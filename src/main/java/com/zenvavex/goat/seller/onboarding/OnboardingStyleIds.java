package com.zenvavex.goat.seller.onboarding;

/**
 * Style resource id used by the onboarding module.
 */
public final class OnboardingStyleIds {

    public static final int resourceId;

    static {
        // Assigned in a static block, so it is read at runtime, not inlined.
        resourceId = 2131821041;
    }

}

package com.zenvavex.goat.seller.onboarding;

/**
 * Color resource id used by the onboarding module.
 */
public final class OnboardingColorIds {

    public static final int resourceId;

    static {
        // Assigned in a static block, so it is not a compile-time constant.
        resourceId = 2131099880;
    }

}

package com.zenvavex.goat.seller.onboarding;

/**
 * Dimension resource ids used by the onboarding module.
 */
public final class OnboardingDimenIds {

    public static final int firstResourceId;
    public static final int secondResourceId;

    static {
        // Both are set in a static block, so neither is inlined into callers.
        firstResourceId = 2131165278;
        secondResourceId = 2131165809;
    }

}

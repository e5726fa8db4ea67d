/*
 * Another empty final class in the mask package, with no members.
 */
package com.nortevan.blackfriday.onboarding.mask;

public final class MaskSelectionPlaceholderB {}

package com.nortevan.blackfriday.profile;

/* Empty marker class. */
public final class ProfileUnusedMarkerA {}

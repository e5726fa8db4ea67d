/*
 * Builder contract for setting the banner's click listener and a string id.
 */
package com.nortevan.holidaybanner;

public interface HolidayBannerModelBuilder {
    HolidayBannerModelBuilder setClickListener(BannerListener bannerListener);

    HolidayBannerModelBuilder id(CharSequence charSequence);
}

/*
 * Declares the fluent setter contract for the ticket-image list item model. Every method returns
 * the builder, so calls can be chained, and the Epoxy model class in this package implements it
 * with narrower return types. Callers set an id and, if needed, a layout, listeners or span
 * override, then the image URL, all before the model is added to a controller.
 */
package com.nortevan.blackfriday.onboarding.ticketscount;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AchievementTicketItemViewModelBuilder {
    AchievementTicketItemViewModelBuilder id(long id);

    AchievementTicketItemViewModelBuilder id(long id1, long id2);

    AchievementTicketItemViewModelBuilder id(CharSequence key);

    AchievementTicketItemViewModelBuilder id(CharSequence key, long id);

    AchievementTicketItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AchievementTicketItemViewModelBuilder id(Number... ids);

    AchievementTicketItemViewModelBuilder layout(int layoutRes);

    AchievementTicketItemViewModelBuilder onBind(OnModelBoundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener);

    AchievementTicketItemViewModelBuilder onUnbind(OnModelUnboundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener);

    AchievementTicketItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener);

    AchievementTicketItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener);

    AchievementTicketItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * This is the only item-specific property, and the model hands this string to the view's
     * setTicketImageUrl when it binds.
     */
    AchievementTicketItemViewModelBuilder ticketImageUrl(String ticketImageUrl);
}

/*
 * Describes one full-width list row that shows a ticket image, for an Epoxy controller. The model
 * holds one piece of state, the image URL. Its setter changes the URL only after calling
 * onMutation, and bind pushes the URL into AchievementTicketItemView. equals and hashCode include
 * the URL, so Epoxy's diffing treats models with different URLs as changed. The two-argument bind
 * then compares with the previous model and skips setting a URL that has not changed. The pre-bind
 * and post-bind hooks check that the model was not altered after it was added.
 */
package com.nortevan.blackfriday.onboarding.ticketscount;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.onboarding.ui.R;

public class AchievementTicketItemViewModel_ extends EpoxyModel<AchievementTicketItemView> implements GeneratedModel<AchievementTicketItemView>, AchievementTicketItemViewModelBuilder {
    private OnModelBoundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds null until ticketImageUrl(String) is called, and reset() returns it to null; a null is
     * passed to the view unchanged.
     */
    private String ticketImageUrl_String = null;

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AchievementTicketItemViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AchievementTicketItemViewModel_ achievementTicketItemViewModel_ = (AchievementTicketItemViewModel_) obj;
        achievementTicketItemViewModel_.getClass();
        String ticketImageUrl = this.ticketImageUrl_String;
        String otherTicketImageUrl = achievementTicketItemViewModel_.ticketImageUrl_String;
        return ticketImageUrl != null ? ticketImageUrl.equals(otherTicketImageUrl) : otherTicketImageUrl == null;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        // This layout is inflated when no layout(int) value has been set on the model.
        return R.layout.achievement_ticket_item_view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Mirrors equals. Each zero term adds nothing but another factor of 31, so with a null URL
        // the result is the base hash times 31 to the fifth (28,629,151), and a non-null URL adds
        // its String hash last. Because the URL is hashed, changing it after add breaks the
        // bind-time validation.
        int hashCode = super.hashCode();
        String ticketImageUrl = this.ticketImageUrl_String;
        return (((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (ticketImageUrl != null ? ticketImageUrl.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "AchievementTicketItemViewModel_{ticketImageUrl_String=" + this.ticketImageUrl_String + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(AchievementTicketItemView achievementTicketItemView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, AchievementTicketItemView achievementTicketItemView, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ onBind(OnModelBoundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener) {
        onMutation();
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ onUnbind(OnModelUnboundListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener) {
        onMutation();
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener) {
        onMutation();
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchievementTicketItemViewModel_, AchievementTicketItemView> listener) {
        onMutation();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ reset() {
        this.ticketImageUrl_String = null;
        super.reset();
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ ticketImageUrl(String ticketImageUrl) {
        // onMutation runs before the field is written, so Epoxy can reject a change to a model
        // that is already added, before its state diverges from the recorded hash.
        onMutation();
        this.ticketImageUrl_String = ticketImageUrl;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(AchievementTicketItemView achievementTicketItemView) {
        super.unbind(achievementTicketItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AchievementTicketItemView achievementTicketItemView) {
        super.bind(achievementTicketItemView);
        achievementTicketItemView.setTicketImageUrl(this.ticketImageUrl_String);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AchievementTicketItemView achievementTicketItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, achievementTicketItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, AchievementTicketItemView achievementTicketItemView) {
        super.onVisibilityStateChanged(visibilityState, achievementTicketItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public AchievementTicketItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Plain getter with no onMutation call, so reading the URL is allowed at any time.
     */
    public String ticketImageUrl() {
        return this.ticketImageUrl_String;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(AchievementTicketItemView achievementTicketItemView, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof AchievementTicketItemViewModel_)) {
            bind(achievementTicketItemView);
            return;
        }
        AchievementTicketItemViewModel_ achievementTicketItemViewModel_ = (AchievementTicketItemViewModel_) previouslyBoundModel;
        // The base bind runs on every path here, before the URL comparison.
        super.bind(achievementTicketItemView);
        String ticketImageUrl = this.ticketImageUrl_String;
        String previousTicketImageUrl = achievementTicketItemViewModel_.ticketImageUrl_String;
        if (ticketImageUrl != null) {
            if (ticketImageUrl.equals(previousTicketImageUrl)) {
                return;
            }
        } else if (previousTicketImageUrl == null) {
            return;
        }
        achievementTicketItemView.setTicketImageUrl(this.ticketImageUrl_String);
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemViewModelBuilder
    public AchievementTicketItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}

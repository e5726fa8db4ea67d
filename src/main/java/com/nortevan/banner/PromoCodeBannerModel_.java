/*
 * Describes one promo code banner row for an Epoxy list and pushes its state onto a
 * PromoCodeBanner view. Callers set a promo code, a full-span flag and a click listener through
 * chained setters, then add the model to a controller, which fails unless a promo code was given.
 * A full bind copies every field onto the view, while a rebind copies only those that differ from
 * the previous model, and after each bind the view is asked to refresh. equals and hashCode
 * compare the promo code and flag by value but the listener only by whether one is set.
 */
package com.nortevan.banner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.promo.code.models.PromoCode;

import java.util.BitSet;

public class PromoCodeBannerModel_ extends EpoxyModel<PromoCodeBanner>
    implements GeneratedModel<PromoCodeBanner>, PromoCodeBannerModelBuilder {
  /**
   * Bit 0 records that setPromoCode succeeded; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private PromoCode promoCode;

  private boolean fullSpan = false;

  private PromoCodeBannerListener clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // After the model is handed to the controller, this required-attribute check throws if
    // setPromoCode was never called; a model given only id("banner") and setFullSpan(true) fails
    // here.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPromoCode");
    }
  }

  @Override
  public void bind(PromoCodeBanner object) {
    super.bind(object);
    // Every field is written on a full bind so a recycled view keeps nothing from the model it
    // last showed.
    object.setFullSpan(fullSpan);
    object.setClickListener(clickListener);
    object.setPromoCode(promoCode);
  }

  @Override
  public void bind(PromoCodeBanner object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the view gets a full
    // bind.
    if (!(previousModel instanceof PromoCodeBannerModel_)) {
      bind(object);
      return;
    }
    PromoCodeBannerModel_ that = (PromoCodeBannerModel_) previousModel;
    super.bind(object);
    if(this.fullSpan != that.fullSpan) {
      object.setFullSpan(fullSpan);
    }
    // The listener counts as changed only when one side is null and the other is not, the same
    // rule equals uses.
    if((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Null-safe comparison: the promo code is pushed when exactly one side is null, or when both
    // are set but not equal.
    if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) {
      object.setPromoCode(promoCode);
    }
  }

  @Override
  public void unbind(PromoCodeBanner object) {
    super.unbind(object);
    // Dropping the listener on unbind keeps a recycled view from holding this model's listener.
    object.setClickListener(null);
  }

  @Override
  public PromoCodeBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PromoCodeBanner object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PromoCodeBanner object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromoCodeBannerModel_ setPromoCode(PromoCode promoCode) {
    // A null code is refused before the bit is set, so a failed call never counts as assigning the
    // required attribute.
    if (promoCode == null) {
      throw new IllegalArgumentException("promoCode cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field changes so Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.promoCode = promoCode;
    return this;
  }

  @Override
  public PromoCodeBannerModel_ setFullSpan(boolean fullSpan) {
    onMutation();
    this.fullSpan = fullSpan;
    return this;
  }

  @Override
  public PromoCodeBannerModel_ setClickListener(PromoCodeBannerListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public PromoCodeBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eHolder, PromoCodeBanner view, int position) {
    // Throws if the model's state changed after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PromoCodeBanner object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // refresh runs after bind has set every field, so the view updates once with the full state.
    object.refresh();
  }

  @Override
  public PromoCodeBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoCodeBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoCodeBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoCodeBannerModel_ reset() {
    // With the bitset cleared, a reused model must get setPromoCode again before addTo accepts it.
    assignedAttributes.clear();
    promoCode = null;
    fullSpan = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return PromoCodeBannerLayouts.bannerFullSpanLayout;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: in a grid with totalSpanCount 3 this returns 3; a callback given to
    // spanSizeOverride is what can replace it.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromoCodeBannerModel_)) return false;
    // super.equals compares Epoxy's own fields, such as id and layout, before the banner fields
    // are checked.
    if (!super.equals(o)) return false;
    PromoCodeBannerModel_ that = (PromoCodeBannerModel_) o;
    if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) return false;
    if (fullSpan != that.fullSpan) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
    // Each step is result = 31 * result + field, so field order affects the hash; with a running
    // value of 2, fullSpan true gives 63 and a set listener then gives 31 * 63 + 1 = 1954.
    result = 31 * result + (fullSpan ? 1 : 0);
    // Only listener presence is hashed, keeping hashCode consistent with equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoCodeBannerModel_{" +
        "promoCode_PromoCode=" + promoCode +
        ", fullSpan_Boolean=" + fullSpan +
        ", clickListener_OnPromoCodeBannerClickListener=" + clickListener +
        "}" + super.toString();
  }
}

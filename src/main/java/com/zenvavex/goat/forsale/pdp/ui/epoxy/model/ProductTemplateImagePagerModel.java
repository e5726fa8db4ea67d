/*
 * Epoxy model for an image pager with setters for the image list, on-feet photo id, URL and slug,
 * a listener, a product slug and a reload flag. Each setter calls onMutation and then the matching
 * ImagePagerModelBase setter. The AR experience button flag is read for equals, hashCode and
 * toString and is cleared by reset. Epoxy compares models through equals and hashCode to decide
 * rebinding, and the hash recorded in addTo is checked again in handlePreBind and handlePostBind.
 * Attributes must therefore be set before the model is added to the controller.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.nortevan.productinventory.ui.PhotoPagerAdapter;

import java.util.List;

public class ProductTemplateImagePagerModel extends ImagePagerModelBase
    implements com.airbnb.epoxy.GeneratedModel<ImagePagerModelBase.Holder>,
        InventoryModelBuilder {

  /**
   * Builds a fresh holder per view; the parent is not used.
   */
  @Override
  protected ImagePagerModelBase.Holder createNewHolder(ViewParent parent) {
    return new ImagePagerModelBase.Holder();
  }

  /**
   * After bind, verifies the hash still matches the value recorded when the model was added.
   */
  @Override
  public void handlePostBind(final ImagePagerModelBase.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before bind, fails if a setter ran after addTo.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eph, final ImagePagerModelBase.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Configuration overrides like this one only delegate and return this for chaining through
   * InventoryModelBuilder.
   */
  @Override
  public ProductTemplateImagePagerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Stores the list through setImageUrls. List.equals compares element by element, so two distinct
   * lists holding equal images count as the same attribute.
   */
  @Override
  public ProductTemplateImagePagerModel imageUrls(List<PhotoPagerAdapter.Image> imageUrls) {
    onMutation();
    super.setImageUrls(imageUrls);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The listener is part of equality, so a new listener instance whose class keeps Object.equals
   * makes the model differ.
   */
  @Override
  public ProductTemplateImagePagerModel listener(InventoryCallback listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Hands the model to the controller, then records its hash for the bind-time checks.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Primitive int that reset sets to 0. It enters the hash as its raw value, so an id of 7 is
   * still multiplied by 31 twice by the later terms.
   */
  @Override
  public ProductTemplateImagePagerModel onFeetPhotoId(int onFeetPhotoId) {
    onMutation();
    super.setOnFeetPhotoId(onFeetPhotoId);
    return this;
  }

  /**
   * The slug and URL strings may be null; equals treats null on both sides as a match.
   */
  @Override
  public ProductTemplateImagePagerModel onFeetPhotoMicropostSlug(String onFeetPhotoMicropostSlug) {
    onMutation();
    super.setOnFeetPhotoMicropostSlug(onFeetPhotoMicropostSlug);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel onFeetPhotoUrl(String onFeetPhotoUrl) {
    onMutation();
    super.setOnFeetPhotoUrl(onFeetPhotoUrl);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImagePagerModelBase.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Checks super.equals, then the eight attributes null-safely, comparing primitives by value; the
   * reload-flag comparison is returned directly as the last step.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductTemplateImagePagerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductTemplateImagePagerModel that = (ProductTemplateImagePagerModel) o;
    if (getImageUrls() != null ? !getImageUrls().equals(that.getImageUrls()) : that.getImageUrls() != null) {
      return false;
    }
    if (getShouldShowArExperienceButton() != that.getShouldShowArExperienceButton()) {
      return false;
    }
    if (getOnFeetPhotoUrl() != null ? !getOnFeetPhotoUrl().equals(that.getOnFeetPhotoUrl()) : that.getOnFeetPhotoUrl() != null) {
      return false;
    }
    if (getOnFeetPhotoMicropostSlug() != null ? !getOnFeetPhotoMicropostSlug().equals(that.getOnFeetPhotoMicropostSlug()) : that.getOnFeetPhotoMicropostSlug() != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    if (getOnFeetPhotoId() != that.getOnFeetPhotoId()) {
      return false;
    }
    if (getProductSlug() != null ? !getProductSlug().equals(that.getProductSlug()) : that.getProductSlug() != null) {
      return false;
    }
    return getShouldReloadImages() == that.getShouldReloadImages();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImagePagerModelBase.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Stored through setProductSlug and compared null-safely in equals.
   */
  @Override
  public ProductTemplateImagePagerModel productSlug(String productSlug) {
    onMutation();
    super.setProductSlug(productSlug);
    return this;
  }

  /**
   * Restores each of the eight attributes to null, false or 0 before super.reset().
   */
  @Override
  public ProductTemplateImagePagerModel reset() {
    super.setImageUrls(null);
    super.setShouldShowArExperienceButton(false);
    super.setOnFeetPhotoUrl(null);
    super.setOnFeetPhotoMicropostSlug(null);
    super.setListener(null);
    super.setOnFeetPhotoId(0);
    super.setProductSlug(null);
    super.setShouldReloadImages(false);
    super.reset();
    return this;
  }

  /**
   * After the four zero terms, the attributes are folded in the same order as equals. Booleans add
   * 1 or 0 and onFeetPhotoId adds its raw value, so an id of 7 ends up contributing 7*961 = 6727
   * after the two later multiplies, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (getImageUrls() != null ? getImageUrls().hashCode() : 0);
    _result = 31 * _result + (getShouldShowArExperienceButton() ? 1 : 0);
    _result = 31 * _result + (getOnFeetPhotoUrl() != null ? getOnFeetPhotoUrl().hashCode() : 0);
    _result = 31 * _result + (getOnFeetPhotoMicropostSlug() != null ? getOnFeetPhotoMicropostSlug().hashCode() : 0);
    _result = 31 * _result + (getListener() != null ? getListener().hashCode() : 0);
    _result = 31 * _result + getOnFeetPhotoId();
    _result = 31 * _result + (getProductSlug() != null ? getProductSlug().hashCode() : 0);
    _result = 31 * _result + (getShouldReloadImages() ? 1 : 0);
    return _result;
  }

  /**
   * The flag takes part in equals and hashCode, so toggling it between builds makes Epoxy see a
   * different model and bind it again.
   */
  @Override
  public ProductTemplateImagePagerModel shouldReloadImages(boolean shouldReloadImages) {
    onMutation();
    super.setShouldReloadImages(shouldReloadImages);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductTemplateImagePagerModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Forwards to the superclass only.
   */
  @Override
  public void unbind(ImagePagerModelBase.Holder holder) {
    super.unbind(holder);
  }

  /**
   * Lists all eight attributes in equals order, for example onFeetPhotoId=0 after reset, followed
   * by super.toString().
   */
  @Override
  public String toString() {
    return "ProductTemplateImagePagerModel_{imageUrls=" + getImageUrls()
        + ", shouldShowArExperienceButton=" + getShouldShowArExperienceButton()
        + ", onFeetPhotoUrl=" + getOnFeetPhotoUrl()
        + ", onFeetPhotoMicropostSlug=" + getOnFeetPhotoMicropostSlug()
        + ", listener=" + getListener()
        + ", onFeetPhotoId=" + getOnFeetPhotoId()
        + ", productSlug=" + getProductSlug()
        + ", shouldReloadImages=" + getShouldReloadImages()
        + "}" + super.toString();
  }
}

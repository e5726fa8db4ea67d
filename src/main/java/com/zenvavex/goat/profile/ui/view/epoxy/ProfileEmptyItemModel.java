package com.zenvavex.goat.profile.ui.view.epoxy;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.R;

/**
 * Epoxy model for ProfileEmptyItemView (the empty row of the profile's wants, offers and owns
 * lists): it carries the subtitle string the view shows; the title stays unset.
 */
public class ProfileEmptyItemModel extends EpoxyModel<ProfileEmptyItemView> {

  @StringRes
  private Integer subtitle = null;

  public ProfileEmptyItemModel subtitle(@StringRes int subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public ProfileEmptyItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.profile_empty_item;
  }

  @Override
  public void bind(ProfileEmptyItemView object) {
    super.bind(object);
    object.setSubtitle(subtitle);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileEmptyItemModel)) return false;
    if (!super.equals(o)) return false;
    ProfileEmptyItemModel that = (ProfileEmptyItemModel) o;
    return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  // Takes up every span of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}

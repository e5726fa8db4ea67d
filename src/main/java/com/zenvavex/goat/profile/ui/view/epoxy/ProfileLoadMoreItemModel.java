package com.zenvavex.goat.profile.ui.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.R;

/**
 * Epoxy model for ProfileLoadMoreItemView, the loading row under a profile list's loaded items.
 * It holds no attributes of its own.
 */
public class ProfileLoadMoreItemModel extends EpoxyModel<ProfileLoadMoreItemView> {

  @Override
  public ProfileLoadMoreItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.profile_load_more_item;
  }

  // Takes up every span of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}

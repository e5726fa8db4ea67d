package com.zenvavex.goat.contentui.epoxy.model.ar;

import com.zenvavex.goat.cms.feedmodels.FeedSection;

/**
 * Declares the chainable setters a controller uses to fill an AR hero end-state row: the required
 * section, a composite string id and the listener.
 */
public interface ArHeroEndStateViewModelBuilder {
  ArHeroEndStateViewModelBuilder setArHeroEndStateSection(
      FeedSection.ArHeroEndStateSection arHeroEndStateSection);

  ArHeroEndStateViewModelBuilder id(CharSequence key, CharSequence... keys);

  ArHeroEndStateViewModelBuilder setListener(ArHeroEndStateView.Listener listener);
}

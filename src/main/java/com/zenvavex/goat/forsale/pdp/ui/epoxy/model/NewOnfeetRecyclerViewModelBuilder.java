/*
 * Chainable contract for the on-feet list: an image-selected listener, the MicropostModel list to
 * show, and a numeric id, each returning the builder.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import com.zenvavex.goat.forsale.domain.model.MicropostModel;
import com.zenvavex.goat.forsale.pdp.ui.onfeet.OnFeetAdapter;

import java.util.List;

public interface NewOnfeetRecyclerViewModelBuilder {

  NewOnfeetRecyclerViewModelBuilder setOnFeetListener(OnFeetAdapter.OnImageSelectedListener onFeetListener);

  NewOnfeetRecyclerViewModelBuilder setMicroposts(List<MicropostModel> microposts);

  NewOnfeetRecyclerViewModelBuilder id(long key);
}

/*
 * Chainable contract for the on-feet header: two text setters, a photo-add listener setter and a
 * text-key id, each returning the builder.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

public interface NewOnfeetHeaderModelBuilder {

  NewOnfeetHeaderModelBuilder setStyleHeader(String styleHeader);

  NewOnfeetHeaderModelBuilder setStyleDescription(String styleDescription);

  NewOnfeetHeaderModelBuilder setNewOnfeetAddPhotoListener(ActionCallbacks.ActionCallbacksExtended newOnfeetAddPhotoListener);

  NewOnfeetHeaderModelBuilder id(CharSequence key);
}

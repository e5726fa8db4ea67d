/*
 * Lists the setters a caller can use to configure a picture collection header model. Each returns
 * the builder so calls can be chained, and PictureCollectionHeaderModel_ implements it. Only
 * imageUrl carries header content; the rest set the id, layout, listeners or span behaviour.
 */
package com.nortevan.collections.epoxy.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PictureCollectionHeaderModelBuilder {
   /**
    * The implementing model makes no null check, so null is accepted here and later reaches the
    * header.
    */
   PictureCollectionHeaderModelBuilder imageUrl(String imageUrl);

   PictureCollectionHeaderModelBuilder id(long id);

   PictureCollectionHeaderModelBuilder id(long id1, long id2);

   PictureCollectionHeaderModelBuilder id(CharSequence key);

   PictureCollectionHeaderModelBuilder id(CharSequence key, long id);

   PictureCollectionHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

   PictureCollectionHeaderModelBuilder id(Number... ids);

   PictureCollectionHeaderModelBuilder layout(int layoutRes);

   PictureCollectionHeaderModelBuilder onBind(OnModelBoundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener);

   PictureCollectionHeaderModelBuilder onUnbind(OnModelUnboundListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener);

   PictureCollectionHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener);

   PictureCollectionHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PictureCollectionHeaderModel_, PictureCollectionHeader> listener);

   PictureCollectionHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

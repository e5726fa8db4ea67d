/*
 * Fluent builder contract for the Epoxy header model TicketEventHeaderViewModel_. Every method
 * returns the builder, so calls chain into one expression. The id overloads set the model's
 * identity. layout and spanSizeOverride adjust the layout and grid span. The four listener hooks
 * run on bind, unbind and visibility events. title and count carry the header's content.
 */
package com.nortevan.blackfriday.profile.tickets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * @see TicketEventHeaderViewModel_
 */
public interface TicketEventHeaderViewModelBuilder {

  /**
   * Each id overload turns its arguments into the model's single identity, which Epoxy uses to
   * match models between builds.
   */
  TicketEventHeaderViewModelBuilder id(long id);

  TicketEventHeaderViewModelBuilder id(long id1, long id2);

  TicketEventHeaderViewModelBuilder id(CharSequence key);

  TicketEventHeaderViewModelBuilder id(CharSequence s, long id1);

  TicketEventHeaderViewModelBuilder id(CharSequence key, CharSequence... keys);

  TicketEventHeaderViewModelBuilder id(Number... ids);

  TicketEventHeaderViewModelBuilder layout(int layoutRes);

  TicketEventHeaderViewModelBuilder onBind(
      OnModelBoundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener);

  TicketEventHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener);

  TicketEventHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener);

  TicketEventHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener);

  TicketEventHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The implementing model rejects a null title and will not be added to a controller until a
   * title is set.
   */
  TicketEventHeaderViewModelBuilder title(String title);

  /**
   * count may be null and, unlike title, is optional.
   */
  TicketEventHeaderViewModelBuilder count(Integer count);
}

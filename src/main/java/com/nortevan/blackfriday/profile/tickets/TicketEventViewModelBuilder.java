/*
 * Fluent builder contract for TicketEventViewModel_, the Epoxy model behind one ticket event row.
 * Every method returns the builder, so a model can be configured in one chained expression. The id
 * overloads, layout, spanSizeOverride and the four listener hooks mirror the header builder. Four
 * setters carry the row's content: a history listener, the visibility of the ways-to-earn text, a
 * description and a count.
 */
package com.nortevan.blackfriday.profile.tickets;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * @see TicketEventViewModel_
 */
public interface TicketEventViewModelBuilder {

  /**
   * Each id overload sets the model's identity, which Epoxy uses to tell rows apart between
   * builds.
   */
  TicketEventViewModelBuilder id(long id);

  TicketEventViewModelBuilder id(long id1, long id2);

  TicketEventViewModelBuilder id(CharSequence key);

  TicketEventViewModelBuilder id(CharSequence s, long id1);

  TicketEventViewModelBuilder id(CharSequence key, CharSequence... keys);

  TicketEventViewModelBuilder id(Number... ids);

  TicketEventViewModelBuilder layout(int layoutRes);

  TicketEventViewModelBuilder onBind(OnModelBoundListener<TicketEventViewModel_, TicketEventView> listener);

  TicketEventViewModelBuilder onUnbind(OnModelUnboundListener<TicketEventViewModel_, TicketEventView> listener);

  TicketEventViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketEventViewModel_, TicketEventView> listener);

  TicketEventViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketEventViewModel_, TicketEventView> listener);

  TicketEventViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TicketEventViewModelBuilder ticketHistoryListener(TicketHistoryListener ticketHistoryListener);

  /**
   * Takes a boxed Boolean, so the parameter type admits null as well as true and false.
   */
  TicketEventViewModelBuilder waysToEarnVisible(Boolean waysToEarnVisible);

  TicketEventViewModelBuilder description(String description);

  /**
   * Unlike the header builder's Integer count, this count is a String, so callers format the
   * number before passing it.
   */
  TicketEventViewModelBuilder count(String count);
}

/*
 * The fluent setter contract this model implements, so controller code can configure a ticket row
 * through chained calls. Each method returns the builder, and ticketId takes a boxed Long, so null
 * is allowed.
 */
package com.zenvavex.goat.zendesk.ui.list.epoxy;

import com.zenvavex.goat.mvi.MviIntent;

/**
 * Builder interface for {@link ZendeskRequestsEpoxyModel}
 */
public interface ZendeskRequestsModelBuilder {

    ZendeskRequestsModelBuilder ticketStatus(String ticketStatus);

    ZendeskRequestsModelBuilder ticketCreatedOn(String ticketCreatedOn);

    ZendeskRequestsModelBuilder ticketId(Long user);

    ZendeskRequestsModelBuilder ticketNumber(String ticketNumber);

    ZendeskRequestsModelBuilder id(CharSequence id);

    ZendeskRequestsModelBuilder intentsSubject(io.reactivex.subjects.PublishSubject<MviIntent> intentsSubject);
}

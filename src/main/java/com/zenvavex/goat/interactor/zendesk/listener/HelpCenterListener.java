/*
 * Receives the loaded help center response, together with the shared request callbacks inherited
 * from OnRequestListener.
 */
package com.zenvavex.goat.interactor.zendesk.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.zendesk.HelpCenterResponse;

public interface HelpCenterListener extends OnRequestListener {

    void onHelpCenterLoaded(HelpCenterResponse listItem);
}

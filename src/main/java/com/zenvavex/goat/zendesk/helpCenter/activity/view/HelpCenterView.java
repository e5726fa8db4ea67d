/*
 * Display calls the help center presenter makes on its screen: toggle the progress bar and the
 * search-empty message, clear the list, append search results, or set up the full listing with
 * cells grouped by section.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.base.wrappers.zendesk.HelpCenterItem;
import com.zenvavex.goat.models.domain.zendesk.Section;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HelpCenterView extends BaseView {

    void hideProgressBar();

    void showProgressBar();

    void showSearchEmpty();

    void hideSearchEmpty();

    void clearAdapter();

    void addHelpCenterCells(ArrayList<HelpCenterItem> helpCenterCells);

    void setupHelpCenterCells(ArrayList<HelpCenterItem> helpCenterCells,
                              HashMap<Section, List<HelpCenterItem>> sectionWithArticleMap);
}

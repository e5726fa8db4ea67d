/*
 * View side of the condition screen: it shows a logo from a URL and sets the title and subtitle
 * text.
 */
package com.zenvavex.goat.sell.selling.condition.activity.view;

import com.zenvavex.goat.base.view.BaseView;

public interface ConditionView extends BaseView {
    void loadLogo(String logoUrl);

    void showTitleAndSubtitle(String subtitle, String title);
}

/*
 * Row model for a help-center list: each item carries a category, a section or an article, plus
 * the layout resource used to draw it, a selection flag and a position. The Category and Article
 * constructors fix their layout themselves, while the Section constructor takes the layout from
 * the caller.
 */
package com.zenvavex.goat.base.wrappers.zendesk;

import com.zenvavex.goat.R;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.models.domain.zendesk.Category;
import com.zenvavex.goat.models.domain.zendesk.Section;

public class HelpCenterItem {

    private Article article;
    private Category category;
    private Section section;
    private int layoutRes;
    private boolean selected;
    private int position;

    public Article getArticle() {
        return article;
    }

    public Category getCategory() {
        return category;
    }

    public int getPosition() {
        return position;
    }

    public Section getSection() { return section; }

    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * setArticle leaves layoutRes unchanged; only the Article constructor assigns the article
     * layout, so code switching an item's kind must also set the layout.
     */
    public void setArticle(Article article) {
        this.article = article;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Position is stored as given; nothing here checks it against a list size.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Leaves every reference null and layoutRes at 0 until the setters are called.
     */
    public HelpCenterItem() {}

    public HelpCenterItem(Category category) {
        this.category = category;
        this.layoutRes = R.layout.cell_help_center_category;
    }

    /**
     * The caller picks the layout here, so one Section can be shown with different layouts.
     */
    public HelpCenterItem(Section section, int layoutRes) {
        this.section = section;
        this.layoutRes = layoutRes;
    }

    public HelpCenterItem(Article article) {
        this.article = article;
        this.layoutRes = R.layout.cell_help_center_article;
    }
}

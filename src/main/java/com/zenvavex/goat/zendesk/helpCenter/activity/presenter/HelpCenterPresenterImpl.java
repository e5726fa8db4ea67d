/*
 * Builds the help center listing and the search results and hands them to HelpCenterView.
 * loadArticlesIfNeeded starts a fetch through the interactor, which answers in onHelpCenterLoaded.
 * There, categories, sections and articles are linked by id and flattened into display cells.
 * searchArticles empties the list and shows progress before asking the interactor, and the reply
 * lands in onArticlesSearched. The last full response is cached, so cancelling a search rebuilds
 * the listing from it without a new fetch.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.presenter;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.wrappers.zendesk.HelpCenterItem;
import com.zenvavex.goat.interactor.zendesk.HelpCenterInteractor;
import com.zenvavex.goat.interactor.zendesk.listener.ArticleSearchListener;
import com.zenvavex.goat.interactor.zendesk.listener.HelpCenterListener;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.models.domain.zendesk.ArticleSearch;
import com.zenvavex.goat.models.domain.zendesk.Category;
import com.zenvavex.goat.models.domain.zendesk.HelpCenterResponse;
import com.zenvavex.goat.models.domain.zendesk.Section;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterPresenterImpl implements ZendeskLandingPresenter,
        HelpCenterListener, ArticleSearchListener {

    private HelpCenterView view;
    private HelpCenterInteractor interactor;
    /**
     * Set only in onHelpCenterLoaded and never cleared, so after one successful load
     * loadArticlesIfNeeded does nothing and onSearchCanceled rebuilds from this object.
     */
    private HelpCenterResponse helpCenterResponse;

    public HelpCenterPresenterImpl(HelpCenterView view, HelpCenterInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Puts a category whose name equals key ahead of the other one and treats every other pair as
     * equal. Collections.sort is stable, so the rest keep their order: [A, COVID-19, B] becomes
     * [COVID-19, A, B].
     */
    private static int compareByName(String key,
                                     Category lhs, Category rhs) {
        if (lhs.getName().equals(key))
            return -1;

        if (rhs.getName().equals(key))
            return 1;

        return 0;
    }

    @Override
    public void onHelpCenterLoaded(HelpCenterResponse helpCenterResponse) {
        this.helpCenterResponse = helpCenterResponse;

        view.hideProgressBar();

        // Move the "COVID-19" category to the top
        ArrayList<Category> categories = helpCenterResponse.getCategories();
        Collections.sort(categories, (lhs, rhs) -> compareByName("COVID-19", lhs, rhs));

        ArrayList<Section> sections = helpCenterResponse.getSections();
        ArrayList<Article> articles = helpCenterResponse.getArticles();

        // Map articles to their sections and sections to their categories
        for (Article article : articles) {
            // Each link is a put into a map keyed by id. Running this again on the cached
            // response, as onSearchCanceled does, therefore overwrites entries instead of
            // duplicating them.
            for (Section section : sections) {
                if (article.getSectionId().equals(section.getId()))
                    section.getArticles().put(article.getId(), article);

                for (Category category : categories) {
                    if (section.getCategoryId().equals(category.getId()))
                        category.getSections().put(section.getId(), section);
                }
            }
        }

        // helpCenterItems is the flat display order: each category, then each of its sections
        // followed by that section's cells. sectionWithArticleMap holds those same cell objects
        // grouped by section.
        ArrayList<HelpCenterItem> helpCenterItems = new ArrayList<>();
        HashMap<Section, List<HelpCenterItem>> sectionWithArticleMap = new HashMap<>();

        for (Category category : categories) {
            HelpCenterItem newCategoryCell = new HelpCenterItem(category);
            newCategoryCell.setSelected(true);

            helpCenterItems.add(newCategoryCell);

            HashMap<String, Section> categorySections = category.getSections();

            // Sections and articles come out in HashMap iteration order, not in the order of the
            // response lists.
            for (Map.Entry<String, Section> sectionEntry : categorySections.entrySet()) {
                Section section = sectionEntry.getValue();

                HelpCenterItem newSectionCell = new HelpCenterItem(
                        section, R.layout.cell_help_center_section);

                newSectionCell.setSelected(true);
                helpCenterItems.add(newSectionCell);

                int articleCount = 0;
                List<HelpCenterItem> articleCells = new ArrayList<>();

                HashMap<String, Article> sectionArticles = section.getArticles();

                // Show up to five articles per section, followed by a "more articles" cell
                for (Map.Entry<String, Article> articleEntry : sectionArticles.entrySet()) {
                    Article article = articleEntry.getValue();

                    HelpCenterItem newArticleCell = new HelpCenterItem();

                    // Entries 0 to 4 become article cells, entry 5 becomes the single "more
                    // articles" cell, and entry 6 ends the loop. With 8 articles this gives 5
                    // article cells plus a more cell with position 8. With exactly 5 articles no
                    // more cell is added. With 6, the sixth article is replaced by a more cell
                    // with position 6.
                    if (articleCount < 5) {
                        newArticleCell.setLayoutRes(R.layout.cell_help_center_article);
                        newArticleCell.setArticle(article);
                        newArticleCell.setSelected(true);
                        helpCenterItems.add(newArticleCell);
                        articleCells.add(newArticleCell);
                    } else if (articleCount == 5) {
                        newArticleCell.setLayoutRes(R.layout.cell_help_center_more_articles);
                        newArticleCell.setSelected(true);
                        newArticleCell.setPosition(section.getArticles().size());
                        newArticleCell.setSection(section);
                        helpCenterItems.add(newArticleCell);
                        articleCells.add(newArticleCell);
                    } else {
                        break;
                    }

                    articleCount++;
                }

                sectionWithArticleMap.put(section, articleCells);
            }
        }

        view.setupHelpCenterCells(helpCenterItems, sectionWithArticleMap);
    }

    @Override
    public void onArticlesSearched(ArticleSearch articleSearch) {
        // Results are appended rather than replacing the list, because searchArticles already
        // emptied the adapter before the request. The progress bar is hidden on both branches.
        ArrayList<Article> articles = articleSearch.getArticles();

        if (articles.size() == 0) {
            view.showSearchEmpty();
        } else {
            ArrayList<HelpCenterItem> helpCenterCells = new ArrayList<>();

            for (Article article : articles) {
                helpCenterCells.add(new HelpCenterItem(article));
            }

            view.addHelpCenterCells(helpCenterCells);
        }

        view.hideProgressBar();
    }

    @Override
    public void release() {
        interactor.clear();
    }

    @Override
    public void start() {

    }

    @Override
    public void onRequestFailed(String error, String statusCode) {
        view.hideProgressBar();
        view.showErrorDialog(error);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }

    @Override
    public void onSearchCanceled() {
        interactor.clear();

        // With no cached response the listing is loaded from scratch. Otherwise the list is
        // emptied and rebuilt from the cache, which re-sorts and re-links the same objects.
        if (helpCenterResponse == null) {
            loadArticlesIfNeeded();
        } else {
            view.clearAdapter();
            view.hideSearchEmpty();
            onHelpCenterLoaded(helpCenterResponse);
        }
    }

    @Override
    public void loadArticlesIfNeeded() {
        // Runs on every onResume, so returning to the screen fetches again only while no load has
        // succeeded.
        if (helpCenterResponse == null) {
            interactor.clear();
            view.clearAdapter();
            view.hideSearchEmpty();
            view.showProgressBar();
            interactor.loadHelpCenter(this);
        }
    }

    @Override
    public void searchArticles(String query) {
        interactor.clear();

        view.clearAdapter();
        view.hideSearchEmpty();
        view.showProgressBar();

        interactor.searchArticles(query, this);
    }
}

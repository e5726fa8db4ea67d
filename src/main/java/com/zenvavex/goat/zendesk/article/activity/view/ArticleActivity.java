/*
 * Shows one article: onCreate binds the views, injects the presenter through the app-level
 * subcomponent, reads the section name and article from the launching intent, then has the
 * presenter load and display them.
 */
package com.zenvavex.goat.zendesk.article.activity.view;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.zendesk.article.activity.ArticleActivityModule;
import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenter;

public class ArticleActivity extends BaseActivity implements ArticleView {

    @BindView(R.id.articleToolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_article_title)
    TextView txtArticleTitle;
    @BindView(R.id.txt_article_body)
    TextView txtArticleBody;

    ArticlePresenter presenter;

    @Override
    public void showTitle(String title) {
        txtArticleTitle.setText(title);
    }

    @Override
    public void showBody(Spanned body) {
        txtArticleBody.setText(body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // Must precede setupToolbar, since binding is what fills the toolbar field.
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Injection must happen before presenter is used below; the module receives this activity
        // as the ArticleView.
        App.Companion.get(this).getAppComponent().createArticleActivitySubcomponent(new ArticleActivityModule(this)).inject(this);

        // These extra keys must match the ones used by whatever starts this activity; the article
        // is read as a Parcelable.
        String sectionName = getIntent().getStringExtra("EXTRA_SECTION_NAME");
        Article article = getIntent().getParcelableExtra("EXTRA_ARTICLE");

        presenter.loadArticle(sectionName, article);
        presenter.showArticle();
    }
}

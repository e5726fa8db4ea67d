/*
 * Shows a flat help-center list of category, section, article and more-articles rows in a
 * RecyclerView. Each row's layout resource id doubles as its view type, so onCreateViewHolder
 * inflates that layout and onBindViewHolder fills it from the matching model on the
 * HelpCenterItem. Callers only append rows or clear them. An article tap walks back to the nearest
 * section header and reports through the ArticleClickListener. A more-articles tap swaps its row
 * for the section's remaining articles, using the map given to appendItemsWithSections.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.wrappers.zendesk.HelpCenterItem;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.models.domain.zendesk.Category;
import com.zenvavex.goat.models.domain.zendesk.Section;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;

  private ArticleClickListener listener;

  /**
   * Rows in display order. Adapter positions index straight into this list.
   */
  private ArrayList<HelpCenterItem> items = new ArrayList<>();

  /**
   * Maps a section to its list of rows. Only the more-articles click reads it, and it stays empty
   * until appendItemsWithSections replaces it.
   */
  private HashMap<Section, List<HelpCenterItem>> sections = new HashMap<>();

  public HelpCenterAdapter(Context context, ArticleClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override public int getItemViewType(int position) {
    // Returning the layout id lets onCreateViewHolder inflate it directly. For example, an article
    // row yields R.layout.cell_help_center_article.
    return items.get(position).getLayoutRes();
  }

  public void appendItems(ArrayList<HelpCenterItem> items) {
    int currentSize = this.items.size();
    this.items.addAll(items);
    // The inserted range starts at the old size. For example, 10 rows plus 4 new ones notifies
    // positions 10 to 13.
    notifyItemRangeInserted(currentSize, items.size());
  }

  public void clearItems() {
    // The size is read before clearing so the removal notice covers every old row. The sections
    // map is left as it was.
    int currentSize = this.items.size();
    this.items.clear();
    notifyItemRangeRemoved(0, currentSize);
  }

  public void appendItemsWithSections(ArrayList<HelpCenterItem> items,
      HashMap<Section, List<HelpCenterItem>> sections) {
    // The map is replaced, not merged, so sections from an earlier call are no longer found by the
    // more-articles click.
    this.sections = sections;
    int currentSize = this.items.size();
    this.items.addAll(items);
    notifyItemRangeInserted(currentSize, items.size());
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == R.layout.cell_help_center_category) {
      CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
      Category category = items.get(position).getCategory();
      // Category names are upper-cased using the default locale.
      viewHolder.txtCategoryTitle.setText(category.getName().toUpperCase());
    } else if (holder.getItemViewType() == R.layout.cell_help_center_section) {
      SectionViewHolder viewHolder = (SectionViewHolder) holder;
      Section section = items.get(position).getSection();
      viewHolder.txtSectionTitle.setText(section.getName());
    } else if (holder.getItemViewType() == R.layout.cell_help_center_article) {
      ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
      Article article = items.get(position).getArticle();
      viewHolder.txtArticleTitle.setText(article.getTitle());
    } else if (holder.getItemViewType() == R.layout.cell_help_center_more_articles) {
      MoreArticlesViewHolder viewHolder = (MoreArticlesViewHolder) holder;
      HelpCenterItem item = items.get(position);
      viewHolder.txtMoreArticlesTitle.setText(
          context.getString(R.string.sell_all_articles, String.valueOf(item.getPosition())));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == R.layout.cell_help_center_category) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.cell_help_center_category, parent, false);
      return new CategoryViewHolder(view);
    } else if (viewType == R.layout.cell_help_center_section) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.cell_help_center_section, parent, false);
      return new SectionViewHolder(view);
    } else if (viewType == R.layout.cell_help_center_article) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.cell_help_center_article, parent, false);
      return new ArticleViewHolder(view);
    } else if (viewType == R.layout.cell_help_center_more_articles) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.cell_help_center_more_articles, parent, false);
      return new MoreArticlesViewHolder(view);
    }
    return null;
  }

  protected class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_category_title) TextView txtCategoryTitle;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  protected class SectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_section_title) TextView txtSectionTitle;

    public SectionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  protected class ArticleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_article_title) TextView txtArticleTitle;

    public ArticleViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.root_article) void onArticleClick() {
      // Such a row is being removed or awaits layout, so the click is ignored.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      Article article = items.get(position).getArticle();
      // Walk back to the nearest section header above the article
      String sectionName = "";
      // The walk starts at the clicked row and stops before index 0. With rows [category, section,
      // article, article], a click at 3 checks rows 3 and 2, then takes the name from row 1. If no
      // header is found, the name stays empty.
      for (int i = position; i > 0; i--) {
        HelpCenterItem item = items.get(i);
        if (item.getLayoutRes() == R.layout.cell_help_center_section) {
          sectionName = item.getSection().getName();
          break;
        }
      }
      listener.onArticleClick(sectionName, article);
    }
  }

  protected class MoreArticlesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_more_articles_title) TextView txtMoreArticlesTitle;

    public MoreArticlesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.root_more_articles) void onMoreArticlesClick() {
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      Section section = items.get(position).getSection();
      // The section must be a key in the map from appendItemsWithSections. A missing key gives
      // null, and the remove below then fails.
      List<HelpCenterItem> sectionList = sections.get(section);

      // Collect the articles past the first five and put them in place of this cell
      ArrayList<HelpCenterItem> listItems = new ArrayList<>();
      int i = 0;
      // Which articles count as past the first five follows the iteration order of the map that
      // getArticles returns. With 8 articles, entries 5, 6 and 7 are collected.
      for (Map.Entry<String, Article> entry : section.getArticles().entrySet()) {
        if (i > 4) {
          listItems.add(new HelpCenterItem(entry.getValue()));
        }
        i++;
      }

      int num = 5;
      // This int overload removes the element at index 5, so the section's list must hold at least
      // six entries.
      sectionList.remove(num);
      items.remove(position);
      // The removal is announced before the insert so the new rows take the cell's place. For
      // example, 3 extra articles replacing the cell at position 12 occupy positions 12 to 14.
      notifyItemRemoved(position);
      sectionList.addAll(listItems);
      items.addAll(position, listItems);
      notifyItemRangeInserted(position, listItems.size());
    }
  }
}

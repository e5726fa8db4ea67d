/*
 * Shows a growing list of SellerScore entries in a RecyclerView. Each row has a note, a date and a
 * points value, formatted by the SellerScore itself. Rows are inflated from one item layout and
 * filled in onBindViewHolder from the scores list, and new entries are appended through addScores.
 * A tapped row's entry is handed to the listener registered with setListener.
 */
package com.zenvavex.goat.sell.sellerScore.activity.adapter;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.R;
import com.zenvavex.goat.models.domain.user.SellerScore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SellerScoreAdapter extends RecyclerView.Adapter<SellerScoreAdapter.SellerScoreViewHolder> {

  /**
   * The spans and date format are built once in the constructor and reused for every row, so all
   * rows share the same colours and date pattern.
   */
  private ForegroundColorSpan redSpan;
  private ForegroundColorSpan greenSpan;
  private UnderlineSpan underlineSpan = new UnderlineSpan();
  private SimpleDateFormat dateFormat;
  private Context context;
  private SellerScoreItemListener listener;
  private ArrayList<SellerScore> scores = new ArrayList<>();

  public SellerScoreAdapter (Context context) {
    this.context = context;
    redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.goat_red));
    greenSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.goat_green));
    dateFormat = new SimpleDateFormat(context.getString(R.string.timePatternMonthDayYearMdyy));
  }

  @Override
  public SellerScoreAdapter.SellerScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.cell_credits_item, parent, false);
    SellerScoreAdapter.SellerScoreViewHolder viewHolder = new SellerScoreAdapter.SellerScoreViewHolder(view);
    return viewHolder;
  }

  @Override
  public int getItemCount() {
    int size = scores.size();
    return size;
  }

  @Override
  public void onBindViewHolder(SellerScoreViewHolder holder, int position) {
    SellerScore score = scores.get(position);

    holder.sellerScoreTitle.setText(score.getFormattedNote(this.underlineSpan));
    holder.sellerScoreSubtitle.setText(score.getFormattedDate(dateFormat));
    holder.score.setText(score.getFormattedPoints(greenSpan, redSpan));
  }

  /**
   * Appends the entries and notifies only the new range. With 10 items and 5 added, the call is
   * notifyItemRangeInserted(10, 5). An empty list gives a count of 0, and a null list throws from
   * addAll.
   */
  public void addScores(ArrayList<SellerScore> newScores) {
    int prevSize = this.scores.size();
    this.scores.addAll(newScores);
    notifyItemRangeInserted(prevSize, this.scores.size() - prevSize);
  }

  public void setListener(SellerScoreItemListener listener) {
    this.listener = listener;
  }

  protected class SellerScoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_credit_title)
    TextView sellerScoreTitle;
    @BindView(R.id.txt_credit_subtitle)
    TextView sellerScoreSubtitle;
    @BindView(R.id.txt_credit_price)
    TextView score;

    public SellerScoreViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * NO_POSITION means the holder is not tied to an item at the moment, so the tap is ignored.
     * The listener must be set before any tap, because it is called without a null check.
     */
    @OnClick(R.id.root_credit_item)
    void onSellerScoreItemClick() {
      int position = this.getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
        SellerScore selectedSellerScore = SellerScoreAdapter.this.scores.get(position);
        SellerScoreAdapter.this.listener.onSellerScoreSelected(selectedSellerScore);
      }
    }
  }
}

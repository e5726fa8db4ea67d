/*
 * Feeds a RecyclerView from one list of CreditItems whose first entry is the header row added in
 * the constructor. Each item's type chooses its layout: 0 is the header, 1 the pending-credits
 * cell, and any other type the regular credit cell. Only type 2 has its credit fields filled. The
 * header shows a cash-out button and, when the set user has a proxy seller, a message with a
 * tappable alias. Taps are forwarded to the listener, so it must be set before any row can be
 * clicked.
 */
package com.zenvavex.goat.sell.credits.fragment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zenvavex.goat.android.ColoredClickableSpan;
import com.zenvavex.goat.models.credits.CreditItem;
import com.zenvavex.goat.sell.credits.activity.CreditsActivity;
import com.zenvavex.goat.user.models.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CreditsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

  private ArrayList<CreditItem> items;
  private Context context;
  /**
   * Created once and reused for every credit row's price text.
   */
  private ForegroundColorSpan redSpan;
  private ForegroundColorSpan greenSpan;
  private UnderlineSpan underlineSpan = new UnderlineSpan();
  /**
   * The pattern is read from a string resource; it is built once and shared by all rows.
   */
  private SimpleDateFormat dateFormat;
  private CreditsAdapterListener listener;
  private User user;

  public CreditsAdapter(Context context){
    items = new ArrayList<>();
    this.context = context;
    redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.goat_red));
    greenSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.goat_green));
    dateFormat = new SimpleDateFormat(context.getString(R.string.timePatternMonthDayYearMdyy));
    // The header row is always the first item
    items.add(new CreditItem(CreditsActivity.HEADER_VIEW_TYPE));
  }

  @Override public int getItemCount(){
    return items.size();
  }

  @Override public int getItemViewType(int position){
    return items.get(position).getType();
  }

  /**
   * Appends after the header and any rows already present.
   */
  public void addItem(CreditItem item){
    items.add(item);
    notifyItemInserted(items.size() - 1);
  }

  /**
   * size is the index of the first new row, and items.size() here is the parameter's count: with 3
   * rows and 2 added, positions 3 and 4 are announced.
   */
  public void addItems(ArrayList<CreditItem> items){
    int size = this.items.size();
    this.items.addAll(items);
    notifyItemRangeInserted(size, items.size());
  }

  // Removes everything except the header row
  public void clearItems(){
    // Relies on the header being at index 0: with 5 rows, indices 1 to 4 are removed and 4
    // removals are announced from position 1; with only the header, the range is empty.
    int size = this.items.size();
    this.items.subList(1, this.items.size()).clear();
    notifyItemRangeRemoved(1, size - 1);
  }

  /**
   * Checks every row by type rather than assuming index 0; the enabled flag is read both when
   * binding and by the cash-out click.
   */
  public void setHeaderEnabled(boolean enabled){
    for(int i = 0; i < this.items.size(); i++){
      CreditItem item = this.items.get(i);
      if(item.getType() == CreditsActivity.HEADER_VIEW_TYPE){
        item.setEnabled(enabled);
        notifyItemChanged(i);
      }
    }
  }

  public void setListener(CreditsAdapterListener listener){
    this.listener = listener;
  }

  public void setUser(User user){
    this.user = user;
    // Only position 0 is redrawn, which relies on the header staying first; a null user hides the
    // proxy-seller message.
    notifyItemChanged(0);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
    CreditItem item = items.get(position);
    // RecyclerView created this holder for the same position's type, so the casts below match the
    // holder class built in onCreateViewHolder.
    if(viewHolder.getItemViewType() == CreditsActivity.HEADER_VIEW_TYPE){
      HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
      holder.bindUser(user);
      // The cash-out handler reads item.isEnabled() again on each tap, choosing between onCashOut
      // and onCashOutUnavailable.
      holder.itemView.setEnabled(item.isEnabled());
    } else if(viewHolder.getItemViewType() == 1){
      PendingCreditsViewHolder holder = (PendingCreditsViewHolder) viewHolder;
      holder.txtPendingCreditPrice.setText(item.getPendingCredits());
    } else if(viewHolder.getItemViewType() == 2){
      CreditViewHolder holder = (CreditViewHolder) viewHolder;
      holder.creditTitle.setText(item.getFormattedNote(underlineSpan));
      holder.creditSubtitle.setText(item.getFormattedDate(dateFormat));
      holder.creditPrice.setText(item.getFormattedPrice(greenSpan, redSpan));
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
    if(viewType == CreditsActivity.HEADER_VIEW_TYPE){
      View view =
          LayoutInflater.from(context).inflate(R.layout.cell_credits_header, viewGroup, false);
      return new HeaderViewHolder(view);
    } else if(viewType == 1){
      View view =
          LayoutInflater.from(context).inflate(R.layout.cell_credits_pending, viewGroup, false);
      return new PendingCreditsViewHolder(view);
    }
    // Any type other than 0 or 1 falls through to the regular credit cell.
    View view = LayoutInflater.from(context).inflate(R.layout.cell_credits_item, viewGroup, false);
    return new CreditViewHolder(view);
  }

  class CreditViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.txt_credit_title) TextView creditTitle;
    @BindView(R.id.txt_credit_subtitle) TextView creditSubtitle;
    @BindView(R.id.txt_credit_price) TextView creditPrice;

    public CreditViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.root_credit_item) void onCreditItemClick(){
      // NO_POSITION means the row is no longer in the adapter, for example while it is being
      // removed, so the tap is dropped.
      int position = getAdapterPosition();
      if(position != RecyclerView.NO_POSITION){
        CreditItem item = items.get(position);
        // Only order-backed credits notify the listener; taps on other credit rows do nothing.
        if(item.isOrder()){
          listener.onCreditClick(item.getCredit());
        }
      }
    }
  }

  class PendingCreditsViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.pending_credit_price) TextView txtPendingCreditPrice;

    public PendingCreditsViewHolder(View itemView){
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  protected class HeaderViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.cashOutProxySellerMessage) TextView cashOutProxySellerMessage;

    public HeaderViewHolder(View itemView){
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.btnCashOut) void onCashOutClick(){
      // Reads the header item at its current position so its latest enabled flag decides which
      // callback fires.
      int position = getAdapterPosition();
      if(position != RecyclerView.NO_POSITION){
        CreditItem item = items.get(position);
        if(item.isEnabled()){
          listener.onCashOut();
        } else{
          listener.onCashOutUnavailable();
        }
      }
    }

    void bindUser(User user){
      if(user != null && user.isHasProxySeller()){
        String alias = context.getString(R.string.alias);
        // The alias is formatted into the message, then its first occurrence gives the clickable
        // range: an alias of 5 characters found at index 20 spans 20 to 25.
        String cashOutMessage = context.getString(R.string.all_earnings_for_sales_alias, alias);
        Spannable cashOutMessageSpannable = new SpannableString(cashOutMessage);

        // Make the alias inside the message clickable
        int start = cashOutMessage.indexOf(alias);
        int end = start + alias.length();
        cashOutMessageSpannable.setSpan(new ColoredClickableSpan(ContextCompat.getColor(context,
            R.color.goat_dark_grey)) {
          @Override public void onClick(View widget) {
            listener.onProxySellerAliasClick();
          }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        cashOutProxySellerMessage.setVisibility(View.VISIBLE);
        cashOutProxySellerMessage.setText(cashOutMessageSpannable);
        // A link movement method is required for the ClickableSpan to receive taps; without it the
        // text shows but onClick never fires.
        cashOutProxySellerMessage.setMovementMethod(me.saket.bettermovementmethod.BetterLinkMovementMethod.getInstance());
      }else{
        // A null user or a user without a proxy seller removes the message from layout entirely.
        cashOutProxySellerMessage.setVisibility(View.GONE);
      }
    }

  }


}

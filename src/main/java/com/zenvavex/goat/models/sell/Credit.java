/*
 * Holds one credit entry that Gson reads from JSON: an amount in cents, a creation date, an order
 * number, and a note with its translated form. Each of these is mapped by @SerializedName and
 * exposed through plain getters and setters.
 */
package com.zenvavex.goat.models.sell;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Credit {

  /**
   * The amount is whole cents in an int, so 1250 stands for 12.50 once divided by 100.
   */
  @SerializedName ("amountCents")
  private int amountCents;

  @SerializedName ("createdAt")
  private Date createdAt;

  @SerializedName ("note")
  private String note;

  @SerializedName ("orderNumber")
  private int orderNumber;

  @SerializedName ("translatedNote")
  private String translatedNote;

  private String formattedDate;
  private CharSequence formattedPrice;
  private CharSequence formattedNote;

  public int getAmountCents() {
    return amountCents;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public String getNote() {
    return note;
  }

  public int getOrderNumber() {
    return orderNumber;
  }

  public String getTranslatedNote() {
    return translatedNote;
  }

  public void setAmountCents(int amountCents) {
    this.amountCents = amountCents;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setOrderNumber(int orderNumber) {
    this.orderNumber = orderNumber;
  }

  public void setTranslatedNote(String translatedNote) {
    this.translatedNote = translatedNote;
  }
}

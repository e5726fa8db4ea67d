/*
 * Gson model for one seller-score entry (order number, points, note, creation date) plus display
 * text built lazily from it. Each getFormatted method builds its result on the first call from the
 * fields and the formatter or spans passed in, caches it, and returns the cached value afterwards.
 * Later setter calls or different arguments therefore do not change text that was already built.
 */
package com.zenvavex.goat.models.domain.user;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SellerScore {

	@SerializedName("orderNumber")
	private int orderNumber;
	@SerializedName("points")
	private int points;
	@SerializedName("note")
	private String note;
	@SerializedName("createdAt")
	private Date createdAt;

	private String formattedDate;
	private CharSequence formattedNote;
	private CharSequence formattedPoints;

	public Date getCreatedAt() {
		return createdAt;
	}

	public String getFormattedDate(SimpleDateFormat dateFormatter) {
		if (formattedDate == null) {
			formattedDate = dateFormatter.format(createdAt);
		}
		return formattedDate;
	}

	public CharSequence getFormattedNote(UnderlineSpan underlinedSpan) {
		if (formattedNote == null) {
			// With the note "Order #123", start is 6 and end is 10, so "#123" gets the underline.
			if (note.contains("#")) {
				// underline from the '#' to the end of the note
				int start = note.indexOf("#");
				int end = note.length();
				CharSequence charSequence = note;
				Spannable spannedString = new SpannableString(charSequence);
				spannedString.setSpan(underlinedSpan, start, end,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				formattedNote = spannedString;
			} else {
				formattedNote = note;
			}
		}
		return formattedNote;
	}

	public CharSequence getFormattedPoints(
			ForegroundColorSpan greenColorTextSpan,
			ForegroundColorSpan redColorTextSpan) {
		if (formattedPoints == null) {
			int length;
			String stringPoints = String.valueOf(points);
			CharSequence charSequence;
			Spannable spannedString;
			// Positive points get a leading "+" and only that first character is colored green;
			// for example, 5 gives "+5" with green on the "+".
			if (points > 0) {
				stringPoints = "+" + stringPoints;
				length = 1;
				charSequence = stringPoints;
				spannedString = new SpannableString(charSequence);
				spannedString.setSpan(greenColorTextSpan, 0, length,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			} else {
				// Zero and negative values are colored red on their first character: -3 gives "-3"
				// with red on the "-", while 0 gives "0" with red on the digit.
				length = 1;
				spannedString = new SpannableString(stringPoints);
				spannedString.setSpan(redColorTextSpan, 0, length,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			}
			formattedPoints = spannedString;
		}
		return formattedPoints;
	}

	public String getNote() {
		return note;
	}

	public int getOrderNumber() {
		return orderNumber;
	}

	public int getPoints() {
		return points;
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

	public void setPoints(int points) {
		this.points = points;
	}

}

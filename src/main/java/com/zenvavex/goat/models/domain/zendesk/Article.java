/*
 * Holds one help article's body, id, section id and title, filled by Gson from the JSON keys in
 * the annotations, and travels between Android components as a Parcelable. The parcel constructor
 * and writeToParcel handle the same four strings in the same order, and CREATOR is what Android
 * calls to rebuild an Article from a parcel.
 */
package com.zenvavex.goat.models.domain.zendesk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Article implements Parcelable {

	@SerializedName("body")
	private String body;
	@SerializedName("id")
	private String id;
	@SerializedName("section_id")
	private String sectionId;
	@SerializedName("title")
	private String title;

	public String getBody() {
		return body;
	}

	public String getId() {
		return id;
	}

	public String getSectionId() {
		return sectionId;
	}

	public String getTitle() {
		return title;
	}

	public Article() {
	}

	/**
	 * Reads in the order writeToParcel writes; changing the order on one side only would put each
	 * string in the wrong field.
	 */
	protected Article(Parcel in) {
		body = in.readString();
		id = in.readString();
		sectionId = in.readString();
		title = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(body);
		dest.writeString(id);
		dest.writeString(sectionId);
		dest.writeString(title);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android needs this static field to recreate single articles and arrays.
	 */
	public static final Creator<Article> CREATOR = new Creator<Article>() {
		@Override
		public Article createFromParcel(Parcel in) {
			return new Article(in);
		}

		@Override
		public Article[] newArray(int size) {
			return new Article[size];
		}
	};

}

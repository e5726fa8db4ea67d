package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

public class Article {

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

}

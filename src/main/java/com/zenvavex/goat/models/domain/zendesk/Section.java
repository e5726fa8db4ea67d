/*
 * Holds one help section's category id, id and name as Gson reads them, and a map of the section's
 * articles.
 */
package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class Section {

	@SerializedName("category_id")
	private String categoryId;
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;

	/**
	 * Filled by the caller, keyed by article id, in insertion order.
	 */
	private LinkedHashMap<String, Article> articles = new LinkedHashMap<>();

	public String getCategoryId() {
		return categoryId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the map itself, so callers fill it through this getter.
	 */
	public LinkedHashMap<String, Article> getArticles() {
		return articles;
	}

}

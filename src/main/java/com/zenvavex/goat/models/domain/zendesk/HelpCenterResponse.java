/*
 * Gson model for one help-center payload that holds articles, categories and sections as separate
 * flat lists; nothing here links sections to their categories.
 */
package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HelpCenterResponse {
	
	@SerializedName("articles")
	private ArrayList<Article> articles;
	@SerializedName("categories")
	private ArrayList<Category> categories;
	@SerializedName("sections")
	private ArrayList<Section> sections;

	public ArrayList<Article> getArticles() {
		return articles;
	}

	public ArrayList<Category> getCategories() {
		return categories;
	}

	public ArrayList<Section> getSections() {
		return sections;
	}

}

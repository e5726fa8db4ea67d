/*
 * Gson model for search output whose "results" array is read as Article objects.
 */
package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleSearch {

	@SerializedName("results")
	private ArrayList<Article> articles;

	public ArrayList<Article> getArticles() {
		return articles;
	}

}

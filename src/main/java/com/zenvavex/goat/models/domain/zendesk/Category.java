/*
 * Gson model for a help-center category with its description, id and name.
 */
package com.zenvavex.goat.models.domain.zendesk;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class Category {
	
	@SerializedName("description")
	private String description;
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	
	/**
	 * Starts empty, not null, and iterates in insertion order; sections are added through the map
	 * returned by getSections.
	 */
	private LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
	
	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public LinkedHashMap<String, Section> getSections() {
		return sections;
	}

}

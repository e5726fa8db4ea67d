/*
 * Plain serializable model of a user's product collection: ids, display text, share and picture
 * URLs, a list type string and its product templates. Every field has a getter and setter with no
 * checks, so values are stored and returned as given. Java serialization of an instance also needs
 * each stored template to be serializable.
 */
package com.zenvavex.goat.models.domain.collection;

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;

import java.io.Serializable;
import java.util.ArrayList;

public class Collection implements Serializable {
    private int id;
    private int userId;
    private String name;
    private String slug;
    private String shareUrl;
    private String description;
    private String pictureUrl;
    private String listType;
    /**
     * Kept apart from productTemplates and not derived from its size, so the two can disagree
     * unless callers set both.
     */
    private int productTemplatesCount;
    /**
     * Null until set; the getter returns this same list, so callers who change it change the
     * collection.
     */
    private ArrayList<ProductTemplate> productTemplates;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public ArrayList<ProductTemplate> getProductTemplates() {
        return productTemplates;
    }

    public int getProductTemplatesCount() {
        return productTemplatesCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSlug() {
        return slug;
    }

    public int getUserId() {
        return userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProductTemplates(ArrayList<ProductTemplate> productTemplates) {
        this.productTemplates = productTemplates;
    }

    public void setProductTemplatesCount(int productTemplatesCount) {
        this.productTemplatesCount = productTemplatesCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

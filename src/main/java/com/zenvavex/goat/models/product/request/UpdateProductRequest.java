package com.zenvavex.goat.models.product.request;

/**
 * Empty base type shared by the box condition and shoe condition update requests.
 */
public class UpdateProductRequest {
}

/*
 * Defect report for a product: six boolean flags and a missing-items string, each with its own
 * setter.
 */
package com.zenvavex.goat.models.product.request;

import com.google.gson.annotations.SerializedName;

public class UpdateProductDefectsRequestBody {

    /**
     * Primitive booleans, so every flag is always serialized. A flag that is never set goes out as
     * false, and the receiver cannot tell it apart from a false that was set on purpose.
     */
    @SerializedName("hasDefects")
    private boolean hasDefects;

    @SerializedName("hasDiscoloration")
    private boolean hasDiscoloration;

    @SerializedName("hasMissingInsoles")
    private boolean hasMissingInsoles;

    @SerializedName("hasOdor")
    private boolean hasOdor;

    @SerializedName("hasScuffs")
    private boolean hasScuffs;

    @SerializedName("hasTears")
    private boolean hasTears;

    /**
     * The only nullable field here; it stays null until setMissingItems is called, and with Gson's
     * default settings it is then left out.
     */
    @SerializedName("missingItems")
    private String missingItems;

    public void setHasDefects(boolean hasDefects) {
        this.hasDefects = hasDefects;
    }

    public void setHasDiscoloration(boolean hasDiscoloration) {
        this.hasDiscoloration = hasDiscoloration;
    }

    public void setHasMissingInsoles(boolean hasMissingInsoles) {
        this.hasMissingInsoles = hasMissingInsoles;
    }

    public void setHasOdor(boolean hasOdor) {
        this.hasOdor = hasOdor;
    }

    public void setHasScuffs(boolean hasScuffs) {
        this.hasScuffs = hasScuffs;
    }

    public void setHasTears(boolean hasTears) {
        this.hasTears = hasTears;
    }

    public void setMissingItems(String missingItems) {
        this.missingItems = missingItems;
    }


}

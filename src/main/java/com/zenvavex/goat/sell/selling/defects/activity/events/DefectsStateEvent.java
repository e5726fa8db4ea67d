/*
 * Value object carrying a text and five flags that describe one defects state; everything is set
 * in the constructor and there are no setters.
 */
package com.zenvavex.goat.sell.selling.defects.activity.events;

public class DefectsStateEvent {
    private String text;
    private boolean canSubmit;
    private boolean canEdit;
    private boolean hasNotes;
    private boolean hasPhotos;
    private boolean selected;

    /**
     * Argument order differs from field order, with selected first and text last, so callers must
     * follow this signature rather than the field layout.
     */
    public DefectsStateEvent(boolean selected, boolean hasPhotos, boolean hasNotes, boolean canEdit, boolean canSubmit, String text) {
        this.selected = selected;
        this.hasPhotos = hasPhotos;
        this.hasNotes = hasNotes;
        this.canEdit = canEdit;
        this.canSubmit = canSubmit;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public boolean getCanSubmit() {
        return canSubmit;
    }

    public boolean getHasPhotos() {
        return hasPhotos;
    }

    public boolean getHasNotes() {
        return hasNotes;
    }

    public boolean getSelected() {
        return selected;
    }
}

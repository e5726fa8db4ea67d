/*
 * Holds the display state for a user-sent photo bubble in an Epoxy chat list and pushes it onto a
 * UserBubblePhotoItemView. The state is three values: whether the previous bubble came from the
 * chatbot, a nullable upload-failed flag, and the photo file. The builder setters fill these
 * values, and Epoxy then calls handlePreBind, one of the bind overloads, and handlePostBind in
 * that order. When the view last showed a model of this same class, only values that differ are
 * pushed. equals and hashCode cover all three values so Epoxy's diffing sees any change.
 */
package com.nortevan.cxautomation.chat.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.cxautomation.chat.ChatLayouts;

import java.io.File;

public class UserBubblePhotoItemViewModel extends EpoxyModel<UserBubblePhotoItemView> implements GeneratedModel<UserBubblePhotoItemView>, AttachmentBubbleModelBuilder {
    /**
     * Defaults to false; reset restores this default.
     */
    private boolean lastBubbleTypeChatBot_Boolean = false;
    /**
     * Nullable, so null, false and true are three distinct states in equals, hashCode and the
     * diffing bind.
     */
    private Boolean uploadFailed_Boolean = null;
    /**
     * Stays null until setAttachmentFile is called and is passed to the view unchanged, null
     * included.
     */
    private File photoFile_File = null;

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        // Used as the inflated layout unless layout(int) has set another resource.
        return ChatLayouts.userBubblePhotoLayout;
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, UserBubblePhotoItemView userBubblePhotoItemView, int position) {
        // Epoxy's check that the model was not mutated between being added to the controller and
        // this bind; it throws with the given message if it was.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state on the controller so the later pre-bind and post-bind checks
        // have a baseline; it must follow super.addTo.
        addWithDebugValidation(controller);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(UserBubblePhotoItemView userBubblePhotoItemView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after bind has set the chatbot flag, the file and the upload flag, so bindPhoto
        // sees all three current values.
        userBubblePhotoItemView.bindPhoto();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubblePhotoItemView userBubblePhotoItemView) {
        super.bind(userBubblePhotoItemView);
        userBubblePhotoItemView.setLastBubbleTypeChatBot(this.lastBubbleTypeChatBot_Boolean);
        userBubblePhotoItemView.setPhotoFile(this.photoFile_File);
        userBubblePhotoItemView.setUploadFailed(this.uploadFailed_Boolean);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(UserBubblePhotoItemView userBubblePhotoItemView, EpoxyModel previouslyBoundModel) {
        // A null previous model or one of another class gives no baseline to compare against, so
        // every value is set.
        if (!(previouslyBoundModel instanceof UserBubblePhotoItemViewModel)) {
            bind(userBubblePhotoItemView);
            return;
        }
        UserBubblePhotoItemViewModel userBubblePhotoItemViewModel = (UserBubblePhotoItemViewModel) previouslyBoundModel;
        super.bind(userBubblePhotoItemView);
        boolean lastBubbleTypeChatBot = this.lastBubbleTypeChatBot_Boolean;
        // Only changed values reach the view. For example, a previous model with the same File
        // path skips setPhotoFile, while a previous uploadFailed of null and a current one of
        // false still calls setUploadFailed(false).
        if (lastBubbleTypeChatBot != userBubblePhotoItemViewModel.lastBubbleTypeChatBot_Boolean) {
            userBubblePhotoItemView.setLastBubbleTypeChatBot(lastBubbleTypeChatBot);
        }
        File photoFile = this.photoFile_File;
        if (photoFile == null ? userBubblePhotoItemViewModel.photoFile_File != null : !photoFile.equals(userBubblePhotoItemViewModel.photoFile_File)) {
            userBubblePhotoItemView.setPhotoFile(this.photoFile_File);
        }
        Boolean uploadFailed = this.uploadFailed_Boolean;
        Boolean previousUploadFailed = userBubblePhotoItemViewModel.uploadFailed_Boolean;
        if (uploadFailed == null ? previousUploadFailed != null : !uploadFailed.equals(previousUploadFailed)) {
            userBubblePhotoItemView.setUploadFailed(this.uploadFailed_Boolean);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(UserBubblePhotoItemView userBubblePhotoItemView) {
        super.unbind(userBubblePhotoItemView);
    }

    @Override
    public UserBubblePhotoItemViewModel setSentByBot(boolean lastBubbleTypeChatBot) {
        // onMutation runs before the field changes so Epoxy can reject edits to a model that is
        // already added to a controller.
        onMutation();
        this.lastBubbleTypeChatBot_Boolean = lastBubbleTypeChatBot;
        return this;
    }

    @Override
    public UserBubblePhotoItemViewModel setAttachmentEnabled(Boolean uploadFailed) {
        onMutation();
        this.uploadFailed_Boolean = uploadFailed;
        return this;
    }

    @Override
    public UserBubblePhotoItemViewModel setAttachmentFile(File photoFile) {
        onMutation();
        this.photoFile_File = photoFile;
        return this;
    }

    /**
     * This override and the matching ones below only call the superclass and return this, typed as
     * this class, so builder calls can be chained.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel reset() {
        // Restores the same defaults the field initializers give, then lets the superclass clear
        // its own state.
        this.lastBubbleTypeChatBot_Boolean = false;
        this.uploadFailed_Boolean = null;
        this.photoFile_File = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total makes the bubble fill the whole row at every position; in a 3-span
        // grid it takes all 3 spans.
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals compares the base Epoxy state, so two models with equal fields but
        // different ids are still unequal.
        if (!(obj instanceof UserBubblePhotoItemViewModel) || !super.equals(obj)) {
            return false;
        }
        UserBubblePhotoItemViewModel userBubblePhotoItemViewModel = (UserBubblePhotoItemViewModel) obj;
        userBubblePhotoItemViewModel.getClass();
        if (this.lastBubbleTypeChatBot_Boolean != userBubblePhotoItemViewModel.lastBubbleTypeChatBot_Boolean) {
            return false;
        }
        Boolean uploadFailed = this.uploadFailed_Boolean;
        // A null flag equals only a null flag, so null and false count as different.
        if (uploadFailed == null ? userBubblePhotoItemViewModel.uploadFailed_Boolean != null : !uploadFailed.equals(userBubblePhotoItemViewModel.uploadFailed_Boolean)) {
            return false;
        }
        File photoFile = this.photoFile_File;
        return photoFile == null ? userBubblePhotoItemViewModel.photoFile_File == null : photoFile.equals(userBubblePhotoItemViewModel.photoFile_File);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, UserBubblePhotoItemView userBubblePhotoItemView) {
        super.onVisibilityStateChanged(visibilityState, userBubblePhotoItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserBubblePhotoItemView userBubblePhotoItemView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, userBubblePhotoItemView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Expands to super.hashCode() * 31^6 + flag * 31, with int overflow wrapping. With a super
        // hash of 0, the flag true and both other fields null, partialHash is 31,
        // hashWithUploadFailed is 961, and the result is 961.
        int partialHash = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.lastBubbleTypeChatBot_Boolean ? 1 : 0)) * 31;
        Boolean uploadFailed = this.uploadFailed_Boolean;
        int hashWithUploadFailed = (partialHash + (uploadFailed != null ? uploadFailed.hashCode() : 0)) * 31;
        File photoFile = this.photoFile_File;
        return hashWithUploadFailed + (photoFile != null ? photoFile.hashCode() : 0);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        // Lists this model's three fields first and then appends the superclass's description.
        return "UserBubblePhotoItemViewModel_{lastBubbleTypeChatBot_Boolean=" + this.lastBubbleTypeChatBot_Boolean + ", uploadFailed_Boolean=" + this.uploadFailed_Boolean + ", photoFile_File=" + this.photoFile_File + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public UserBubblePhotoItemViewModel id(Number... ids) {
        super.id(ids);
        return this;
    }
}

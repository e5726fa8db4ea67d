/*
 * Extends AuthorCreditModel with the chainable setters and Epoxy lifecycle hooks needed to place
 * an author credit row in a controller. Setters call onMutation before changing state, so Epoxy
 * can detect edits to a model already added to a controller. addTo records the model for debug
 * validation, and the pre- and post-bind hooks then check that its hash code still matches the
 * recorded one. For that reason equals and hashCode must cover every attribute, which here is only
 * the author credit text.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AuthorCreditModel2 extends AuthorCreditModel implements GeneratedModel<AuthorCreditModel.AuthorCreditHolder>, AuthorCreditModelBuilder {
    /**
     * Marks the mutation first, then stores the credit text; returning the concrete type keeps
     * chained calls on this model.
     */
    @Override
    public AuthorCreditModel2 authorCredit(String str) {
        onMutation();
        super.setAuthorCredit(str);
        return this;
    }

    @Override
    protected AuthorCreditModel.AuthorCreditHolder createNewHolder(ViewParent viewParent) {
        return new AuthorCreditModel.AuthorCreditHolder();
    }

    /**
     * Throws if binding itself changed the model's state, which Epoxy detects as a differing hash
     * code.
     */
    @Override
    public void handlePostBind(AuthorCreditModel.AuthorCreditHolder authorCreditHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AuthorCreditModel.AuthorCreditHolder authorCreditHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public AuthorCreditModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public AuthorCreditModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AuthorCreditModel2 id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public AuthorCreditModel2 id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public AuthorCreditModel2 id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public AuthorCreditModel2 id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public AuthorCreditModel2 id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public AuthorCreditModel2 layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AuthorCreditModel.AuthorCreditHolder authorCreditHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, authorCreditHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, AuthorCreditModel.AuthorCreditHolder authorCreditHolder) {
        super.onVisibilityStateChanged(i, authorCreditHolder);
    }

    /**
     * Clears the credit text before the base reset, so a reused model carries no stale credit into
     * equality or binding.
     */
    @Override
    public AuthorCreditModel2 reset() {
        super.setAuthorCredit(null);
        super.reset();
        return this;
    }

    @Override
    public AuthorCreditModel2 show() {
        super.show();
        return this;
    }

    @Override
    public AuthorCreditModel2 show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public AuthorCreditModel2 spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(AuthorCreditModel.AuthorCreditHolder authorCreditHolder) {
        super.unbind(authorCreditHolder);
    }

    /**
     * The base add must come first; debug validation then records this model's state against the
     * controller it was added to.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models are equal only if their base attributes match and both credits are equal or both
     * null, so Epoxy rebinds a row whenever the text changes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthorCreditModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AuthorCreditModel2 authorCreditModel2 = (AuthorCreditModel2) obj;
        if (getAuthorCredit() != null) {
            if (!getAuthorCredit().equals(authorCreditModel2.getAuthorCredit())) {
                return false;
            }
        } else if (authorCreditModel2.getAuthorCredit() != null) {
            return false;
        }
        return true;
    }

    /**
     * The four zero terms each add a multiply by 31, giving base times 31 to the fifth plus the
     * credit hash. With base 1 and no credit the result is 28629151, and larger values wrap on int
     * overflow.
     */
    @Override
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (getAuthorCredit() != null ? getAuthorCredit().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthorCreditModel_{authorCredit=" + getAuthorCredit() + "}" + super.toString();
    }
}

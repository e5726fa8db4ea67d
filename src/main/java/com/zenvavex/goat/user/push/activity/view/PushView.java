/*
 * View contract for the push settings screen: on top of BaseView, the presenter adds preference
 * rows and shows or hides the progress bar through it.
 */
package com.zenvavex.goat.user.push.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.models.push.wrapper.NotificationPreferenceWrapper;

import java.util.ArrayList;

public interface PushView extends BaseView {

    void addNotificationPreferenceWrappers(ArrayList<NotificationPreferenceWrapper> wrappers);
    
    void hideProgressBar();
    void showProgressBar();
}

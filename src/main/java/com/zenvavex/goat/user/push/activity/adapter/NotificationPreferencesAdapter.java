/*
 * RecyclerView adapter that shows one switch row per NotificationPreferenceWrapper and reports
 * user toggles to a NotificationPreferenceToggleListener. addPreferences appends wrappers and
 * notifies the inserted range, and onBindViewHolder sets each switch's label and checked state
 * from its wrapper. When a switch changes, the ViewHolder writes the new state into its wrapper
 * before calling the listener, so a recycled row shows the latest choice when bound again. The
 * adapter owns the wrapper list, and the code here only appends to it.
 */
package com.zenvavex.goat.user.push.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.zenvavex.goat.R;
import com.zenvavex.goat.models.domain.notification.NotificationPreference;
import com.zenvavex.goat.models.push.wrapper.NotificationPreferenceWrapper;

import java.util.ArrayList;

public class NotificationPreferencesAdapter extends RecyclerView.Adapter<NotificationPreferencesAdapter.ViewHolder>{

    private ArrayList<NotificationPreferenceWrapper> notificationPreferenceWrappers;
    private Context context;
    private NotificationPreferenceToggleListener listener;

    public NotificationPreferencesAdapter(Context context, NotificationPreferenceToggleListener listener) {
        this.notificationPreferenceWrappers = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notificationPreferenceWrappers.size();
    }

    public void addPreferences(ArrayList<NotificationPreferenceWrapper> preferences) {
        // startIndex is read before addAll; with 3 existing and 2 new wrappers, positions 3 and 4
        // are notified.
        int startIndex = notificationPreferenceWrappers.size();
        notificationPreferenceWrappers.addAll(preferences);
        notifyItemRangeInserted(startIndex, preferences.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NotificationPreferenceWrapper notificationPreferenceWrapper = notificationPreferenceWrappers.get(position);
        NotificationPreference notificationPreference = notificationPreferenceWrapper.getNotificationPreference();

        // A wrapper whose key is "fake" is labelled with a fixed string resource instead of its
        // preference's message.
        if (notificationPreferenceWrapper.getKey().equals("fake")) {
            holder.theSwitch.setText(context.getString(R.string.customizeRecommendation));
        } else {
            holder.theSwitch.setText(notificationPreference.getMessage());
        }

        // The checked state comes from the wrapper, which the toggle handler keeps up to date.
        holder.theSwitch.setChecked(notificationPreferenceWrapper.isChecked());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_push, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so each holder reads the adapter's wrapper list and listener
     * directly.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.the_switch)       
        SwitchCompat theSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnCheckedChanged(R.id.the_switch)
        void onSwtichToggleChanged(boolean isChecked) {

            int position = getAdapterPosition();

            // NO_POSITION means the row is not tied to any adapter item, so there is no wrapper to
            // update.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            NotificationPreferenceWrapper notificationPreferenceWrapper = notificationPreferenceWrappers.get(position);
            NotificationPreference notificationPreference = notificationPreferenceWrapper.getNotificationPreference();
            String key = notificationPreferenceWrapper.getKey();
            // The new state is stored before the listener runs, so the wrapper already holds it
            // during the callback.
            notificationPreferenceWrapper.setChecked(isChecked);
            listener.onNotificationPreferenceToggled(notificationPreference.getMessage(), key, isChecked);
        }

    }

}

/*
 * Binds four required children of a WaitingRoomView root: a play ImageButton, a thumbnail
 * ImageView, a FeedVideoView and a close view. The static bind method searches for them in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.waitingroom.WaitingRoomView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class WaitingRoomBinding {
    @NonNull
    private final WaitingRoomView rootView;

    /**
     * Typed as plain View, so a view of any class with this id is accepted. The other fields need
     * a view assignable to their declared type.
     */
    public final View waitingRoomCloseButton;

    public final ImageButton playButton;

    public final ImageView thumbnail;

    public final FeedVideoView videoView;

    /**
     * The close view comes last in the parameters, matching the call in bind. It is assigned
     * second, which has no effect.
     */
    private WaitingRoomBinding(@NonNull WaitingRoomView rootView, ImageButton playButton,
            ImageView thumbnail, FeedVideoView videoView, View waitingRoomCloseButton) {
        this.rootView = rootView;
        this.waitingRoomCloseButton = waitingRoomCloseButton;
        this.playButton = playButton;
        this.thumbnail = thumbnail;
        this.videoView = videoView;
    }

    public static WaitingRoomBinding bind(@NonNull View rootView) {
        int id;
        id = com.zenvavex.goat.contest.ViewIds.waitingRoomPlayButton;
        ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton != null) {
            id = com.zenvavex.goat.contest.ViewIds.waitingRoomThumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = com.zenvavex.goat.contest.ViewIds.waitingRoomVideoView;
                FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
                if (videoView != null) {
                    id = com.zenvavex.goat.contest.R.id.waiting_room_close_button;
                    View waitingRoomCloseButton = ViewBindings.findChildViewById(rootView, id);
                    // This unbraced if covers only the return. A null close view falls through to
                    // the throw with id set to R.id.waiting_room_close_button.
                    if (waitingRoomCloseButton != null)
                    return new WaitingRoomBinding((WaitingRoomView) rootView, playButton, thumbnail,
                            videoView, waitingRoomCloseButton);
                }
            }
        }
        // Names the id of the first failed lookup. The order is the play button, the thumbnail,
        // the video and then the close view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

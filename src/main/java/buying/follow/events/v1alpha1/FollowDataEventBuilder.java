/*
 * Mutable holder that decode and newBuilder fill and that build turns into a FollowDataEvent,
 * together with any unknown-field bytes gathered. Fields are stored as given, so unset ones come
 * out null.
 */
package buying.follow.events.v1alpha1;

import com.squareup.wire.Message;

public final class FollowDataEventBuilder extends Message.Builder<FollowDataEvent, FollowDataEventBuilder> {
  public String environment;

  public String user_id;

  public FollowType follow_type;

  public String following_id;

  public FollowDataEventBuilder() {
  }

  /**
   * Setters return this so decode can chain them one tag at a time.
   */
  public FollowDataEventBuilder setEnvironment(String environment) {
    this.environment = environment;
    return this;
  }

  public FollowDataEventBuilder setUserId(String user_id) {
    this.user_id = user_id;
    return this;
  }

  public FollowDataEventBuilder setFollowType(FollowType follow_type) {
    this.follow_type = follow_type;
    return this;
  }

  public FollowDataEventBuilder setFollowingId(String following_id) {
    this.following_id = following_id;
    return this;
  }

  @Override
  public FollowDataEvent build() {
    return new FollowDataEvent(environment, user_id, follow_type, following_id, super.buildUnknownFields());
  }
}

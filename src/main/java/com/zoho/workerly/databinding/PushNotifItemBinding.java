/*
 * Base binding for a push notification row. It holds the agent avatar, message, time and container
 * views, plus one bindable Boolean that controls the avatar. The setter is abstract so that the
 * concrete class can record the change in its dirty mask and schedule a rebind, and the getter
 * returns the last stored value, which is null until first set. Both inflate helpers build the row
 * without attaching it, through the runtime.
 */
package com.zoho.workerly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.workerly.R;

public abstract class PushNotifItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView notifAgentAvatar;

  @NonNull
  public final ConstraintLayout notifBaseLayout;

  @NonNull
  public final TextView notifMsg;

  @NonNull
  public final TextView notifTime;

  /**
   * Null is allowed; the binding pass treats null as false and hides the avatar.
   */
  @Bindable
  protected Boolean mAgentAvatarVisibility;

  protected PushNotifItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notifAgentAvatar, ConstraintLayout notifBaseLayout, TextView notifMsg,
      TextView notifTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifAgentAvatar = notifAgentAvatar;
    this.notifBaseLayout = notifBaseLayout;
    this.notifMsg = notifMsg;
    this.notifTime = notifTime;
  }

  public abstract void setAgentAvatarVisibility(@Nullable Boolean agentAvatarVisibility);

  @Nullable
  public Boolean getAgentAvatarVisibility() {
    return mAgentAvatarVisibility;
  }

  @NonNull
  public static PushNotifItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the overloads elsewhere in this package, this one passes the default binding
    // component rather than null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushNotifItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<PushNotifItemBinding>inflateInternal(inflater, R.layout.push_notif_item, null, false, component);
  }
}

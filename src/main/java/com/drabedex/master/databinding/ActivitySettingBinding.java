/*
 * Wraps the activity_setting view tree: a back TextView, six setting TextViews, the settingPush
 * LinearLayout row and an exit TextView, each a final field set once by the private constructor.
 * Both inflate overloads inflate the tree detached, optionally attach it, then pass its root to
 * bind. bind looks up nine views by ID in a fixed order and either builds the binding or throws,
 * so no instance exists with a missing view.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

/**
 * Holds the views of the activity_setting layout. The push switch inside settingPush is not a
 * field; callers look it up in that row.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView settingProtocol;

  @NonNull
  public final TextView settingPolicy;

  @NonNull
  public final TextView settingInfoList;

  @NonNull
  public final TextView settingSdkList;

  @NonNull
  public final TextView settingPermissions;

  @NonNull
  public final TextView settingSystem;

  /**
   * Typed as a LinearLayout, so whatever view carries setting_push must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout settingPush;

  @NonNull
  public final TextView tvExit;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView settingProtocol, @NonNull TextView settingPolicy,
      @NonNull TextView settingInfoList, @NonNull TextView settingSdkList,
      @NonNull TextView settingPermissions, @NonNull TextView settingSystem,
      @NonNull LinearLayout settingPush, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.settingProtocol = settingProtocol;
    this.settingPolicy = settingPolicy;
    this.settingInfoList = settingInfoList;
    this.settingSdkList = settingSdkList;
    this.settingPermissions = settingPermissions;
    this.settingSystem = settingSystem;
    this.settingPush = settingPush;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view, in this order, is reported by its ID.
    int id;
    // Each break jumps past the block to the throw with id still holding the failed ID; if only
    // tv_exit is missing, the eight earlier lookups succeed, id ends as R.id.tv_exit, and the
    // views already found are discarded.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.setting_protocol;
      TextView settingProtocol = rootView.findViewById(id);
      if (settingProtocol == null) {
        break missingId;
      }

      id = R.id.setting_policy;
      TextView settingPolicy = rootView.findViewById(id);
      if (settingPolicy == null) {
        break missingId;
      }

      id = R.id.setting_info_list;
      TextView settingInfoList = rootView.findViewById(id);
      if (settingInfoList == null) {
        break missingId;
      }

      id = R.id.setting_sdk_list;
      TextView settingSdkList = rootView.findViewById(id);
      if (settingSdkList == null) {
        break missingId;
      }

      id = R.id.setting_permissions;
      TextView settingPermissions = rootView.findViewById(id);
      if (settingPermissions == null) {
        break missingId;
      }

      id = R.id.setting_system;
      TextView settingSystem = rootView.findViewById(id);
      if (settingSystem == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment, so a setting_push view that is not
      // a LinearLayout throws ClassCastException here instead of breaking out.
      id = R.id.setting_push;
      LinearLayout settingPush = rootView.findViewById(id);
      if (settingPush == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the
      // NullPointerException below.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, settingProtocol,
          settingPolicy, settingInfoList, settingSdkList, settingPermissions, settingSystem,
          settingPush, tvExit);
    }
    // getResourceName turns the int ID back into its package:type/entry form, so the message reads
    // like com.drabedex.master:id/tv_exit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

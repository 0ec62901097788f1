/*
 * Inflates or wraps the activity_aar_article_details view tree and exposes its root LinearLayout
 * and three TextViews as final fields. Both inflate overloads hand the detached root to bind,
 * which finds each view by ID and then calls the private constructor, so every instance holds
 * views that were found non-null.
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
 * Holds the views of the activity_aar_article_details layout: back view, title and description.
 */
public final class ActivityAarArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  private ActivityAarArticleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAarArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAarArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aar_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAarArticleDetailsBinding bind(@NonNull View rootView) {
    // The first missing view, in this order, is reported by its ID.
    int id;
    // Each break jumps past the block to the throw with id still holding the failed ID; if
    // tv_title is absent, id is R.id.tv_title and the message ends in its package:id/tv_title
    // name.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the
      // NullPointerException below.
      return new ActivityAarArticleDetailsBinding((LinearLayout) rootView, ivBack, tvTitle,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

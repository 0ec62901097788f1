package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

/**
 * Holds the views of one currency_image_layout pager page; both are non-null once constructed,
 * since bind() throws first if one is missing.
 */
public final class CurrencyImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPaper;

  @NonNull
  public final TextView title;

  private CurrencyImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPaper, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageViewPaper = imageViewPaper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() sees this layout's own root; added afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.currency_image_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageViewPaper;
      // A view with this ID that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView imageViewPaper = rootView.findViewById(id);
      if (imageViewPaper == null) {
        break missingId;
      }

      // The search starts at this page's root, so a title view elsewhere in the hierarchy is never
      // picked up.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root element of currency_image_layout must be a LinearLayout for this cast.
      return new CurrencyImageLayoutBinding((LinearLayout) rootView, imageViewPaper, title);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

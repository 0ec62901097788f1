/*
 * Gives typed access to two TextViews and a RecyclerView in the field_page_3 layout, whose root is
 * a LinearLayout. inflate creates the view tree and passes its root to bind. bind finds each child
 * by ID and throws, naming the first absent one, if any is missing.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

public final class FieldPage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final TextView customTextView2;

  @NonNull
  public final RecyclerView recyclerView;

  private FieldPage3Binding(@NonNull LinearLayout rootView, @NonNull TextView customTextView,
      @NonNull TextView customTextView2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root; attaching, if requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.field_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPage3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing lookup, so if customTextView2 is absent the message
    // names customTextView2 and recycler_view is never searched.
    missingId: {
      id = R.id.customTextView;
      TextView customTextView = rootView.findViewById(id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      TextView customTextView2 = rootView.findViewById(id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FieldPage3Binding((LinearLayout) rootView, customTextView, customTextView2,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

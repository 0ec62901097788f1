/*
 * Gives typed access to the views of the field_page_1 layout: three buttons, four LinearLayout
 * containers, a RecyclerView inside a SmartRefreshLayout slot, and three ImageViews under a
 * LinearLayout root. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves every child by ID and either builds the binding or throws. The fields are final and set
 * only by the private constructor, so every instance comes from bind with all views found.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drabedex.master.R;

public final class FieldPage1Binding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the given view to LinearLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout image1;

  @NonNull
  public final LinearLayout image2;

  @NonNull
  public final LinearLayout image3;

  @NonNull
  public final LinearLayout image4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView underLine1;

  @NonNull
  public final ImageView underLine2;

  @NonNull
  public final ImageView underLine3;

  /**
   * Private so that the only path in is bind, which has already rejected every null argument.
   */
  private FieldPage1Binding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull LinearLayout image1,
      @NonNull LinearLayout image2, @NonNull LinearLayout image3, @NonNull LinearLayout image4,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView underLine1, @NonNull ImageView underLine2, @NonNull ImageView underLine3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.underLine1 = underLine1;
    this.underLine2 = underLine2;
    this.underLine3 = underLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is done separately below; the parent is still passed
    // so the root's layout parameters are made for that container. If attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.field_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPage1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out with id still
    // holding the ID that failed, and only a full pass reaches the return. For example, if button1
    // and button2 are found but button3 is not, id is R.id.button3 when the block exits.
    missingId: {
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.image1;
      LinearLayout image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      LinearLayout image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      LinearLayout image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      LinearLayout image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.underLine1;
      ImageView underLine1 = rootView.findViewById(id);
      if (underLine1 == null) {
        break missingId;
      }

      id = R.id.underLine2;
      ImageView underLine2 = rootView.findViewById(id);
      if (underLine2 == null) {
        break missingId;
      }

      id = R.id.underLine3;
      ImageView underLine3 = rootView.findViewById(id);
      if (underLine3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FieldPage1Binding((LinearLayout) rootView, button1, button2, button3, image1,
          image2, image3, image4, recyclerView, refreshLayout, underLine1, underLine2, underLine3);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the field_page_2 layout: three buttons, five TextViews and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up each child by ID. bind returns a binding only when every
 * lookup succeeds and otherwise throws with the missing view's name. The public fields are final
 * and never null on a built instance.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.drabedex.master.R;

public final class FieldPage2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button answer1;

  @NonNull
  public final Button answer2;

  @NonNull
  public final Button change;

  @NonNull
  public final TextView day;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  /**
   * Reached only from bind after its null checks, so no argument here can be null.
   */
  private FieldPage2Binding(@NonNull LinearLayout rootView, @NonNull Button answer1,
      @NonNull Button answer2, @NonNull Button change, @NonNull TextView day,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView result, @NonNull TextView title,
      @NonNull TextView week, @NonNull TextView year) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.change = change;
    this.day = day;
    this.refreshLayout = refreshLayout;
    this.result = result;
    this.title = title;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater never attaches; attaching happens in
    // the next step, only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.field_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldPage2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves the failing ID there
    // for the message below. For example, if answer_1 exists but answer_2 does not, the exception
    // names answer_2, and later IDs such as change are never searched.
    missingId: {
      id = R.id.answer_1;
      Button answer1 = rootView.findViewById(id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      Button answer2 = rootView.findViewById(id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.change;
      Button change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // All nine child lookups found a view, so the binding is built with the root as its
      // LinearLayout.
      return new FieldPage2Binding((LinearLayout) rootView, answer1, answer2, change, day,
          refreshLayout, result, title, week, year);
    }
    // Only reached through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

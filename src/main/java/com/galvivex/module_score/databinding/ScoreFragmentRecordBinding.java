/*
 * Holds the views of the record list fragment layout: an ad container, a RecyclerView, a clear
 * control and a title. bind finds ad, rv, tv_clear and tv_title in that order under the
 * LinearLayout root. It throws at the first one that is absent, so a binding exists only when all
 * four are set.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

/** View binding for score_fragment_record.xml. */
public final class ScoreFragmentRecordBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvClear, tvTitle;

  private ScoreFragmentRecordBinding(LinearLayout rootView, FrameLayout ad, RecyclerView rv,
      TextView tvClear, TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad; this.rv = rv; this.tvClear = tvClear; this.tvTitle = tvTitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ScoreFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ScoreFragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_fragment_record, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * Each lookup searches only the views below rootView. Other layouts may also use the ids ad and
   * tv_title, but only this layout's views can be found here.
   */
  @NonNull public static ScoreFragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.rv; RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.tv_clear; TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) break missingId;
      id = R.id.tv_title; TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      return new ScoreFragmentRecordBinding((LinearLayout) rootView, ad, rv, tvClear, tvTitle);
    }
    // Reached only after a break, when id holds the missing view's id. For example, it is R.id.rv
    // when ad was found but rv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

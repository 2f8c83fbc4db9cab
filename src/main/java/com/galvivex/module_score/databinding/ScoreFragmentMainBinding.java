/*
 * Holds the views of the score module's main fragment layout: an ad container, four image views
 * and a title. bind checks the ids in the order ad, iv1 to iv4, tv_title. It stops at the first
 * one absent and throws with that id's resource name. inflate creates the layout unattached and
 * passes its root to bind.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

/** View binding for score_fragment_main.xml. */
public final class ScoreFragmentMainBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final ImageView iv1, iv2, iv3, iv4;
  @NonNull public final TextView tvTitle;

  private ScoreFragmentMainBinding(LinearLayout rootView, FrameLayout ad, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4, TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad; this.iv1 = iv1; this.iv2 = iv2; this.iv3 = iv3; this.iv4 = iv4;
    this.tvTitle = tvTitle;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ScoreFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must not
   * be null in that case.
   */
  @NonNull public static ScoreFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_fragment_main, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the lookup just made returned null, and id keeps that lookup's
    // id. For example, if iv3 is absent, iv1 and iv2 are found, and id is R.id.iv3 when the throw
    // runs.
    missingId: {
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.iv1; ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) break missingId;
      id = R.id.iv2; ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) break missingId;
      id = R.id.iv3; ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) break missingId;
      id = R.id.iv4; ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) break missingId;
      id = R.id.tv_title; TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ScoreFragmentMainBinding((LinearLayout) rootView, ad, iv1, iv2, iv3, iv4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

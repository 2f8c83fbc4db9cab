/*
 * Wraps a list row whose whole layout is a single TextView. bind does no id lookup because the
 * root itself is the score view. So bind cannot fail for a missing child, only for a root that is
 * not a TextView.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivex.module_score.R;

/** View binding for score_item_other.xml. */
public final class ScoreItemOtherBinding implements ViewBinding {
  @NonNull private final TextView rootView;
  @NonNull public final TextView tvScore;

  private ScoreItemOtherBinding(TextView rootView, TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override @NonNull public TextView getRoot() { return rootView; }

  @NonNull public static ScoreItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ScoreItemOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_item_other, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreItemOtherBinding bind(@NonNull View rootView) {
    // rootView and tvScore are the same object, so setting text on tvScore changes the row's root.
    TextView tvScore = (TextView) rootView;
    return new ScoreItemOtherBinding(tvScore, tvScore);
  }
}

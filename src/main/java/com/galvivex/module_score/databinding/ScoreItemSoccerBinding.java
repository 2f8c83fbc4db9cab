/*
 * Holds an image and a score text for one soccer list row under a LinearLayout root. bind looks up
 * iv_img and then tv_score and throws with the name of the first one absent, so each returned
 * binding has both views.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

/** View binding for score_item_soccer.xml. */
public final class ScoreItemSoccerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivImg;
  @NonNull public final TextView tvScore;

  private ScoreItemSoccerBinding(LinearLayout rootView, ImageView ivImg, TextView tvScore) {
    this.rootView = rootView;
    this.ivImg = ivImg; this.tvScore = tvScore;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ScoreItemSoccerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ScoreItemSoccerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_item_soccer, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreItemSoccerBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the failed lookup: R.id.iv_img if the image is missing, otherwise
    // R.id.tv_score.
    missingId: {
      id = R.id.iv_img; ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) break missingId;
      id = R.id.tv_score; TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) break missingId;
      return new ScoreItemSoccerBinding((LinearLayout) rootView, ivImg, tvScore);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

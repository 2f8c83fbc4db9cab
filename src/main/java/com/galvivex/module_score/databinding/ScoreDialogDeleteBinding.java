/*
 * Holds the cancel and delete text views of the delete dialog layout, found under a LinearLayout
 * root. inflate always inflates unattached and attaches only on request. bind looks up tv_cancel
 * and then tv_delete and throws with the name of the first one absent, so a returned binding has
 * both views set.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

/** View binding for score_dialog_delete.xml. */
public final class ScoreDialogDeleteBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvCancel, tvDelete;

  private ScoreDialogDeleteBinding(LinearLayout rootView, TextView tvCancel, TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel; this.tvDelete = tvDelete;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ScoreDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ScoreDialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_dialog_delete, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block ends early at the first missing view. id still holds that view's id for
      // the message below.
      id = R.id.tv_cancel; TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.tv_delete; TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) break missingId;
      // A root that is not a LinearLayout fails this cast with a ClassCastException, not with the
      // missing-id error.
      return new ScoreDialogDeleteBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

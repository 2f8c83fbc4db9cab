/*
 * Holds the seven text views of one saved-record row: date, two scores, two team names, time and
 * type. bind looks them up in that order below the LinearLayout root and throws with the name of
 * the first one absent. AdapterUtils.inflateBinding calls the three-argument inflate with false,
 * leaving the attaching of each row to RecyclerView.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;

/** View binding for score_item_record.xml. */
public final class ScoreItemRecordBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvDate, tvScore1, tvScore2, tvTeam1, tvTeam2, tvTime, tvType;

  private ScoreItemRecordBinding(LinearLayout rootView, TextView tvDate, TextView tvScore1,
      TextView tvScore2, TextView tvTeam1, TextView tvTeam2, TextView tvTime, TextView tvType) {
    this.rootView = rootView;
    this.tvDate = tvDate; this.tvScore1 = tvScore1; this.tvScore2 = tvScore2;
    this.tvTeam1 = tvTeam1; this.tvTeam2 = tvTeam2; this.tvTime = tvTime; this.tvType = tvType;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ScoreItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed even when it is not attached, so the row's layout params are built for
   * the RecyclerView.
   */
  @NonNull public static ScoreItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_item_record, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set. For instance, id is R.id.tv_team2 when the
    // first four views exist and the fifth does not.
    missingId: {
      id = R.id.tv_date; TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) break missingId;
      id = R.id.tv_score1; TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) break missingId;
      id = R.id.tv_score2; TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) break missingId;
      id = R.id.tv_team1; TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) break missingId;
      id = R.id.tv_team2; TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) break missingId;
      id = R.id.tv_time; TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tv_type; TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;
      // Reached only when all seven lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new ScoreItemRecordBinding((LinearLayout) rootView, tvDate, tvScore1, tvScore2,
        tvTeam1, tvTeam2, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

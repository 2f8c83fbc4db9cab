/*
 * Holds direct references to every view of the basketball score screen, so callers need no later
 * lookups. inflate builds the layout and hands its root to bind. bind looks up each required id in
 * turn and, at the first one that is absent, throws with that id's resource name. The constructor
 * is private, so bind is the only way to get an instance, and every view field is set when it
 * returns.
 */
package com.galvivex.module_score.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;
import com.lansadex.lib_base.widget.TitleBar;

/** View binding for score_activity_basketball.xml. */
public final class ScoreActivityBasketballBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns and which main also exposes.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final EditText etTeam1, etTeam2;
  @NonNull public final ImageView ivAddScore1, ivAddScore2, ivFoulReduce1, ivFoulReduce2,
      ivReduceScore1, ivReduceScore2;
  @NonNull public final LinearLayout llBgScore1, llBgScore2;
  @NonNull public final ConstraintLayout main;
  @NonNull public final TitleBar tb;
  @NonNull public final TextView tvFoulAdd1, tvFoulAdd2, tvMaoHao, tvReset, tvSave, tvScore1,
      tvScore2, tvStart, tvTime, tvVs;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these fields is null.
   */
  private ScoreActivityBasketballBinding(ConstraintLayout rootView, FrameLayout ad,
      EditText etTeam1, EditText etTeam2, ImageView ivAddScore1, ImageView ivAddScore2,
      ImageView ivFoulReduce1, ImageView ivFoulReduce2, ImageView ivReduceScore1,
      ImageView ivReduceScore2, LinearLayout llBgScore1, LinearLayout llBgScore2,
      ConstraintLayout main, TitleBar tb, TextView tvFoulAdd1, TextView tvFoulAdd2,
      TextView tvMaoHao, TextView tvReset, TextView tvSave, TextView tvScore1, TextView tvScore2,
      TextView tvStart, TextView tvTime, TextView tvVs) {
    this.rootView = rootView;
    this.ad = ad; this.etTeam1 = etTeam1; this.etTeam2 = etTeam2; this.ivAddScore1 = ivAddScore1;
    this.ivAddScore2 = ivAddScore2; this.ivFoulReduce1 = ivFoulReduce1;
    this.ivFoulReduce2 = ivFoulReduce2; this.ivReduceScore1 = ivReduceScore1;
    this.ivReduceScore2 = ivReduceScore2; this.llBgScore1 = llBgScore1;
    this.llBgScore2 = llBgScore2; this.main = main; this.tb = tb; this.tvFoulAdd1 = tvFoulAdd1;
    this.tvFoulAdd2 = tvFoulAdd2; this.tvMaoHao = tvMaoHao; this.tvReset = tvReset;
    this.tvSave = tvSave; this.tvScore1 = tvScore1; this.tvScore2 = tvScore2;
    this.tvStart = tvStart; this.tvTime = tvTime; this.tvVs = tvVs;
  }

  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params from the file go
   * unused.
   */
  @NonNull public static ScoreActivityBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ScoreActivityBasketballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so the parent still supplies
    // layout params for the root. The addView below does the attaching.
    View root = inflater.inflate(R.layout.score_activity_basketball, parent, false);
    // When attachToParent is true, parent must not be null, or this line throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ScoreActivityBasketballBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, and control then falls through to the throw
    // below.
    missingId: {
      // Lookups run in field order, so the error reports the first view that is missing. For
      // example, if tv_save is absent but every view before it is present, id ends as
      // R.id.tv_save.
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.et_team1; EditText etTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1 == null) break missingId;
      id = R.id.et_team2; EditText etTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2 == null) break missingId;
      id = R.id.iv_add_score1; ImageView ivAddScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore1 == null) break missingId;
      id = R.id.iv_add_score2; ImageView ivAddScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore2 == null) break missingId;
      id = R.id.iv_foul_reduce1; ImageView ivFoulReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFoulReduce1 == null) break missingId;
      id = R.id.iv_foul_reduce2; ImageView ivFoulReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFoulReduce2 == null) break missingId;
      id = R.id.iv_reduce_score1; ImageView ivReduceScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore1 == null) break missingId;
      id = R.id.iv_reduce_score2; ImageView ivReduceScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore2 == null) break missingId;
      id = R.id.ll_bg_score1; LinearLayout llBgScore1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore1 == null) break missingId;
      id = R.id.ll_bg_score2; LinearLayout llBgScore2 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore2 == null) break missingId;
      // main is the root itself, with no lookup. The cast happens before tb is looked up, so a
      // root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;
      id = R.id.tb; TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) break missingId;
      id = R.id.tv_foul_add1; TextView tvFoulAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFoulAdd1 == null) break missingId;
      id = R.id.tv_foul_add2; TextView tvFoulAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFoulAdd2 == null) break missingId;
      id = R.id.tv_mao_hao; TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) break missingId;
      id = R.id.tv_reset; TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) break missingId;
      id = R.id.tv_save; TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) break missingId;
      id = R.id.tv_score1; TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) break missingId;
      id = R.id.tv_score2; TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) break missingId;
      id = R.id.tv_start; TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) break missingId;
      id = R.id.tv_time; TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) break missingId;
      id = R.id.tv_vs; TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) break missingId;
      // Reached only when every lookup above found its view.
      return new ScoreActivityBasketballBinding((ConstraintLayout) rootView, ad, etTeam1, etTeam2,
        ivAddScore1, ivAddScore2, ivFoulReduce1, ivFoulReduce2, ivReduceScore1, ivReduceScore2,
        llBgScore1, llBgScore2, main, tb, tvFoulAdd1, tvFoulAdd2, tvMaoHao, tvReset, tvSave,
        tvScore1, tvScore2, tvStart, tvTime, tvVs);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_vs, so the message says which view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception from inflate or bind, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

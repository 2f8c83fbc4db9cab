/*
 * Holds typed references to the views of the score_activity_normal layout and collects them in one
 * checked step. Either inflate path builds the view tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind can also be used on a tree inflated elsewhere. It
 * resolves each required child id in a fixed order and either returns a fully populated instance
 * or throws naming the first id it could not find, so a caller never holds a partly filled
 * binding. getRoot and the main field both give the top ConstraintLayout.
 */
package com.galvivex.module_score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_score.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ScoreActivityNormalBinding implements ViewBinding {
  /**
   * Same object as main; kept private and handed out through getRoot, the one method the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etTeam1;

  @NonNull
  public final EditText etTeam2;

  @NonNull
  public final ImageView ivAddScore1;

  @NonNull
  public final ImageView ivAddScore2;

  @NonNull
  public final ImageView ivReduceScore1;

  @NonNull
  public final ImageView ivReduceScore2;

  @NonNull
  public final LinearLayout llBgScore1;

  @NonNull
  public final LinearLayout llBgScore2;

  /**
   * bind fills this with the root view itself instead of a child lookup, so it is identical to
   * getRoot() and has no missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvMaoHao;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * each field is final and set once here.
   */
  private ScoreActivityNormalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull EditText etTeam1, @NonNull EditText etTeam2, @NonNull ImageView ivAddScore1,
      @NonNull ImageView ivAddScore2, @NonNull ImageView ivReduceScore1,
      @NonNull ImageView ivReduceScore2, @NonNull LinearLayout llBgScore1,
      @NonNull LinearLayout llBgScore2, @NonNull ConstraintLayout main, @NonNull TitleBar tb,
      @NonNull TextView tvMaoHao, @NonNull TextView tvReset, @NonNull TextView tvSave,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ad = ad;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.ivAddScore1 = ivAddScore1;
    this.ivAddScore2 = ivAddScore2;
    this.ivReduceScore1 = ivReduceScore1;
    this.ivReduceScore2 = ivReduceScore2;
    this.llBgScore1 = llBgScore1;
    this.llBgScore2 = llBgScore2;
    this.main = main;
    this.tb = tb;
    this.tvMaoHao = tvMaoHao;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ScoreActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the result is the layout's own root rather
    // than parent; parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.score_activity_normal, parent, false);
    // Attaching happens here by hand, so parent must be non-null whenever attachToParent is true;
    // the add runs before bind makes its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreActivityNormalBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left early it still holds the id that
    // was not found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path after it; reaching the
    // return inside means every required view exists.
    missingId: {
      id = R.id.ad;
      // Checks run in this fixed order and stop at the first miss: with both et_team2 and tv_vs
      // absent, only et_team2 is reported.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_team1;
      EditText etTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1 == null) {
        break missingId;
      }

      id = R.id.et_team2;
      EditText etTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2 == null) {
        break missingId;
      }

      id = R.id.iv_add_score1;
      ImageView ivAddScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore1 == null) {
        break missingId;
      }

      id = R.id.iv_add_score2;
      ImageView ivAddScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScore2 == null) {
        break missingId;
      }

      id = R.id.iv_reduce_score1;
      ImageView ivReduceScore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore1 == null) {
        break missingId;
      }

      id = R.id.iv_reduce_score2;
      ImageView ivReduceScore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceScore2 == null) {
        break missingId;
      }

      id = R.id.ll_bg_score1;
      LinearLayout llBgScore1 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore1 == null) {
        break missingId;
      }

      id = R.id.ll_bg_score2;
      LinearLayout llBgScore2 = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore2 == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so rootView must itself be a
      // ConstraintLayout; any other root type fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_mao_hao;
      TextView tvMaoHao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaoHao == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both fields refer to one view.
      return new ScoreActivityNormalBinding((ConstraintLayout) rootView, ad, etTeam1, etTeam2,
          ivAddScore1, ivAddScore2, ivReduceScore1, ivReduceScore2, llBgScore1, llBgScore2, main,
          tb, tvMaoHao, tvReset, tvSave, tvScore1, tvScore2, tvStart, tvTime, tvVs);
    }
    // Turns the numeric id into its full resource name so the message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Yields text such as Missing required view with ID: <package>:id/tv_vs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bizhi30 layout: under a LinearLayout root it finds a FrameLayout, three
 * TextViews and three RecyclerViews by id. Callers go through inflate or hand an existing view to
 * bind, and either way bind checks all seven ids in order and stops at the first one not found.
 */
package com.lansadex.module_wallpaper30.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_wallpaper30.R;

/** View binding for fragment_bizhi30.xml. */
public final class FragmentBizhi30Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final TextView more1, more2, more3;
  @NonNull public final RecyclerView rv1, rv2, rv3;

  private FragmentBizhi30Binding(LinearLayout rootView, FrameLayout ad, TextView more1,
      TextView more2, TextView more3, RecyclerView rv1, RecyclerView rv2, RecyclerView rv3) {
    this.rootView = rootView;
    this.ad = ad; this.more1 = more1; this.more2 = more2; this.more3 = more3; this.rv1 = rv1;
    this.rv2 = rv2; this.rv3 = rv3;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static FragmentBizhi30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static FragmentBizhi30Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent reaches bind; the view is
    // added to parent only when asked.
    View root = inflater.inflate(R.layout.fragment_bizhi30, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static FragmentBizhi30Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the absent view,
    // and no partial binding is ever built.
    missingId: {
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.more1; TextView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) break missingId;
      id = R.id.more2; TextView more2 = ViewBindings.findChildViewById(rootView, id);
      if (more2 == null) break missingId;
      id = R.id.more3; TextView more3 = ViewBindings.findChildViewById(rootView, id);
      if (more3 == null) break missingId;
      id = R.id.rv1; RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) break missingId;
      id = R.id.rv2; RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) break missingId;
      id = R.id.rv3; RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) break missingId;
      // Casting the root throws a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FragmentBizhi30Binding((LinearLayout) rootView, ad, more1, more2, more3, rv1, rv2,
        rv3);
    }
    // getResourceName gives the package:id/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

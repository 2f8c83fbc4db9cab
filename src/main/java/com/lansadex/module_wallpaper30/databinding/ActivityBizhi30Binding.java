/*
 * Binds the activity_bizhi30 layout: a LinearLayout root with a FrameLayout, a RecyclerView and a
 * TitleBar found by id beneath it. Both inflate methods end in bind, which is also the entry point
 * for a view that is already inflated.
 */
package com.lansadex.module_wallpaper30.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_wallpaper30.R;

/** View binding for activity_bizhi30.xml. */
public final class ActivityBizhi30Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final RecyclerView rv;
  @NonNull public final TitleBar titleBar;

  private ActivityBizhi30Binding(LinearLayout rootView, FrameLayout ad, RecyclerView rv,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad; this.rv = rv; this.titleBar = titleBar;
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull public static ActivityBizhi30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivityBizhi30Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which is what
    // bind expects; attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_bizhi30, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivityBizhi30Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, so the exception
    // can name it.
    missingId: {
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.rv; RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.title_bar; TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) break missingId;
      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityBizhi30Binding((LinearLayout) rootView, ad, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

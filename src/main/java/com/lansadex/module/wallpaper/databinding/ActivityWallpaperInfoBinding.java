/*
 * Binds the views of the wallpaper detail layout to typed fields under a FrameLayout root: a
 * ScrollView, a LifecycleVideoPlayer, two ImageViews, four TextViews and another FrameLayout.
 * Callers either inflate the layout through inflate or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id and builds the binding only if all nine are
 * found.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;
import com.lansadex.module.wallpaper.widget.LifecycleVideoPlayer;

/** View binding for activity_wallpaper_info.xml. */
public final class ActivityWallpaperInfoBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final FrameLayout ad;
  @NonNull public final TextView back, save, setup, share;
  @NonNull public final ImageView collect, img;
  @NonNull public final ScrollView scrollView;
  @NonNull public final LifecycleVideoPlayer video;

  private ActivityWallpaperInfoBinding(FrameLayout rootView, FrameLayout ad, TextView back,
      ImageView collect, ImageView img, TextView save, ScrollView scrollView, TextView setup,
      TextView share, LifecycleVideoPlayer video) {
    this.rootView = rootView;
    this.ad = ad; this.back = back; this.collect = collect; this.img = img; this.save = save;
    this.scrollView = scrollView; this.setup = setup; this.share = share; this.video = video;
  }

  @Override @NonNull public FrameLayout getRoot() { return rootView; }

  @NonNull public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterward keeps the returned view the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_wallpaper_info, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ActivityWallpaperInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, and id then
    // holds the id of the view that was missing.
    missingId: {
      id = R.id.ad; FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) break missingId;
      id = R.id.back; TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.collect; ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) break missingId;
      id = R.id.img; ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) break missingId;
      id = R.id.save; TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) break missingId;
      id = R.id.scrollView; ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = R.id.setup; TextView setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) break missingId;
      id = R.id.share; TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) break missingId;
      id = R.id.video; LifecycleVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) break missingId;
      // The cast expects the layout's top view to be a FrameLayout.
      return new ActivityWallpaperInfoBinding((FrameLayout) rootView, ad, back, collect, img, save,
        scrollView, setup, share, video);
    }
    // The resource name turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

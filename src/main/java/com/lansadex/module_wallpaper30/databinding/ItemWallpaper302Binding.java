/*
 * Binds item_wallpaper30_2, whose whole layout is one ImageView. bind casts the root to ImageView
 * and stores that same view as both root and itemImg, so no id lookup happens.
 */
package com.lansadex.module_wallpaper30.databinding;

import android.view.*;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_wallpaper30.R;

/** View binding for item_wallpaper30_2.xml. */
public final class ItemWallpaper302Binding implements ViewBinding {
  @NonNull private final ImageView rootView;
  @NonNull public final ImageView itemImg;

  private ItemWallpaper302Binding(ImageView rootView, ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override @NonNull public ImageView getRoot() { return rootView; }

  @NonNull public static ItemWallpaper302Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemWallpaper302Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_wallpaper30_2, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull public static ItemWallpaper302Binding bind(@NonNull View rootView) {
    // A layout whose top view is not an ImageView fails here with a ClassCastException.
    ImageView itemImg = (ImageView) rootView;
    return new ItemWallpaper302Binding(itemImg, itemImg);
  }
}

/*
 * Binds main_activity_layout, whose root is a RelativeLayout, to its BottomNavigationView and its
 * ViewPager2. inflate creates the view tree and passes its root to bind. bind looks up both
 * children and builds the binding through the private constructor.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrelin.bazi.R;

/**
 * 使用 ViewBinding
 *
 * Both views are required, so bind throws rather than build a binding that lacks either one.
 */
public final class MainActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 navViewpage2;

  private MainActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ViewPager2 navViewpage2) {
    this.rootView = rootView;
    this.navView = navView;
    this.navViewpage2 = navViewpage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts to
    // RelativeLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.main_activity_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // nav_view is looked up before nav_viewpage2, so when both are missing the error names
      // nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_viewpage2;
      ViewPager2 navViewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (navViewpage2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MainActivityLayoutBinding((RelativeLayout) rootView, navView, navViewpage2);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

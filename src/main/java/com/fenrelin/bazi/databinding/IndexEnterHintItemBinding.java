/*
 * Binds the index_enter_hint_item layout, a RelativeLayout root with a single TextView,
 * tv_quick_ask_name. inflate creates the tree and passes it to bind, which finds the text view and
 * builds the binding; if the view is missing, bind throws a NullPointerException naming its id.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IndexEnterHintItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference, set once in the constructor and read by callers.
   */
  @NonNull
  public final TextView tvQuickAskName;

  private IndexEnterHintItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuickAskName) {
    this.rootView = rootView;
    this.tvQuickAskName = tvQuickAskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexEnterHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexEnterHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.index_enter_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexEnterHintItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    // A missing tv_quick_ask_name breaks here, skipping the return and leaving id for the message.
    missingId: {
      id = R.id.tv_quick_ask_name;
      TextView tvQuickAskName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAskName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException.
      return new IndexEnterHintItemBinding((RelativeLayout) rootView, tvQuickAskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

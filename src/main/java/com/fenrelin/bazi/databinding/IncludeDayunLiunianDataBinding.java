/*
 * Gives typed access to the RecyclerView and two TextViews inside the include_dayun_liunian_data
 * layout, which sit under a LinearLayout root. inflate creates the tree and delegates to bind,
 * which resolves the three required IDs in order. If one is not found, bind throws a
 * NullPointerException naming the first missing ID. The instance only stores references and never
 * reassigns them after construction.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeDayunLiunianDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvXiaoyunGanzhi;

  @NonNull
  public final TextView tvYunTime;

  private IncludeDayunLiunianDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDatas, @NonNull TextView tvXiaoyunGanzhi,
      @NonNull TextView tvYunTime) {
    this.rootView = rootView;
    this.rvDatas = rvDatas;
    this.tvXiaoyunGanzhi = tvXiaoyunGanzhi;
    this.tvYunTime = tvYunTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDayunLiunianDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDayunLiunianDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but still gets layout params from parent; with a null
    // parent, the root's layout attributes from XML are ignored.
    View root = inflater.inflate(R.layout.include_dayun_liunian_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDayunLiunianDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup skip straight to the error path, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.rv_datas;
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      id = R.id.tv_xiaoyun_ganzhi;
      TextView tvXiaoyunGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoyunGanzhi == null) {
        break missingId;
      }

      id = R.id.tv_yun_time;
      TextView tvYunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYunTime == null) {
        break missingId;
      }

      return new IncludeDayunLiunianDataBinding((LinearLayout) rootView, rvDatas, tvXiaoyunGanzhi,
          tvYunTime);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/tv_yun_time
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the image, tip container, RecyclerView and count text of the
 * include_car_photo layout, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child by ID in a
 * fixed order and either builds the holder or throws, naming the first ID it could not find. The
 * fields are set once in the private constructor, so one instance stays tied to one inflated tree.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeCarPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLingdang2;

  @NonNull
  public final RelativeLayout rlTips2;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvUploadCount;

  private IncludeCarPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLingdang2,
      @NonNull RelativeLayout rlTips2, @NonNull RecyclerView rvImgs,
      @NonNull TextView tvUploadCount) {
    this.rootView = rootView;
    this.imgLingdang2 = imgLingdang2;
    this.rlTips2 = rlTips2;
    this.rvImgs = rvImgs;
    this.tvUploadCount = tvUploadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while leaving attachment to the step below; a
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.include_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCarPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a lookup returns null the break leaves id
    // naming that first missing view for the message below.
    missingId: {
      id = R.id.img_lingdang2;
      ImageView imgLingdang2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLingdang2 == null) {
        break missingId;
      }

      id = R.id.rl_tips2;
      RelativeLayout rlTips2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTips2 == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_upload_count;
      TextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      return new IncludeCarPhotoBinding((LinearLayout) rootView, imgLingdang2, rlTips2, rvImgs,
          tvUploadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Full-screen picture viewer. It reads addresses from the Intent into mUrls and pages through them
 * with a ViewPager whose pages are plain ImageViews loaded by Glide. The position counter in the
 * title stays in step with the page, and tapping any picture or the title bar finishes the
 * activity.
 */
package com.fenrelin.bazi.custom.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.databinding.ActivityPhotoviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图。Shows the picture(s) under "img_url" (one address, or a list of them) in a pager,
 * starting at "img_item", with "n/total" in the title; tapping a picture closes the screen.
 */
public class PhotoViewActivity extends AppCompatActivity {

    private ActivityPhotoviewBinding viewBinding;
    private final List<String> mUrls = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPhotoviewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The extra may be one String or a List of them. Anything else, or no extra at all, leaves
        // mUrls empty and the pager with no pages.
        Object urls = getIntent().getSerializableExtra("img_url");
        if (urls instanceof String) {
            mUrls.add((String) urls);
        } else if (urls instanceof List) {
            mUrls.addAll((List<String>) urls);
        }
        int item = getIntent().getIntExtra("img_item", 0);

        viewBinding.ViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(mUrls.get(position))
                        .error(R.mipmap.icon_mine_user_head_defaul).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages removed here are rebuilt by instantiateItem when the user scrolls back to
                // them.
                container.removeView((View) object);
            }
        });
        viewBinding.ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewBinding.ViewPager.setCurrentItem(item);
        // Called directly because setCurrentItem to the page already current, such as 0, fires no
        // onPageSelected, which would leave the counter blank.
        showIndex(item);
        viewBinding.rlTitle.setOnClickListener(v -> finish());
    }

    private void showIndex(int position) {
        // Positions start at 0, so position 2 with five pictures shows "3/5".
        viewBinding.text.setText((position + 1) + "/" + mUrls.size());
    }
}

/*
 * Shows a three-image introduction on full screen and opens MainActivity when the user taps the
 * start button on the last page. getLayoutResId makes the window edge-to-edge and hides the status
 * and navigation bars before it returns the layout. initData reads a stored flag; only when that
 * flag is false does it fill mImgUrls and attach MyAdapter. It then wires a page listener that
 * keeps the caption, the dot indicator and the start button in step with the pager. The start
 * button stores the flag as true, which records the guide as completed.
 */
package com.fenrelin.bazi.guide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.databinding.GuideActivityLayoutBinding;
import com.fenrelin.bazi.login.entity.LoginEntity;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.login.mvp.LoginImpl;
import com.fenrelin.bazi.login.mvp.LoginPresenter;
import com.fenrelin.bazi.main.activity.MainActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.dataUtil.SharePreUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideActivityLayoutBinding, LoginPresenter> implements LoginContract.LoginView {

    //引导页图片引用
    private List<Drawable> mImgUrls = new ArrayList<>();
    //底部引导点列表
    private List<ImageView> mPointList = new ArrayList<>();
    //是否已经进入过app标识
    private boolean mHasEnterAppFlag = false;
    /**
     * Captions by page index: positions 0 to 2 of the three guide images pick the matching entry,
     * so this array and mImgUrls must keep the same length.
     */
    private String[] desc = {"探索你的个性特征","一键生成，智能排盘工具","贴心提供每日生活指南"};

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        // layoutInDisplayCutoutMode exists only from API 28 (P), so the cutout setting is applied
        // only there; the bar hiding below runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hideStatusBar();//全面屏刘海适配
        }
        hideBottomUIMenu();
        return R.layout.guide_activity_layout;
    }

    /**
     * 全面屏显示刘海适配
     */
    protected void hideStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // SHORT_EDGES lets the content extend into a notch on the short screen edges instead of
        // being placed below it.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
    }

    //隐藏底部导航栏
    protected void hideBottomUIMenu() {
        // Each setSystemUiVisibility call replaces the whole flag set, so the branches below add
        // their flags to the ones already set.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            // Between API 12 and 18, only HIDE_NAVIGATION is added to the flags already set.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(v.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // From API 19, IMMERSIVE_STICKY is added as well, so after an edge swipe the bars show
            // only briefly and then hide again. On these versions the final set is LAYOUT_STABLE,
            // FULLSCREEN, HIDE_NAVIGATION and IMMERSIVE_STICKY.
            int uiOptions = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(new LoginImpl());
    }


    /**
     * 初始化数据.
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // Only the start button below writes this flag true. While it is false, the three guide
        // images are loaded and the pager gets its adapter.
        mHasEnterAppFlag = SharePreUtil.getBoolean("mingdengbazi_pre", mContext, "first_enter_app_flag");
        if (!mHasEnterAppFlag) {
            mImgUrls.add(mContext.getResources().getDrawable(R.mipmap.icon_guide_img1));
            mImgUrls.add(mContext.getResources().getDrawable(R.mipmap.icon_guide_img2));
            mImgUrls.add(mContext.getResources().getDrawable(R.mipmap.icon_guide_img3));
            // MyAdapter reads mImgUrls directly, so the images are added before the adapter is
            // set.
            viewBinding.viewpage.setAdapter(new MyAdapter());
        }
        // Shows the first caption before any scroll event arrives.
        viewBinding.tvAppExplanation.setText(desc[0]);
        viewBinding.viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a swipe with the index of the page at the
                // left edge, so the caption, dot and button change as the drag proceeds. For
                // example, dragging from page 1 toward page 2 reports position 1 until page 2
                // settles, then reports 2.
                viewBinding.tvAppExplanation.setText(desc[position]);
                setPointSelect(position);
                // With three images, the start button is visible only at position 2. On pages 0
                // and 1 it is INVISIBLE, so it still takes its space.
                if (position == mImgUrls.size() - 1) {
                    viewBinding.tvStart.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvStart.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewBinding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before MainActivity starts and this screen finishes, so
                // initData reads it as true from then on.
                SharePreUtil.putBoolean("mingdengbazi_pre", mContext, "first_enter_app_flag", true);
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Maps pages 0, 1 and 2 to three dot images that show the current page; any other position
     * leaves the indicator unchanged.
     */
    private void setPointSelect(int position) {
        switch (position) {
            case 0:
                viewBinding.imgPoint.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_guide_point1));
                break;
            case 1:
                viewBinding.imgPoint.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_guide_point2));
                break;
            case 2:
                viewBinding.imgPoint.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_guide_point3));
                break;
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();
    }


    /**
     * Nothing in this class calls the presenter, so these LoginContract.LoginView callbacks are
     * left empty.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void loginBySmsCodeSuccess(LoginEntity entity) {

    }

    @Override
    public void getPhoneCodeSuccess(BaseBean entity) {

    }

    @Override
    public void logOut(BaseBean entity) {

    }

    /**
     * ViewPager适配器
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per drawable in mImgUrls.
            return mImgUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a full-size FrameLayout holding one full-width image pinned top-center.
            // adjustViewBounds with FIT_CENTER keeps the image's aspect ratio, so its height
            // follows its width.
            FrameLayout layout = new FrameLayout(mContext);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView portraitIv = new ImageView(mContext);
            portraitIv.setAdjustViewBounds(true);
            portraitIv.setScaleType(ImageView.ScaleType.FIT_CENTER);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            portraitIv.setLayoutParams(layoutParams);

            // Glide loads the already-created Drawable into the view.
            Glide.with(mContext).load(mImgUrls.get(position)).into(portraitIv);

            layout.addView(portraitIv);

            container.addView(layout);
            // The FrameLayout itself is the page key. That is why isViewFromObject compares by
            // identity and destroyItem can cast the key back to a View to remove it.
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

}

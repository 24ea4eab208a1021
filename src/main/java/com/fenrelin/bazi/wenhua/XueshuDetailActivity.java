/*
 * Shows one knowledge topic passed under the key xueshu_entity: its image, title, label, body, and
 * comma-split tag chips. Apart from the image and label, it works the same way as
 * WenzangDetailActivity.
 */
package com.fenrelin.bazi.wenhua;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.databinding.XueshuDetailLayoutBinding;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;

import java.util.Arrays;
import java.util.List;

public class XueshuDetailActivity extends BaseActivity<XueshuDetailLayoutBinding, MinePresenter> {

    @Override
    public void logOut(BaseBean entity) {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After the base setup, the status bar turns white with dark text and rlTitle is kept
        // below it. keyboardEnable lets the layout adjust when the soft keyboard opens.
        super.initData(savedInstanceState);
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(viewBinding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
        viewBinding.includedTitle.tvTitle.setText("学术与文化");
        viewBinding.includedTitle.imgBack.setOnClickListener((view)->{
            finish();
        });
        // If the extras or the entity are missing, the screen shows only its header.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            XueshuEntity entity = (XueshuEntity) arguments.getSerializable("xueshu_entity");
            if (entity == null) {
                return;
            }
            // The image resource id comes from the entity. WenhuaFragment sets one for each topic
            // it builds.
            viewBinding.imgTag.setImageResource(entity.getmImgResouce());
            viewBinding.tvXsTitle.setText(entity.getTitle());
            viewBinding.tvLable.setText(entity.getLables());
            viewBinding.tvContent.setText(entity.getContent());

            // Tags are split on commas, so 天人合一,饮食养生 gives two chips.
            List<String> tags = Arrays.asList(entity.getTags().split(","));
            XueshuTagsAdapter adapter = new XueshuTagsAdapter(mContext, R.layout.chat_zixun_type_item, tags);
            viewBinding.rvTags.setAdapter(adapter);
        }
    }

    @Override
    public MinePresenter createPresenter() {
        // Required by the base class. This screen never calls the presenter.
        return new MinePresenter(new MineImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }
}

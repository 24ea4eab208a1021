/*
 * Shows one article passed in the launching Intent under the key xueshu_entity: its title, its
 * body, and a row of tag chips made by splitting the tag string on commas.
 */
package com.fenrelin.bazi.wenhua;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.databinding.WenzangDetailLayoutBinding;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;

import java.util.Arrays;
import java.util.List;

public class WenzangDetailActivity extends BaseActivity<WenzangDetailLayoutBinding, MinePresenter> {

    @Override
    public void logOut(BaseBean entity) {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class's setup runs first. The status bar is then made white with dark icons,
        // and titleBar keeps rlTitle clear of it.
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
        // If there are no extras or no entity under the key, the screen keeps only its fixed title
        // and shows nothing else.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            XueshuEntity entity = (XueshuEntity) arguments.getSerializable("xueshu_entity");
            if (entity == null) {
                return;
            }
            viewBinding.tvXsTitle.setText(entity.getTitle());
            viewBinding.tvContent.setText(entity.getContent());

            // getTags must be non-null. For example, 易经,决策科学,管理哲学 becomes three chips in rvTags.
            List<String> tags = Arrays.asList(entity.getTags().split(","));
            XueshuTagsAdapter adapter = new XueshuTagsAdapter(mContext, R.layout.chat_zixun_type_item, tags);
            viewBinding.rvTags.setAdapter(adapter);
        }
    }

    @Override
    public MinePresenter createPresenter() {
        // Supplies the presenter that the base class needs. This screen makes no presenter calls.
        return new MinePresenter(new MineImpl());
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }
}

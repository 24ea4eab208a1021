/*
 * Builds the 学术与文化 tab from hard-coded content. initData fills two lists of XueshuEntity, one of
 * four articles and one of five knowledge topics, and binds each list to its own XueshuAdapter on
 * a separate RecyclerView. Both adapters use the same item layout but get different mode codes:
 * 100 for articles and 200 for topics. The code decides whether an item's second line shows its
 * body text or its label. Tapping an item puts that entity into a Bundle under the key
 * xueshu_entity and opens WenzangDetailActivity for an article or XueshuDetailActivity for a
 * topic.
 */
package com.fenrelin.bazi.wenhua;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.databinding.WenhuaFragmentBinding;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学术与文化
 */
public class WenhuaFragment extends BaseFragment<WenhuaFragmentBinding, MinePresenter> {
    /**
     * Articles shown in rvWenzang. Click positions index straight into this list, so it must stay
     * in the same order as the adapter's rows.
     */
    private List<XueshuEntity> mList = new ArrayList<>();
    /**
     * Knowledge topics shown in rvZhishi. Unlike the articles, each topic also carries a label and
     * an image resource, and XueshuDetailActivity displays both.
     */
    private List<XueshuEntity> mZsList = new ArrayList<>();
    private XueshuAdapter mAdapter, mZsAdapter;
    @Override
    public void logOut(BaseBean entity) {

    }

    /**
     * Does nothing, so presenter errors produce no message on this tab.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onNetChange(int netMobile) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //隐藏返回按钮
        viewBinding.includedTitle.imgBack.setVisibility(View.GONE);
        viewBinding.includedTitle.tvTitle.setText("学术与文化");
        //初始化数据
        XueshuEntity entity = new XueshuEntity();
        entity.setTitle("《易经》八卦与现代决策思维");
        entity.setContent(mContext.getString(R.string.xueshu_wenzang_1));
        // Every place that shows tags splits this one string on the ASCII comma, so it gives three
        // chips. A full-width comma would not split.
        entity.setTags("易经,决策科学,管理哲学");
        mList.add(entity);
        XueshuEntity entity1 = new XueshuEntity();
        entity1.setTitle("传统修身文化的现代心理学价值");
        entity1.setContent(mContext.getString(R.string.xueshu_wenzang_2));
        entity1.setTags("修身,心理学,品格教育");
        mList.add(entity1);
        XueshuEntity entity2 = new XueshuEntity();
        entity2.setTitle("中医养生智慧与现代健康管理");
        entity2.setContent(mContext.getString(R.string.xueshu_wenzang_3));
        entity2.setTags("中医,养生,健康管理");
        mList.add(entity2);
        XueshuEntity entity3 = new XueshuEntity();
        entity3.setTitle("诗词文化对现代教育的启示");
        entity3.setContent(mContext.getString(R.string.xueshu_wenzang_4));
        entity3.setTags("诗词,教育,审美");
        mList.add(entity3);
        //适配器
        mAdapter = new XueshuAdapter(mContext, R.layout.xueshu_item, mList, 100);
        viewBinding.rvWenzang.setAdapter(mAdapter);

        //初始化数据
        XueshuEntity entity4 = new XueshuEntity();
        entity4.setTitle("易学文化");
        entity4.setContent(mContext.getString(R.string.xueshu_wenzang_5));
        entity4.setTags("阴阳理论,八卦象数,变化规律");
        entity4.setLables("中华传统文化精粹");
        entity4.setmImgResouce(R.mipmap.icon_loading_taiji);
        mZsList.add(entity4);
        XueshuEntity entity5 = new XueshuEntity();
        entity5.setTitle("养生智慧");
        entity5.setContent(mContext.getString(R.string.xueshu_wenzang_6));
        entity5.setTags("天人合一,饮食养生");
        entity5.setLables("传统养生文化精要");
        entity5.setmImgResouce(R.mipmap.icon_yangsheng);
        mZsList.add(entity5);
        XueshuEntity entity6 = new XueshuEntity();
        entity6.setTitle("国学经典");
        entity6.setContent(mContext.getString(R.string.xueshu_wenzang_7));
        entity6.setTags("四书五经,哲学思想");
        entity6.setLables("传统文化经典著作");
        entity6.setmImgResouce(R.mipmap.icon_guoxue);
        mZsList.add(entity6);
        XueshuEntity entity7 = new XueshuEntity();
        entity7.setTitle("民俗文化");
        entity7.setContent(mContext.getString(R.string.xueshu_wenzang_8));
        entity7.setTags("节庆习俗,民间艺术");
        entity7.setLables("传统民间文化");
        entity7.setmImgResouce(R.mipmap.icon_minsu);
        mZsList.add(entity7);
        XueshuEntity entity8 = new XueshuEntity();
        entity8.setTitle("书法艺术");
        entity8.setContent(mContext.getString(R.string.xueshu_wenzang_9));
        entity8.setTags("笔墨艺术,审美文化");
        entity8.setLables("中华书法文化");
        entity8.setmImgResouce(R.mipmap.icon_shufa);
        mZsList.add(entity8);
        //适配器
        mZsAdapter = new XueshuAdapter(mContext, R.layout.xueshu_item, mZsList, 200);
        viewBinding.rvZhishi.setAdapter(mZsAdapter);
        // This must run after both adapters are created, because it registers a listener on each
        // one.
        setAdapterClick();
    }

    private void setAdapterClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XueshuEntity entity = mList.get(position);
                Bundle bundle = new Bundle();
                // putSerializable requires XueshuEntity to be Serializable. WenzangDetailActivity
                // reads the entity back under this same key.
                bundle.putSerializable("xueshu_entity",entity);
                goTo(mContext, WenzangDetailActivity.class, bundle);
            }
        });
        mZsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped topic opens XueshuDetailActivity instead, which also shows the image
                // and label set above.
                XueshuEntity entity = mZsList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("xueshu_entity",entity);
                goTo(mContext, XueshuDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public MinePresenter createPresenter() {
        // Supplies the presenter that the base class requires. Nothing on this tab calls it.
        return new MinePresenter(new MineImpl());
    }
}

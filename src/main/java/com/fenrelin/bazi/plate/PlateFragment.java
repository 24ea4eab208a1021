/*
 * Shows a two-page screen made of an input page and a records page, switched by two tab views
 * rather than by swiping. initData sets the title bar, builds both pages into a ViewPager2
 * adapter, and starts on the first page with its tab selected. onClick keeps tab selection and the
 * current page in step, and sends users who are not logged in to the login screen instead of the
 * records page.
 */
package com.fenrelin.bazi.plate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.databinding.PlateFragmentBinding;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.adapter.ViewPagerAdapter;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;
import com.fenrelin.bazi.plate.mvp.PlateContract;
import com.fenrelin.bazi.plate.mvp.PlateImpl;
import com.fenrelin.bazi.plate.mvp.PlatePresenter;

import java.util.ArrayList;
import java.util.List;

public class PlateFragment extends BaseFragment<PlateFragmentBinding, PlatePresenter> implements PlateContract.PlateView {

    /**
     * Page order matters: index 0 is PaipanFragment and index 1 is RecordsFragment, matching the
     * setCurrentItem calls in onClick.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public PlatePresenter createPresenter() {
        // Each fragment instance gets its own presenter, built on a new PlateImpl.
        return new PlatePresenter(new PlateImpl());
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        viewBinding.includedTitle.imgBack.setVisibility(View.GONE);
        viewBinding.includedTitle.tvTitle.setText("信息录入");
        mFragmentList.add(new PaipanFragment());
        mFragmentList.add(new RecordsFragment());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, mFragmentList);

        viewBinding.viewpage.setAdapter(viewPagerAdapter);
        viewBinding.tvPaipan.setSelected(true);
        viewBinding.viewpage.setCurrentItem(0);
        // Swiping is turned off, so pages change only through onClick, which is where the login
        // check for the records page lives.
        viewBinding.viewpage.setUserInputEnabled(false);

    }


    @Override
    public void onNetChange(int netMobile) {

    }
    @OnClick({R.id.tv_paipan, R.id.tv_jilu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_paipan:
                viewBinding.tvPaipan.setSelected(true);
                viewBinding.tvJilu.setSelected(false);
                viewBinding.viewpage.setCurrentItem(0);
                break;
            case R.id.tv_jilu:
                // Returns before changing the selection, so the tab state and the current page
                // stay as they were while the login screen opens.
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                viewBinding.tvPaipan.setSelected(false);
                viewBinding.tvJilu.setSelected(true);
                viewBinding.viewpage.setCurrentItem(1);
                break;


        }
    }

    /**
     * From here to the end, the presenter and permission callbacks do nothing in this fragment.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onStreamMessageReceived(String streamToken) {

    }

    @Override
    public void onStreamComplete(String fullResult) {

    }

    @Override
    public void logOut(BaseBean baseBean) {

    }

    @Override
    public void commitReportSuccess(BaseBean baseBean) {
    }

    @Override
    public void getPaipanResult(BaziResultBean baziResultBean) {

    }

    @Override
    public void saveBaziResultSuccess(BaziSaveSuccessEntity baziSaveSuccessEntity) {

    }

    @Override
    public void getHistorySuccess(PaipanHistoryEntity baziHistoryEntity) {

    }

    @Override
    public void deletePaipanHistorySuccess(int position) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}

/*
 * Shows a bottom sheet for reporting content. Six fixed reason strings are wrapped as unchecked
 * ReportEntity objects and listed in a RecyclerView through the inner ReasonAdapter. Selecting a
 * row goes through setSelectPos, which keeps the adapter's mPos and each entity's check flag in
 * step, so at most one reason is checked. The commit button reads the checked entity back from
 * reportList and hands its text to the registered DialogListener, then dismisses; with no
 * selection it shows a toast and stays open.
 */
package com.fenrelin.bazi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.mine.entity.ReportEntity;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentReportDialog {

    public View layoutView;
    private Context mContext;
    private Dialog mDialog;
    private Animation animUp;
    private Animation animDown;

    private ImageView imgClose;
    private RecyclerView rvDatas;
    private TextView tvClear;
    private TextView tvSixMonth;
    private TextView tvThreeMonth;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView imgClear;
    private TextView tvCommit;

    private DialogListener mListener;
    private String startTime = "";
    private String endTime = "";

    private List<ReportEntity> reportList = new ArrayList<>();

    private String mReason;

    /**
     * The layout must provide img_close, rv_reasons and tv_commit; reason is stored and also
     * handed to the adapter.
     */
    public ContentReportDialog(Activity mContext, int layout, String reason) {
        this.mContext = mContext;
        this.mReason = reason;
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        layoutView = LayoutInflater.from(mContext).inflate(layout, null);     //要加载的布局
        mDialog.setContentView(layoutView);
        // 定义Dialog布局和参数
        animUp = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_up);
        animDown = AnimationUtils.loadAnimation(mContext, R.anim.popup_anim_down);
        try {
            layoutView.startAnimation(animUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window dialogWindow = mDialog.getWindow();     // 获取Dialog窗口
        mDialog.setCanceledOnTouchOutside(true);      //点击空白处取消
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);     //设置Dialog位置
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();    // 获取窗口的参数
            lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);      //设置窗口的参数
        }

        // List order fixes adapter positions 0 to 5, and every entity starts unchecked, matching
        // the adapter's initial mPos of -1.
        List<String> arrayReasons = new ArrayList<>();
        arrayReasons.add("有害/不安全");
        arrayReasons.add("涉嫌广告");
        arrayReasons.add("虚假信息");
        arrayReasons.add("不准确");
        arrayReasons.add("毫无作用");
        arrayReasons.add("其他原因");
        for (String reasonText : arrayReasons) {
            ReportEntity entity = new ReportEntity(reasonText, false);
            reportList.add(entity);
        }

        imgClose = layoutView.findViewById(R.id.img_close);
        rvDatas = layoutView.findViewById(R.id.rv_reasons);
        tvCommit = layoutView.findViewById(R.id.tv_commit);
        imgClose.setOnClickListener(onclick);
        tvCommit.setOnClickListener(onclick);

        // The row layout order_cancel_item_layout must hold radio6 and tv_reason, which convert
        // looks up for every row.
        ReasonAdapter adapter = new ReasonAdapter(R.layout.order_cancel_item_layout, reportList, mReason);
        rvDatas.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // This adapter-level click only changes the selection once a DialogListener has
                // been registered.
                if (mListener != null) {
                    adapter.setSelectPos(position);
                }
            }
        });

    }


    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_close:
                    mDialog.dismiss();
                    break;
                case R.id.tv_commit:
                    // Scans every entity and keeps the last checked one; setSelectPos leaves at
                    // most one flag set, so this is the current selection.
                    ReportEntity reportEntity = null;
                    boolean hasCheck = false;
                    for (ReportEntity entity : reportList) {
                        if (entity.isCheck()) {
                            hasCheck = true;
                            reportEntity = entity;
                        }
                    }
                    // With no selection, a toast asks for a reason and the handler returns without
                    // dismissing.
                    if (!hasCheck) {
                        ToastUtil.showShort(mContext, "请选择举报/反馈理由");
                        return;
                    }
                    // Without a registered listener the choice is not delivered and the dialog
                    // stays open.
                    if (mListener != null) {
                        mListener.callBackDatas(reportEntity.getReportReason());
                        dismiss();
                    }
                    break;
            }
        }
    };


    public interface DialogListener {
        void callBackDatas(String reason);
    }

    public void setOnDialogListener(DialogListener listener) {
        this.mListener = listener;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    class ReasonAdapter extends BaseQuickAdapter<ReportEntity, BaseViewHolder> {


        private String mReason = "";

        public ReasonAdapter(int layoutResId, @Nullable List<ReportEntity> data, String reason) {
            super(layoutResId, data);
            mReason = reason;
        }

        /**
         * mPos of -1 means no row is selected; it drives the radio buttons in convert.
         */
        private int mPos = -1;

        /**
         * Checks only the entity at pos, clears the rest, then redraws every row. For example, pos
         * 2 leaves entity 2 checked and 0, 1, 3, 4, 5 cleared, while an out-of-range pos such as
         * -1 clears all.
         */
        public void setSelectPos(int pos) {
            mPos = pos;
            List<ReportEntity> listSate = getData();
            for (int i = 0; i < listSate.size(); i++) {
                listSate.get(i).setCheck((i == pos));
            }
            notifyDataSetChanged();
        }


        @Override
        protected void convert(BaseViewHolder helper, ReportEntity entity) {
            RadioButton radioBtn = helper.getView(R.id.radio6);
            helper.setText(R.id.tv_reason, entity.getReportReason());
            // The radio state comes from mPos, not from entity.isCheck, so both must be changed
            // together, as setSelectPos does.
            int pos = helper.getAdapterPosition();
            radioBtn.setChecked((mPos == pos));
            // Tapping a row selects it only when it is not already selected, so a second tap never
            // clears the choice.
            helper.itemView.setOnClickListener(v -> {
                if (mPos != pos) {
                    setSelectPos(pos);
                }
            });
        }
    }

}

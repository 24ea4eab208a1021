/*
 * Turns screen actions into PlateImpl calls and routes each answer to the attached PlateView,
 * returning early when getView() is null. Observable results arrive on the main thread and AI
 * stream events are posted there, so view methods run on the main thread. uploadBaziResult builds
 * the save request from a computed chart. aiParseBaziResult streams the AI reading for a saved
 * record through sendMsgToAi. commitReport goes through a new IndexImpl rather than impl.
 */
package com.fenrelin.bazi.plate.mvp;

import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.chat.mvp.IndexContract;
import com.fenrelin.bazi.chat.mvp.IndexImpl;
import com.fenrelin.bazi.fate.entity.CityDataEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.PaipanFragment;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatePresenter extends BasePresenter<PlateContract.PlateView> {
    private PlateImpl impl;

    /**
     * impl comes from the caller, so stopCurrentRequest on that same instance can cancel a stream
     * started by aiParseBaziResult.
     */
    public PlatePresenter(PlateImpl impl) {
        this.impl = impl;
    }

    //开始排盘
    public void startPaiPan(Map<String, Object> map) {
        // The map is sent unchanged; build errors also come back through fail, because
        // startPaiPanByYfjApi reports them.
        impl.startPaiPanByYfjApi(map, new PlateContract.CallBack<BaziResultBean>() {
            @Override
            public void success(BaziResultBean baziResultBeans) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().getPaipanResult(baziResultBeans);
                }
            }

            @Override
            public void fail(String error) {
                if (getView() != null){
                    getView().showError(error);
                }
            }
        });
    }

    //保存八字信息
    public void uploadBaziResult(BaziResultBean baziResultBean, CityDataEntity selectCity, int dateCode) {
        // A null base info, detail info or pillar throws NullPointerException, which the
        // JSONException catch does not handle, so it reaches the caller.
        try {
            BaziResultBean.BaseInfoDTO baseInfo = baziResultBean.getBaseInfo();
            BaziResultBean.DetailInfoDTO.SizhuInfoDTO sizhuInfo = baziResultBean.getDetailInfo().getSizhuInfo();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", baseInfo.getName());
            // gender is "0" only when getSex() equals 乾造, and "1" for any other value.
            jsonObject.put("gender", baseInfo.getSex().equals("乾造") ? "0" : "1");
            // birthType is "1" only when dateCode is CODE_GONGLI (solar), otherwise "0".
            jsonObject.put("birthType", dateCode == PaipanFragment.CODE_GONGLI ? "1":"0");
            jsonObject.put("yangLiBirthTime", baseInfo.getGongli());
            jsonObject.put("yinLiBirthTime", baseInfo.getNongli());
            // With no city selected, birthPlace and province default to 北京市 and city to 北京;
            // otherwise birthPlace and city both take getCityName.
            jsonObject.put("birthPlace", selectCity == null ? "北京市" : selectCity.getCityName());
            jsonObject.put("province", selectCity != null ?  selectCity.getProvinceName():"北京市");
            jsonObject.put("city", selectCity == null ? "北京" : selectCity.getCityName());
            // openSolarTime is always sent as the fixed string "2".
            jsonObject.put("openSolarTime", "2");
            // Each pillar is sent as "tg,dz", so stem 甲 and branch 子 give "甲,子".
            jsonObject.put("nianZhu", sizhuInfo.getYear().getTg() + "," + sizhuInfo.getYear().getDz());
            jsonObject.put("yueZhu", sizhuInfo.getMonth().getTg() + "," + sizhuInfo.getMonth().getDz());
            jsonObject.put("riZhu", sizhuInfo.getDay().getTg() + "," + sizhuInfo.getDay().getDz());
            jsonObject.put("shiZhu", sizhuInfo.getHour().getTg() + "," + sizhuInfo.getHour().getDz());
            impl.saveUserBirthInfo(jsonObject, new PlateContract.CallBack<BaziSaveSuccessEntity>() {
                @Override
                public void success(BaziSaveSuccessEntity baziSaveSuccessEntities) {
                    if (getView() == null){
                        return;
                    }
                   if (getView() != null){
                       getView().saveBaziResultSuccess(baziSaveSuccessEntities);
                   }
                }

                @Override
                public void fail(String error) {
                    if (getView() == null){
                        return;
                    }
                    if (getView() != null){
                        getView().showError(error);
                    }
                }
            });
        } catch (JSONException e) {
            // JSONException is wrapped unchecked and reaches the caller.
            throw new RuntimeException(e);
        }

    }

    //获取历史排盘记录
    public void getHistoryDatas(int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        // pageNumber is passed through as given, and the page size is fixed at 10.
        map.put("pageNum", pageNumber);
        map.put("pageSize", 10);
        impl.getPaipanHistoryList(map, new PlateContract.CallBack<PaipanHistoryEntity>() {
            @Override
            public void success(PaipanHistoryEntity historyEntity) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().getHistorySuccess(historyEntity);
                }
            }

            @Override
            public void fail(String error) {
                if (getView() != null){
                    getView().showError(error);
                }
            }
        });
    }

    //删除排盘记录
    public void deleteRecordByID(String id,int pos) {
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; pos stays in the closure and is handed back to
        // deletePaipanHistorySuccess unchanged.
        map.put("recordId",id);
        impl.deleteRecordByID(map, new PlateContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().deletePaipanHistorySuccess(pos);
                }
            }

            @Override
            public void fail(String error) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().showError(error);
                }
            }
        });
    }


    //发起AI解盘请求
    public void aiParseBaziResult(BaziSaveSuccessEntity saveEntity) {
        try {
            JSONObject jsonObject=new JSONObject();
            // The request carries only resultId, taken from the saved record's getRecordId.
            jsonObject.put("resultId",saveEntity.getRecordId());
            // This uses the streaming sendMsgToAi, not impl.aiParseBaziResult, so
            // impl.stopCurrentRequest on the same impl can cancel it.
            impl.sendMsgToAi(jsonObject, new PlateContract.AiStreamCallback() {
                @Override
                public void onError(String msg) {
                    if (getView() == null){
                        return;
                    }
                    if (getView() != null){
                        // Messages already carry PlateImpl's prefixes, for example "请求失败: 500" for
                        // a non-2xx status.
                        getView().showError(msg);
                    }
                }

                @Override
                public void onComplete(String msg) {
                    if (getView() == null){
                        return;
                    }
                    if (getView() != null){
                        // msg is the raw data of the complete event.
                        getView().onStreamComplete(msg);
                    }
                }

                // PlateImpl never calls this, and nothing is done with a session id here.
                @Override
                public void onSessionReceived(String sessionId) {

                }

                @Override
                public void onMessage(String message) {
                    if (getView() == null){
                        return;
                    }
                    if (getView() != null){
                        getView().onStreamMessageReceived(message);
                    }
                }

                @Override
                public void loginLost() {
                    // getView() is called and its result discarded, so no view method runs for
                    // this event.
                    getView();
                }
            });

        } catch (JSONException e) {
           throw new RuntimeException(e);
        }
    }

    //发起举报信息
    public void commitReport(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("content",msg);
        // Each report creates a new IndexImpl, separate from impl, with the text sent under the
        // key content.
        new IndexImpl().commitReport(map, new IndexContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean baseBeans) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().commitReportSuccess(baseBeans);
                }
            }

            @Override
            public void fail(String error) {
                if (getView() == null){
                    return;
                }
                if (getView() != null){
                    getView().showError(error);
                }
            }
        });

    }
}

/*
 * Declares the contracts that tie the plate screen, its presenter and its data layer together.
 * DataModel calls report back either through CallBack, with success or fail, or, for the streamed
 * AI reading, through AiStreamCallback piece by piece. The presenter turns these answers into
 * calls on PlateView.
 */
package com.fenrelin.bazi.plate.mvp;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.plate.entity.BaziResultBean;
import com.fenrelin.bazi.plate.entity.BaziSaveSuccessEntity;
import com.fenrelin.bazi.plate.entity.PaipanHistoryEntity;

import java.util.Map;

import org.json.JSONObject;

public class PlateContract {


    /**
     * PlateImpl answers each Observable request through success with the unwrapped payload or fail
     * with a message; DataModel takes this type raw, so T is fixed only by the presenter's
     * anonymous class.
     */
    public interface CallBack<T> {
        void success(T bean);

        void fail(String error);
    }

    /**
     * 排盘数据协议接口
     */
    public interface DataModel {
        //保存八字排盘信息到用户表
        void saveUserBirthInfo(JSONObject jsonObject, CallBack callBack);

        //封装的接口排盘
        void startPaiPanByYfjApi(Map<String, Object> map, CallBack callBack);

        //获取排盘的历史记录
        void getPaipanHistoryList(Map<String, Object> map, CallBack callBack);

        //删除排盘记录
        void deleteRecordByID(Map<String, Object> map, CallBack callBack);

        //发起AI解盘请求
        void aiParseBaziResult(JSONObject jsonObject, CallBack callBack);

        //发送msg给AI解盘
        void sendMsgToAi(JSONObject jsonObject, AiStreamCallback callBack);

    }

    public interface PlateView extends IView {
        //获取排盘的结果
        void getPaipanResult(BaziResultBean baziResultBean);

        //保存八字排盘结果成功
        void saveBaziResultSuccess(BaziSaveSuccessEntity baziSaveSuccessEntity);

        //获取历史排盘数据成功
        void getHistorySuccess(PaipanHistoryEntity paipanHistoryEntity);

        //删除排盘记录成功
        void deletePaipanHistorySuccess(int position);

        //收到AI返回单条数据
        void onStreamMessageReceived(String chunk);

        //发起举报成功的回调
        void commitReportSuccess(BaseBean bean);

        //AI解盘完成
        void onStreamComplete(String data);
    }

    /**
     * sendMsgToAi reports through this interface, calling onMessage for each content piece,
     * onComplete for the complete event and onError for transport, status or parse failures, each
     * posted to the main thread.
     */
    public interface AiStreamCallback {
        void onError(String msg);

        void onComplete(String msg);

        void onSessionReceived(String sessionId);

        void onMessage(String message);

        void loginLost();
    }
}

/*
 * Declares the contract between the chat screen and its data source. DataModel issues the
 * requests, CallBack and AiStreamCallback carry their results back, and IndexView lists the
 * outcomes the screen is told about. Each DataModel request is asynchronous and answers only
 * through the callback passed with it.
 */
package com.fenrelin.bazi.chat.mvp;

import com.fenrelin.bazi.base.IView;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.network.BaseBean;

import java.util.List;
import java.util.Map;

public class IndexContract {

    public interface DataModel{

        void sendMsgToAi(Map<String,Object> mapdata,CallBack callBack);

        /**
         * Streaming overload. In IndexImpl only a request started this way is stored, so it is the
         * only kind that stopCurrentRequest can end.
         */
        void sendMsgToAi(Map<String,Object> mapdata,AiStreamCallback callback);

        void getIndexTemplateDatas(CallBack callBack);

        void getHistoryChatDatas(Map<String,Object> mapdata,CallBack callBack);

        void deleteHistoryBySessionID(Map<String,Object> mapdata,CallBack callBack);

        void getChatDetailById(Map<String,Object> mapdata,CallBack callBack);

        void getChatTemplateDatas(CallBack callBack);

        void commitReport(Map<String,Object> mapdata,CallBack callBack);

        void stopCurrentRequest();
    }


    /**
     * T differs from one request to the next. The implementation uses the raw type, so the type of
     * the delivered value is not checked at compile time.
     */
    public interface CallBack<T>{
        void success(T data);
        void fail(String msg);
    }

    public interface IndexView extends IView {

        void getTalkResultSuccess(ChatAiMsgEntity aiMsgEntity);
        void onStreamMessageReceived(String content);
        void onStreamComplete(String fullResponse);
        void onSessionReceived(String sessionId);
        void getIndexTemplateSuccess(List<IndexTemplateEntity> data);
        void getHistoryDataSuccess(ChatHistoryEntity data);
        void deleteHistorySuccess(BaseBean baseBean,int position);
        void getChatDetailSuccess(List<ChatAiMsgEntity> data);
        void getChatZixunSuccess(List<ChatQuestionEntity> data);
        void commitReportSuccess(BaseBean data);
        void loginLost();

    }

    public interface AiStreamCallback {
        void onSessionReceived(String sessionId);
        /**
         * Each update receives the whole text assembled so far, not just the newest piece.
         */
        void onMessage(String fullText);
        void onComplete(String fullResponse);
        void onError(String message);
        /**
         * Raised in place of onError when the server answers the stream request with a JSON error
         * whose code is 401.
         */
        void loginLost();
    }
}

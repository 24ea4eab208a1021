/*
 * Turns each view request into a parameter map, passes it with a callback to the IndexImpl model,
 * and sends the result back to the attached view. Every callback checks getView() for null first,
 * so a result that arrives after the view has detached is dropped instead of causing a
 * null-pointer crash. The AI chat is streamed: partial text, completion, the session id, errors
 * and a lost login each go to their own view method. Deleting a history session also posts an
 * EventBus message before the view is told.
 */
package com.fenrelin.bazi.chat.mvp;

import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.chat.entity.ChatHistoryEntity;
import com.fenrelin.bazi.chat.entity.ChatAiMsgEntity;
import com.fenrelin.bazi.chat.entity.ChatQuestionEntity;
import com.fenrelin.bazi.chat.entity.IndexTemplateEntity;
import com.fenrelin.bazi.network.BaseBean;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexPresenter extends BasePresenter<IndexContract.IndexView> {
    /**
     * Model that performs every request; it is set once in the constructor and used by all
     * methods.
     */
    private IndexImpl impl;

    public IndexPresenter(IndexImpl impl) {
        this.impl = impl;
    }

    /**
     * Sends the keys "content", "type" and "sessionId" as given; the anonymous callback forwards
     * each stream event to the view.
     */
    public void talkToAi(String inPutContent, String type, String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", inPutContent);
        params.put("type", type);
        params.put("sessionId", sessionId);
        impl.sendMsgToAi(params, new IndexContract.AiStreamCallback() {
            @Override
            public void onMessage(String content) {
                // This may run after the screen is gone, so the null check keeps a late chunk from
                // reaching a detached view.
                if (getView() != null) {
                    getView().onStreamMessageReceived(content);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (getView() != null) {
                    getView().showError(errorMessage);
                }
            }

            @Override
            public void onComplete(String finalContent) {
                if (getView() != null) {
                    getView().onStreamComplete(finalContent);
                }
            }

            // This parameter shadows talkToAi's sessionId, so the view gets the id the model
            // reports, not the one that was sent.
            @Override
            public void onSessionReceived(String sessionId) {
                if (getView() != null) {
                    getView().onSessionReceived(sessionId);
                }
            }
            @Override
            public void loginLost() {
                if (getView() != null) {
                    getView().loginLost();
                }
            }
        });
    }

    /**
     * Only delegates; the model decides what is cancelled and which callbacks, if any, still fire.
     */
    public void stopCurrentRequest() {
        impl.stopCurrentRequest();
    }

    public void getIndexTemplateDatas() {
        impl.getIndexTemplateDatas(new IndexContract.CallBack<List<IndexTemplateEntity>>() {
            @Override
            public void success(List<IndexTemplateEntity> result) {
                if (getView() != null) {
                    getView().getIndexTemplateSuccess(result);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }

    /**
     * The page size is fixed at 10, so page numbering here must match the model's paging with ten
     * rows per page.
     */
    public void getHistoryDatas(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        impl.getHistoryChatDatas(params, new IndexContract.CallBack<ChatHistoryEntity>() {
            @Override
            public void success(ChatHistoryEntity result) {
                if (getView() != null) {
                    getView().getHistoryDataSuccess(result);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }

    /**
     * Both arguments are final so the callback can use them; delPos is never sent to the model and
     * is only passed back so the view can remove that row.
     */
    public void deleteHistoryBySessionID(final String sessionID, final int delPos) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionID);
        impl.deleteHistoryBySessionID(params, new IndexContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                // Posted before the view check, so other subscribers hear of the deletion even
                // when this view has already detached.
                EventBus.getDefault().post(new EventMessage("history_sessionid_delete_success", sessionID));
                if (getView() != null) {
                    getView().deleteHistorySuccess(result, delPos);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }

    /**
     * Asks for the messages of one session; the view receives them as a list of ChatAiMsgEntity.
     */
    public void getChatDetailByID(String sessionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        impl.getChatDetailById(params, new IndexContract.CallBack<List<ChatAiMsgEntity>>() {
            @Override
            public void success(List<ChatAiMsgEntity> result) {
                if (getView() != null) {
                    getView().getChatDetailSuccess(result);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }

    public void getChatTemplateDatas() {
        impl.getChatTemplateDatas(new IndexContract.CallBack<List<ChatQuestionEntity>>() {
            @Override
            public void success(List<ChatQuestionEntity> result) {
                if (getView() != null) {
                    getView().getChatZixunSuccess(result);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }

    /**
     * Sends the report text under the key "content" and passes the returned BaseBean back to the
     * view.
     */
    public void commitReport(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        impl.commitReport(params, new IndexContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                if (getView() != null) {
                    getView().commitReportSuccess(result);
                }
            }

            @Override
            public void fail(String err) {
                if (getView() != null) {
                    getView().showError(err);
                }
            }
        });
    }
}

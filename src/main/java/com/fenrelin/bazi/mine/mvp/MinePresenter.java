/*
 * Drives the mine screen. Each public method builds a request body, passes it to a model with an
 * anonymous callback, and forwards the result to the attached view, or on failure sends the error
 * message to showError. Most requests go through the injected MineImpl, but the SMS code request
 * and the version check create a LoginImpl and a MainImpl on the spot. Results are dropped without
 * notice when getView returns null, so a view detached before the reply sees nothing. Only
 * getUserinfo also writes shared state, caching the user in the MingDengUserInfoManager singleton.
 */
package com.fenrelin.bazi.mine.mvp;

import android.text.TextUtils;

import com.fenrelin.bazi.base.BasePresenter;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.base.entity.UserInfoEntity;
import com.fenrelin.bazi.login.mvp.LoginContract;
import com.fenrelin.bazi.login.mvp.LoginImpl;
import com.fenrelin.bazi.main.MainContract;
import com.fenrelin.bazi.main.MainImpl;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePresenter extends BasePresenter<MineContract.MineView> {
    /**
     * The model for every request except the SMS code and the version check, set once through the
     * constructor.
     */
    private MineImpl impl;

    public MinePresenter(MineImpl impl) {
        this.impl = impl;
    }

    public void getUserinfo() {
        // No query parameters are sent, so the map stays empty.
        Map<String, Object> map = new HashMap<>();
        impl.getUserInfo(map, new LoginContract.CallBack<MineUserInfoBean>() {
            @Override
            public void success(MineUserInfoBean result) {
                if (getView() != null) {
                    // The view is notified before the cache is updated, so anything it reads from
                    // MingDengUserInfoManager during this call still holds the previous user.
                    getView().getUserInfoSuccess(result);
                    UserInfoEntity user = result.getUserInfo();
                    // Birth time and constellation arrive beside the nested user object. They
                    // overwrite its fields only when non-empty, so an empty or null value keeps
                    // whatever the nested entity already had.
                    if (!TextUtils.isEmpty(result.getBirthTime())) {
                        user.setBirthTime(result.getBirthTime());
                    }
                    if (!TextUtils.isEmpty(result.getConstellation())) {
                        user.setConstellation(result.getConstellation());
                    }
                    // Caching happens inside the view check, so a reply that arrives after the
                    // view detaches is not cached.
                    MingDengUserInfoManager.getInstance().setUserInfo(user);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

    public void updateUserAvatar(String filePath) {
        Map<String, Object> map = new HashMap<>();
        // Only the local file path goes into the map; turning it into an upload is left to
        // MineImpl.
        map.put("avatarFile", filePath);
        impl.updateUserAvatar(map, new MineContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                if (getView() != null) {
                    // The callback captures filePath and passes it back together with the result.
                    getView().updateUserAvatarSuccess(result, filePath);
                }
            }


            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

    /**
     * codeType is sent under the key type, and the reply goes to getSmsCodeSuccess. A
     * JSONException from put is rethrown unchecked instead of being reported to the view.
     */
    public void getPhoneCode(String phone, String codeType) {
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", phone);
            object.put("type", codeType);
            // A new LoginImpl is built for each call instead of using impl.
            new LoginImpl().getPhoneCode(object, new LoginContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    if (getView() != null) {
                        getView().getSmsCodeSuccess(result);
                    }
                }

                @Override
                public void fail(String errMsg) {
                    if (getView() != null) {
                        getView().showError(errMsg);
                    }
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateUserPhone(String phone, String code) {
        try {
            JSONObject object = new JSONObject();
            // Sends phone under the key newMobile together with the verification code.
            object.put("newMobile", phone);
            object.put("code", code);
            impl.modifyPhone(object, new MineContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    if (getView() != null) {
                        getView().updateMobileSuccess(result);
                    }
                }


                @Override
                public void fail(String errMsg) {
                    if (getView() != null) {
                        getView().showError(errMsg);
                    }
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void checkNewVersion() {
        // An empty JSON object, so no fields are supplied.
        JSONObject object = new JSONObject();
        new MainImpl().checkAppVersionCode(object, new MainContract.CallBack<CheckVersionEntity>() {
            @Override
            public void success(CheckVersionEntity result) {
                if (getView() != null) {
                    getView().getAppVersionSuccess(result);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

    /**
     * Account removal sends phone and code. Unlike updateUserPhone, any Exception raised while
     * building or dispatching the request is wrapped and rethrown, not only a JSONException.
     */
    public void logOffAccount(String phone, String code) {
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("code", code);
            impl.userLogoffAccount(object, new MineContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    if (getView() != null) {
                        getView().userLogoffSuccess(result);
                    }
                }

                @Override
                public void fail(String errMsg) {
                    if (getView() != null) {
                        getView().showError(errMsg);
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void getComboList() {
        // The combo list takes no parameters, and the list, possibly empty, is forwarded as it is.
        Map<String, Object> map = new HashMap<>();
        impl.getVipComboList(map, new MineContract.CallBack<List<MemberComboEntity>>() {
            @Override
            public void success(List<MemberComboEntity> result) {
                if (getView() != null) {
                    getView().getMemberComboListSuccess(result);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

    public void creatPayOrder(String comboId) {
        try {
            JSONObject object = new JSONObject();
            // end is always the literal android and id is the chosen combo id; the result goes to
            // getPaySignSuccess.
            object.put("end", "android");
            object.put("id", comboId);
            impl.getPayOrderInfo(object, new MineContract.CallBack<BaseBean>() {
                @Override
                public void success(BaseBean result) {
                    if (getView() != null) {
                        getView().getPaySignSuccess(result);
                    }
                }

                @Override
                public void fail(String errMsg) {
                    if (getView() != null) {
                        getView().showError(errMsg);
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void commitFeedback(String content, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves out the
        // url key entirely instead of sending it blank.
        if (!TextUtils.isEmpty(url)) {
            map.put("url", url);
        }
        impl.commitFeedback(map, new MineContract.CallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                if (getView() != null) {
                    getView().commitFeedbackSuccess(result);
                }
            }

            @Override
            public void fail(String errMsg) {
                if (getView() != null) {
                    getView().showError(errMsg);
                }
            }
        });
    }

}

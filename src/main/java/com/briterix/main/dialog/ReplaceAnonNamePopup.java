/*
 * Center popup where the user sees their anonymous nickname and, when the account allows it, draws
 * random candidates and commits one. The dice fetches a candidate into nickNameBean and shows it.
 * The replace button sends the candidate's nkid; on success it writes the name into the outside
 * nickNameView, this popup and anonInfo, clears the candidate and closes. onShow refreshes
 * anonInfo from the server, and onDismiss puts the committed name back in the field, so an
 * uncommitted candidate is not left on display.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.JsonBean;
import com.briterix.main.R;
import com.briterix.main.bean.RandomNickNameBean;
import com.briterix.main.bean.cryptonym.InfoPublish;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.util.ToastHelper;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.Response;

public class ReplaceAnonNamePopup extends CenterPopupView {

    private TextView replaceButton;
    private ReplaceAnonNamePopup self;
    private TextView nameView;
    private ImageView randomButton;
    /**
     * Candidate drawn by the dice and not yet committed; null when none is pending.
     */
    private RandomNickNameBean nickNameBean;
    public RandomNickNameBean getNickNameBean() {
        return nickNameBean;
    }

    public void setNickNameBean(RandomNickNameBean nickNameBean) {
        this.nickNameBean = nickNameBean;
    }
    private InfoPublish anonInfo;
    /**
     * Cast to TextView when a name is committed, so it must be one.
     */
    private View nickNameView;
    public ReplaceAnonNamePopup(@NonNull Context context, InfoPublish topicAnonUserInfo,  View nickNameView) {
        super(context);
        this.anonInfo=topicAnonUserInfo;
        this.nickNameView=nickNameView;

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // nickNameBean is not cleared here, so a candidate drawn before closing is still what the
        // replace button commits if the popup is shown again.
        nameView.setText(anonInfo.getUserinfo().getCy_nickname());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refreshes anonInfo after creation, and the shown name while no candidate is shown, so a
        // name committed in an earlier popup shows here.
        MainHttpUtil.getAnonUserInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The length check keeps an empty info array from failing on info[0].
                if (code == 0 && info.length > 0) {
                    anonInfo = JSON.parseObject(info[0], InfoPublish.class);
                    if (nickNameBean == null) {
                        nameView.setText(anonInfo.getUserinfo().getCy_nickname());
                    }
                }
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.replace_anonname_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        self = this;
        nameView = findViewById(R.id.nickname_et);
        randomButton= findViewById(R.id.random_nickname);
        replaceButton = findViewById(R.id.tv_replace_nickname);
        nameView.setText(anonInfo.getUserinfo().getCy_nickname());
        // The flag is read only once, when the popup is created; click listeners are attached only
        // when it is true.
        if(anonInfo.getUserinfo().isChangeNickname()){
            ImgLoader.display(getContext(), R.mipmap.dice_click, randomButton);
            //随机生成花名按钮
            randomButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainHttpUtil.getRandomNickName(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info)
                        {

                            if (code == 0)
                            {

                                // Only the first element of info is parsed; each press replaces
                                // the previous candidate.
                                nickNameBean = new Gson().fromJson(info[0], RandomNickNameBean.class);
                                nameView.setText(nickNameBean.getNickname());
                                setNickNameBean(nickNameBean);
                                Log.e("TAG", "花名：" + nickNameBean.getNickname()+"--花名id"+nickNameBean.getNkid());
                                Log.e("TAG", "--uid"+ CommonAppConfig.getInstance().getUid());
                            }
                        }
                        @Override
                        public void onError(Response<JsonBean> response) {
                            // A failed draw shows a message and closes the popup, and closing also
                            // restores the committed name.
                            ToastHelper.showMessage("花名更换失败");
                            dismiss();
                        }
                    });
                }
            });
            //最终更换花名按钮
            replaceButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no candidate, or one with an empty nkid, the button only closes the
                    // popup.
                    if(getNickNameBean() != null && !getNickNameBean().getNkid().equals("")){
                        MainHttpUtil.setRandomNickName(nickNameBean.getNkid(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0)
                                {
                                    ((TextView) nickNameView).setText(nickNameBean.getNickname());
                                    nameView.setText(nickNameBean.getNickname());
                                    anonInfo.getUserinfo().setCy_nickname(nickNameBean.getNickname());
                                    // Clearing the candidate lets onShow's refresh update the
                                    // field again the next time the popup is shown.
                                    nickNameBean = null;
                                    dismiss();
                                }
                            }
                        });

                    }else {
                        dismiss();
                    }

                }
            });

        }else {
            // This only greys the controls: no click listeners are set on either button in this
            // branch, so neither does anything.
            replaceButton.setBackgroundResource(R.drawable.btn_bg_un_bor_shape);
            ImgLoader.display(getContext(), R.mipmap.dice_unclick, randomButton);

        }


    }

  
}

/*
 * Edits the user's wx value and an apply condition, then submits both to the server. main() fills
 * the EditText and radio group from the cached UserBean, and a RadioGroup listener keeps
 * applyCondition in step with the checked radio. The submit button runs submitWechat() through
 * authClick(). submitWechat() sends a UserInfoParamBean via MainHttpUtil.setUserInfos, shows a
 * loading dialog until the request finishes, and closes the screen on success.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.UserInfoParamBean;
import com.briterix.main.http.MainHttpUtil;

public class WechatSettingActivity extends AbsActivity {

    private EditText wechatEdit;
    private RadioGroup wechatGroup;
    private RadioButton likeRadio;
    private RadioButton applyRadio;
    private Dialog loadingDialog;
    /**
     * 1 when radio_like is checked and 2 when radio_apply is checked; sent as the cond field on
     * submit.
     */
    private int applyCondition = 1;
    private RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.radio_like) {
                applyCondition = 1;
            } else if (checkedId == R.id.radio_apply) {
                applyCondition = 2;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_setting;
    }

    @Override
    protected void main() {
        wechatEdit = findViewById(R.id.et_wechat);
        wechatGroup = findViewById(R.id.rg_wechat);
        likeRadio = findViewById(R.id.radio_like);
        applyRadio = findViewById(R.id.radio_apply);
        findViewById(R.id.btn_submit).setOnClickListener(this::authClick);
        int sex = CommonAppConfig.getInstance().getUserBean().getSex();
        // The condition choice is shown only when the user's sex value is 2. INVISIBLE still keeps
        // its space in the layout.
        wechatGroup.setVisibility(sex == 2?View.VISIBLE:View.INVISIBLE);
        // Registered before check() below, so a check() call that changes the selection also
        // updates applyCondition.
        wechatGroup.setOnCheckedChangeListener(checkedListener);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean u = appConfig.getUserBean();
        if (u != null) {
            applyCondition = u.getWxset();
            // A wxset of 2 checks radio_apply; any other value checks radio_like.
            wechatGroup.check(applyCondition == 2 ? R.id.radio_apply : R.id.radio_like);
            wechatEdit.setText(u.getWx());
        }
    }

    public void authClick(View v) {
        // Drops the tap when ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_submit) {
            submitWechat();
        }

    }

    private void submitWechat() {
        // The text is trimmed first, so input of only spaces counts as empty and stops at the
        // toast.
        String wxNumber = wechatEdit.getText().toString().trim();
        if (TextUtils.isEmpty(wxNumber)) {
            ToastUtil.show(R.string.auth_tip_44);
            return;
        }
        UserInfoParamBean bean=new UserInfoParamBean();
        bean.setCond(applyCondition);
        bean.setWx(wxNumber);
        // Created on the first submit and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUitl.loadingDialog(mContext);
        }
        loadingDialog.show();
        MainHttpUtil.setUserInfos(bean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 counts as success. Any other code shows the server's msg and leaves
                // the screen open for another try.
                if (code==0){
                    ToastUtil.show(WordUtil.getString(R.string.set_success));
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // The dialog is dismissed here and not in onSuccess, so a non-zero code also
                // clears it.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests under the "User.SetUserInfos" tag when the screen is destroyed.
        MainHttpUtil.cancel("User.SetUserInfos");
    }
}

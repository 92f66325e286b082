/*
 * Signs a user in with a phone number and an SMS code. Setup builds a countdown handler for the
 * get-code button and loads a login notice whose keywords become links. Requesting a code starts
 * the countdown once the server answers with code 0. Login stores the returned uid, token and IM
 * signature, then fetches the base profile to choose between RegistProfileActivity steps and
 * MainActivity. A LoginSuccessEvent posted on that last path reaches this activity's subscriber
 * and finishes it.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.event.LoginSuccessEvent;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.SpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//通过手机号登录
public class LoginPhoneActivity extends AbsActivity {
    /**
     * Number of seconds the get-code button stays disabled after a code is sent; countdown is
     * reset to it whenever a countdown ends.
     */
    private static final int COUNTDOWN_SECONDS = 60;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CheckBox cbAgree;
    private int countdown = COUNTDOWN_SECONDS;
    private Handler timerHandler;
    private String getCodeAgainText;
    /**
     * Country code sent with both the code request and the login request; nothing in this class
     * reassigns it.
     */
    private String countryCode = "86";
    /**
     * Created on the first code request and reused for every resend.
     */
    private HttpCallback loginCodeCallback;
    /**
     * Set as soon as a code request is sent, whatever the server answers; doLogin refuses to run
     * until it is true.
     */
    private boolean codeSent;
    private boolean isRegister;
    /**
     * Taken from the login response and read later by navigateAfterLogin, so it must be set before
     * getBaseInfo answers.
     */
    private boolean sexRecommend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void main() {
        getCodeAgainText = WordUtil.getString(R.string.login_get_code_again);
        etPhone = findViewById(R.id.edit_phone);
        etCode = findViewById(R.id.edit_code);
        tvGetCode = findViewById(R.id.btn_get_code);
        cbAgree = findViewById(R.id.cb_ok);
        for (int id : new int[]{R.id.btn_get_code, R.id.btn_login}) findViewById(id).setOnClickListener(this::phoneLoginClick);
        // The handler is tied to the main thread's looper, so it can update tvGetCode. Example:
        // the first message is sent at once, so countdown drops from 60 to 59 and "59s" shows. A
        // new message follows each second until the decrement reaches 0 after about 59 seconds.
        // Then the button text is restored, countdown goes back to 60 and the button is enabled.
        timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                countdown--;
                if (countdown > 0) {
                    tvGetCode.setText(countdown + "s");
                    // onDestroy sets timerHandler to null, so this check stops new ticks from
                    // being scheduled after the activity is gone.
                    if (timerHandler != null) {
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    tvGetCode.setText(getCodeAgainText);
                    countdown = COUNTDOWN_SECONDS;
                    if (tvGetCode != null) {
                        tvGetCode.setEnabled(true);
                    }
                }
            }
        };
        MainHttpUtil.getLoginInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Expects info[0] to be a JSON object whose login_alert holds login_title and a
                // message array of {title, url} items.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    final TextView loginTipTextView = findViewById(R.id.login_tip);
                    if (loginTipTextView != null) {
                        JSONObject loginInfo = obj.getJSONObject("login_alert");
                        String loginTip = loginInfo.getString("login_title");
                        SpannableString spannableString = new SpannableString(loginTip);
                        JSONArray msgArray = JSON.parseArray(loginInfo.getString("message"));
                        int size = msgArray.size();
                        for (int i = 0; i < size; i++) {
                            final JSONObject msgItem = msgArray.getJSONObject(i);
                            String title = msgItem.getString("title");
                            // Only the first occurrence of each title is linked. Example: with
                            // login_title "Read Terms and Privacy" and title "Terms", startIndex
                            // is 5 and the span covers 5 to 10. A title that does not appear is
                            // skipped.
                            int startIndex = loginTip.indexOf(title);
                            if (startIndex >= 0) {
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(0xff3399ee);
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        // msgItem is captured per iteration, so each span opens
                                        // its own url.
                                        WebViewActivity.forward(mContext, msgItem.getString("url"), false);
                                    }
                                };
                                int endIndex = startIndex + title.length();
                                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        loginTipTextView.setText(spannableString);
                        // LinkMovementMethod is required for ClickableSpan clicks to fire. The
                        // transparent highlight color hides the tap background.
                        loginTipTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        loginTipTextView.setHighlightColor(0x00000000);
                    }
                }
            }
        });
        // Registered here and unregistered in onDestroy, so onLoginSuccessEvent can finish this
        // screen.
        EventBus.getDefault().register(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both buttons wired in main share this handler. Login is blocked until the agreement box is
     * checked, and requestLoginCode checks the box itself.
     */
    public void phoneLoginClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_login) {
            if (!cbAgree.isChecked()) {
                ToastUtil.show(R.string.reg_check_box_text);
                return;
            }
            doLogin();
        } else if (viewId == R.id.btn_get_code) {
            requestLoginCode();
        } else if (viewId == R.id.btn_tip) {
            openPrivacy();
        }
    }

    private void doLogin() {
        String phoneNum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show(R.string.login_input_phone);
            etPhone.requestFocus();
            return;
        }
        // The phone check runs first, so an empty number is reported before a missing code.
        if (!codeSent) {
            ToastUtil.show(R.string.login_get_code_please);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.login_input_code);
            etCode.requestFocus();
            return;
        }
        MainHttpUtil.login(phoneNum, code, countryCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                handleLoginResult(code, msg, info);
            }
        });
    }

    private void requestLoginCode() {
        String phoneNum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.show(R.string.login_input_phone);
            etPhone.requestFocus();
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastUtil.show(R.string.reg_check_box_text);
            return;
        }
        etCode.requestFocus();
        if (loginCodeCallback == null) {
            loginCodeCallback = new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only code 0 disables the button and starts the countdown. Any other code
                    // just shows the server message, and the button stays usable for another try.
                    if (code == 0) {
                        if (tvGetCode != null) {
                            tvGetCode.setEnabled(false);
                        }
                        if (timerHandler != null) {
                            timerHandler.sendEmptyMessage(0);
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            };
        }
        // The flag is set before the request returns, so a failed request still lets doLogin
        // proceed to the server.
        codeSent = true;
        MainHttpUtil.getLoginCode(phoneNum, countryCode, loginCodeCallback);
    }

    private void openPrivacy() {
        WebViewActivity.forward(mContext, HtmlConfig.LOGIN_PRIVCAY);
    }

    private void handleLoginResult(int code, String msg, String[] info) {
        // info[0] must carry id, token, isreg, issexrecommend and usersig. A non-zero code or an
        // empty info array only shows msg.
        if (code == 0 && info.length > 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            String uid = obj.getString("id");
            String token = obj.getString("token");
            isRegister = obj.getIntValue("isreg") == 1;
            sexRecommend = obj.getIntValue("issexrecommend") == 1;
            if (sexRecommend) {
                // The third setLoginInfo argument is the inverse of sexRecommend.
                CommonAppConfig.getInstance().setLoginInfo(uid, token, false);
            } else {
                CommonAppConfig.getInstance().setLoginInfo(uid, token, true);
            }
            // The signature is saved before navigation so later screens can read it from SpUtil
            // under txImUserSign.
            SpUtil.getInstance().setStringValue("txImUserSign", obj.getString("usersig"));
            navigateAfterLogin();
        } else {
            ToastUtil.show(msg);
        }
    }

    private void navigateAfterLogin() {
        // Picks the next screen from the profile. A missing avatar or nickname gives step 1, and a
        // missing birthday or sex 0 gives step 2. Example: avatar and nickname set but sex 0 gives
        // step 2. When sexRecommend is true, a complete profile still goes to step 3. When it is
        // false, a complete profile opens MainActivity and posts LoginSuccessEvent. A null bean
        // leaves the user on this screen.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                if (bean == null) {
                    return;
                }
                if (sexRecommend) {
                    if (TextUtils.isEmpty(bean.getAvatar()) || TextUtils.isEmpty(bean.getUserNiceName())) {
                        RegistProfileActivity.start2(mContext, bean, true, 1);
                    } else if (TextUtils.isEmpty(bean.getBirthday()) || bean.getSex() == 0) {
                        RegistProfileActivity.start2(mContext, bean, true, 2);
                    } else {
                        RegistProfileActivity.start2(mContext, bean, true, 3);
                    }
                } else {
                    if (TextUtils.isEmpty(bean.getAvatar()) || TextUtils.isEmpty(bean.getUserNiceName())) {
                        RegistProfileActivity.start2(mContext, bean, false, 1);
                    } else if (TextUtils.isEmpty(bean.getBirthday()) || bean.getSex() == 0) {
                        RegistProfileActivity.start2(mContext, bean, false, 2);
                    } else {
                        MainActivity.forward(mContext, isRegister, false);
                        // Posted after MainActivity is started. This activity's own subscriber
                        // then finishes it, along with any other subscribers.
                        EventBus.getDefault().post(new LoginSuccessEvent());
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Runs on the main thread, as finish() requires.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears pending countdown ticks first, so none fires against a destroyed activity.
        // Nulling timerHandler afterwards also stops any tick that is already running from
        // rescheduling.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        timerHandler = null;
        // Cancels in-flight requests by tag, so their callbacks do not touch this activity's views
        // after it is destroyed.
        MainHttpUtil.cancel("getLoginCode");
        MainHttpUtil.cancel("setLoginInfo");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }
}

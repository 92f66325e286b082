/*
 * Real-name identity-card verification screen. main() binds the views, builds the clickable
 * agreement text and the image callback, then calls loadAuthInfo(), whose reply goes to
 * showAuthStatus() to mask and lock or unlock the form. A tap on a photo area records the slot in
 * selectedImageSlot and opens a camera/album picker, and the picked file is stored in the matching
 * UploadBean. Apply runs a fixed chain: submit() validates, uploadImages() uploads both beans and
 * stores their remote names, and submitAuth() sends name, ID number, those names and an operation
 * type to the server.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.L;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.auth.AuthInfoBean;
import com.briterix.main.bean.auth.IdCardBean;
import com.briterix.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handler serves the two photo areas and the apply button, which main() registers with
 * this.
 */
public class RealAuthActivity extends AbsActivity implements View.OnClickListener {

    private static final String TAG = "RegistProfileActivity";
    private TextView fillTips;  //填写审核资料
    private TextView errorText;
    private TextView photoErrorText;
    private ImageView authTagImage; //认证图标
    private EditText nameInput; //姓名
    private EditText idInput;   //身份证号
    private View uploadPeopleView;  //上传人像面
    private TextView uploadPeopleTip;   //上传人像提示
    private ImageView uploadPeopleImage;    //上传人像图
    private View uploadEmblemView;  //上传国徽面
    private TextView uploadEmblemTip;   //上传国徽提示
    private ImageView uploadEmblemImage;    //上传国徽图
    private CheckBox agreeCheckBox; //同意
    private TextView agreementText; //协议
    private TextView applyButton;   //申请按钮
    private ProcessImageUtil imageProcessor;   //图片路径处理工具类
    private UploadBean peopleUpload;   //上传人像面
    private UploadBean emblemUpload;   //上传国徽面
    private UploadStrategy uploadStrategy;  //上传方式
    /**
     * Stays empty until an upload finishes with success; submitAuth() refuses to send while either
     * remote name is empty.
     */
    private String peopleRemoteName = "";    //网络路径
    private String emblemRemoteName = "";    //网络路径
    /**
     * 1 means the portrait side and 2 the emblem side; the image callback ignores any other value.
     */
    private int selectedImageSlot;    //图片选择的是哪个按钮
    /**
     * Null until loadAuthInfo() succeeds; submitAuth() reads its status to choose the operation
     * type.
     */
    private AuthInfoBean authInfo;  //认证信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_auth;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.me_real_auth));
        fillTips = (TextView) findViewById(R.id.tv_fill_tips);
        authTagImage = (ImageView) findViewById(R.id.iv_auth_tag);
        errorText = (TextView) findViewById(R.id.tv_error);
        photoErrorText = (TextView) findViewById(R.id.tv_photo_error);
        nameInput = (EditText) findViewById(R.id.et_name);
        idInput = (EditText) findViewById(R.id.et_id);
        uploadPeopleView = findViewById(R.id.v_upload_people);
        uploadPeopleTip = (TextView) findViewById(R.id.tv_upload_people);
        uploadPeopleImage = (ImageView) findViewById(R.id.iv_upload_people);
        uploadEmblemView = findViewById(R.id.v_upload_emblem);
        uploadEmblemTip = (TextView) findViewById(R.id.tv_upload_emblem);
        uploadEmblemImage = (ImageView) findViewById(R.id.iv_upload_emblem);
        applyButton = (TextView) findViewById(R.id.tv_apply);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_ok);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        // Only the agreement title inside the longer sentence is made clickable, so the span runs
        // from where that substring starts to start plus its length.
        SpannableString spannableString = new SpannableString(getString(R.string.me_auth_agree_agreement));
        String agreement = getString(R.string.me_auth_anchor_agreement);
        int index = getString(R.string.me_auth_agree_agreement).indexOf(agreement);
        int end = index + agreement.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.forward(mContext, HtmlConfig.ANCHOR_PRIVCAY, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.black3)); //这儿修改字体的颜色
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, and
        // the link would do nothing.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        applyButton.setOnClickListener(this);
        uploadPeopleView.setOnClickListener(this);
        uploadEmblemView.setOnClickListener(this);
        // Both beans start with no file; submit() checks isEmpty() on each, so apply is blocked
        // until both sides have a picked photo.
        peopleUpload = new UploadBean();
        emblemUpload = new UploadBean();

        imageProcessor = new ProcessImageUtil(this);
        imageProcessor.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // The slot was set by showImagePicker() before the picker opened, so this
                    // callback knows which preview and which bean the file belongs to.
                    if (selectedImageSlot == 1) {
                        uploadPeopleTip.setVisibility(View.GONE);
                        ImgLoader.display(mContext, file, uploadPeopleImage);
                        peopleUpload.setOriginFile(file);
                    } else if (selectedImageSlot == 2) {
                        uploadEmblemTip.setVisibility(View.GONE);
                        ImgLoader.display(mContext, file, uploadEmblemImage);
                        emblemUpload.setOriginFile(file);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
        // The status request runs last, after every view and listener it updates is in place.
        loadAuthInfo();
    }

    //GetAuthLiveInfo获取真人认证状态,这里术语不一致，真人等同身份证认证
    private void loadAuthInfo() {
        MainHttpUtil.getAuthLiveInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the first element of info is parsed; a zero code with an empty array leaves
                // authInfo null and the form unchanged.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        authInfo = JSON.toJavaObject(obj, AuthInfoBean.class);
                        showAuthStatus(authInfo);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Sets the form from server status: 1 locks everything and masks the text, 2 shows the reason
     * and unlocks everything with the raw values, and 3 and 4 keep the text masked and locked but
     * re-enable both photo areas. Any other status changes only the photo previews. It returns
     * early, leaving the form unchanged, when there is no card info.
     */
    private void showAuthStatus(AuthInfoBean authInfo) {
        IdCardBean idCardBean = authInfo.getCardInfo();
        if (idCardBean == null) {
            return;
        }
        int status = authInfo.getIs_auth_card();
        if (status == 1) {//认证成功
            fillTips.setVisibility(View.GONE);
            authTagImage.setVisibility(View.VISIBLE);
            authTagImage.setImageResource(R.mipmap.o_auth_success);
            errorText.setVisibility(View.GONE);
            photoErrorText.setVisibility(View.GONE);
            nameInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            idInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            nameInput.setEnabled(false);
            idInput.setEnabled(false);
            uploadPeopleView.setEnabled(false);
            uploadEmblemView.setEnabled(false);

            // Masking keeps only the last character: for "ABC", count is 3, savechar is "AB",
            // starchar is "**", and replace gives "**C".
            String realname = idCardBean.getRealname();
            if (!TextUtils.isEmpty(realname)) {
                int count = realname.length();
                String savechar = realname.substring(0, count - 1);
                String starchar = "";
                for (int i = 0; i < count - 1; i++) {
                    starchar += "*";
                }
                realname = realname.replace(savechar, starchar);
                nameInput.setText(realname);
            }

            // Masking keeps the first character and the last four: for an 18-character number,
            // substring(1, 14) takes 13 characters, the loop from 1 to 13 makes 13 stars, and the
            // result is first char + 13 stars + last 4.
            String idcard = idCardBean.getCard_no();
            if (!TextUtils.isEmpty(idcard)) {
                int count = idcard.length();
                String savechar = idcard.substring(1, count - 4);
                String starchar = "";
                for (int i = 1; i < count - 4; i++) {
                    starchar += "*";
                }
                idcard = idcard.replace(savechar, starchar);
                idInput.setText(idcard);
            }
        } else if (status == 2) {//认证失败
            fillTips.setVisibility(View.GONE);
            authTagImage.setVisibility(View.VISIBLE);
            authTagImage.setImageResource(R.mipmap.o_auth_failed);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("认证失败，原因：" + idCardBean.getReason());
            photoErrorText.setVisibility(View.GONE);
            nameInput.setBackgroundResource(R.drawable.bg_input_radius_7_0f0);
            idInput.setBackgroundResource(R.drawable.bg_input_radius_7_0f0);
            nameInput.setEnabled(true);
            idInput.setEnabled(true);
            uploadPeopleView.setEnabled(true);
            uploadEmblemView.setEnabled(true);
            nameInput.setText(idCardBean.getRealname());
            idInput.setText(idCardBean.getCard_no());
        } else if (status == 3) {
            fillTips.setVisibility(View.GONE);
            authTagImage.setVisibility(View.VISIBLE);
            authTagImage.setImageResource(R.mipmap.o_auth_success);
            errorText.setVisibility(View.GONE);
            photoErrorText.setVisibility(View.GONE);
            nameInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            idInput.setBackgroundColor(getResources().getColor(R.color.transparent));

            nameInput.setEnabled(false);
            idInput.setEnabled(false);
            uploadPeopleView.setEnabled(true);
            uploadEmblemView.setEnabled(true);

            String realname = idCardBean.getRealname();
            if (!TextUtils.isEmpty(realname)) {
                int count = realname.length();
                String savechar = realname.substring(0, count - 1);
                String starchar = "";
                for (int i = 0; i < count - 1; i++) {
                    starchar += "*";
                }
                realname = realname.replace(savechar, starchar);
                nameInput.setText(realname);
            }

            String idcard = idCardBean.getCard_no();
            if (!TextUtils.isEmpty(idcard)) {
                int count = idcard.length();
                String savechar = idcard.substring(1, count - 4);
                String starchar = "";
                for (int i = 1; i < count - 4; i++) {
                    starchar += "*";
                }
                idcard = idcard.replace(savechar, starchar);
                idInput.setText(idcard);
            }
        } else if (status == 4) {//照片认证失败
            fillTips.setVisibility(View.GONE);
            authTagImage.setVisibility(View.VISIBLE);
            authTagImage.setImageResource(R.mipmap.o_auth_success);
            errorText.setVisibility(View.GONE);
            photoErrorText.setVisibility(View.VISIBLE);
            photoErrorText.setText("认证失败，原因：" + idCardBean.getReason());
            nameInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            idInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            nameInput.setEnabled(false);
            idInput.setEnabled(false);
            uploadPeopleView.setEnabled(true);
            uploadEmblemView.setEnabled(true);

            String realname = idCardBean.getRealname();
            if (!TextUtils.isEmpty(realname)) {
                int count = realname.length();
                String savechar = realname.substring(0, count - 1);
                String starchar = "";
                for (int i = 0; i < count - 1; i++) {
                    starchar += "*";
                }
                realname = realname.replace(savechar, starchar);
                nameInput.setText(realname);
            }

            String idcard = idCardBean.getCard_no();
            if (!TextUtils.isEmpty(idcard)) {
                int count = idcard.length();
                String savechar = idcard.substring(1, count - 4);
                String starchar = "";
                for (int i = 1; i < count - 4; i++) {
                    starchar += "*";
                }
                idcard = idcard.replace(savechar, starchar);
                idInput.setText(idcard);
            }
        }
        //显示照片
        if (!TextUtils.isEmpty(idCardBean.getCard_front())) {
            // A stored image URL hides the upload hint; displayWithError shows the side-specific
            // placeholder if loading fails.
            uploadPeopleTip.setVisibility(View.GONE);
            ImgLoader.displayWithError(mContext, idCardBean.getCard_front(), uploadPeopleImage, R.mipmap.o_auth_id_card0);
        } else {
            uploadPeopleTip.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(idCardBean.getCard_back())) {
            uploadEmblemTip.setVisibility(View.GONE);
            ImgLoader.displayWithError(mContext, idCardBean.getCard_back(), uploadEmblemImage, R.mipmap.o_auth_id_card1);
        } else {
            uploadEmblemTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever ClickUtil.canClick() reports false, so the click does nothing.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.v_upload_people) {//上传人像
            showImagePicker(1);
        } else if (id == R.id.v_upload_emblem) {//上传国徽
            showImagePicker(2);
        } else if (id == R.id.tv_apply) {
            submit();
        }
    }


    /**
     * 选择照片
     */
    private void showImagePicker(int position) {
        // Must be set before the dialog opens, because the image callback reads it later to pick
        // the target bean and preview.
        selectedImageSlot = position;
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.camera, R.string.alumb
        }, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The tag is the string resource id of the chosen row: camera opens the camera and
                // any other row opens the album.
                if (tag == R.string.camera) {
                    imageProcessor.getImageByCamera(false);
                } else {
                    imageProcessor.getImageByAlumb(false);
                }
            }
        });
    }

    private String getFileName(String url) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String tempStr = "";

        if (url.contains("http://") || url.contains("https://")) {
            int queryStart = url.indexOf("?");
            tempStr = queryStart >= 0 ? url.substring(0, queryStart) : url;
            String lastName = tempStr.substring(tempStr.lastIndexOf("/") + 1);
            String fileName = url;
            if (url.contains("amazonaws.com")) { //亚马逊
                fileName = "aws_" + lastName;
            } else if (url.contains("qiniu")) { //七牛
                fileName = "qiniu_" + lastName;
            }

            L.e(TAG, "getPrefixUrl--->tempStr-->" + tempStr + " ---fileName--->" + fileName);

            return fileName;
        } else {

            return url;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        L.e(TAG, "上传图片开始--------->");

        // The upload strategy is obtained asynchronously; a null strategy shows a toast and stops
        // before any file is sent.
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy uploadStrategy) {
                if (uploadStrategy == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    return;
                }

                RealAuthActivity.this.uploadStrategy = uploadStrategy;
                // List order matters: the result loop treats index 0 as the portrait side and
                // index 1 as the emblem side.
                List<UploadBean> mUploadList = new ArrayList<>();
                mUploadList.add(peopleUpload);
                mUploadList.add(emblemUpload);

                uploadStrategy.upload(mUploadList, true, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> fileList, boolean isSuccess) {

                        // submitAuth() is reached only when the upload reports success and returns
                        // a non-empty list; otherwise nothing more happens and no toast is shown.
                        if (isSuccess) {
                            L.e(TAG, "上传图片完成---------> " + isSuccess);

                            if (fileList != null && fileList.size() > 0) {
                                int fileSize = fileList.size();
                                for (int i = 0; i < fileSize; i++) {
                                    String fileName = fileList.get(i).getRemoteFileName();
                                    // Entries past index 1 are ignored; with a one-item list the
                                    // emblem name stays as before, and submitAuth() then stops
                                    // while it is empty.
                                    if (i == 0) {
                                        peopleRemoteName = fileName;
                                    } else if (i == 1) {
                                        emblemRemoteName = fileName;
                                    }

                                }
                                //调用提交信息
                                submitAuth();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 下一步
     */
    private void submit() {
        // The checks run in this order: agreement ticked, both photos picked, name and ID number
        // not blank. The first failure shows a toast and stops before any upload.
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show(R.string.me_auth_check_agreement);
            return;
        }
        if (peopleUpload.isEmpty() || emblemUpload.isEmpty()) {
            ToastUtil.show(R.string.me_id_photo_input);
            return;
        }
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(WordUtil.getString(R.string.me_name_input));
            return;
        }
        String id = idInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(WordUtil.getString(R.string.me_id_input));
            return;
        }

        //先上传图片
        uploadImages();

    }


    private void submitAuth() {
        // The name and number are read again from the inputs because the upload is asynchronous
        // and they may change while it runs.
        if (TextUtils.isEmpty(peopleRemoteName) || TextUtils.isEmpty(emblemRemoteName)) {
            ToastUtil.show(R.string.me_id_photo_input);
            return;
        }

        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(WordUtil.getString(R.string.me_name_input));
            return;
        }
        String id = idInput.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(WordUtil.getString(R.string.me_id_input));
            return;
        }

        // Default type 3; a prior status of 3 or 4 switches to 2. For example, no authInfo or
        // status 2 sends 3, and status 4 sends 2.
        int operType = 3;
        if (authInfo != null) {
            int status = authInfo.getIs_auth_card();
            if (status == 3 || status == 4) {
                operType = 2;
            }
        }

        MainHttpUtil.authIdCard(name, id, peopleRemoteName, emblemRemoteName, operType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On code 0 the introduction screen opens and this activity finishes; the
                    // header is updated to show success before that.
                    mContext.startActivity(new Intent(mContext, AuthIntroduceActivity.class));


                    fillTips.setVisibility(View.GONE);
                    authTagImage.setVisibility(View.VISIBLE);
                    authTagImage.setImageResource(R.mipmap.o_auth_success);
                    errorText.setVisibility(View.GONE);

                    finish();
                } else {
                    fillTips.setVisibility(View.GONE);
                    authTagImage.setVisibility(View.VISIBLE);
                    authTagImage.setImageResource(R.mipmap.o_auth_failed);
                    errorText.setVisibility(View.VISIBLE);
                    // On a non-zero code the screen stays open with the server message as the
                    // reason, so the user can correct and apply again.
                    errorText.setText("认证失败，原因：" + msg);
                }

                // The server message is shown as a toast in both cases.
                ToastUtil.show(msg);
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Cancels any pending request under these two tags, so no HTTP callback touches the views
        // after the activity is destroyed.
        MainHttpUtil.cancel("Auth.GetAuthLiveInfo");
        MainHttpUtil.cancel("User.AuthIdCard");
        super.onDestroy();
    }
}

/*
 * Lets the user submit real-name identity verification: a name, an ID number and photos of both
 * sides of an ID card. On start it fetches the current verification record and either locks the
 * form with masked values (verified), reopens it with the rejection reason (failed), or leaves it
 * blank. Tapping an upload area records which side is being chosen in selectedUploadType before
 * the camera or album picker opens, and the picker callback uses that to store the file in the
 * matching UploadBean. Applying checks the text fields, uploads both beans, copies the returned
 * remote file names into peopleRemoteName and emblemRemoteName, then posts everything with
 * authIdCard.
 */
package com.briterix.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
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
 * 个人认证
 */
public class RealManActivity extends AbsActivity implements View.OnClickListener {

    private static final String TAG = "RegistProfileActivity";

    private TextView fillTips;
    private ImageView authTagIcon;
    private TextView errorText;
    private EditText nameInput;
    private EditText idInput;
    private View peopleUploadView;
    private TextView peopleUploadHint;
    private ImageView peopleUploadImage;
    private View emblemUploadView;
    private TextView emblemUploadHint;
    private ImageView emblemUploadImage;
    private TextView applyButton;

    /**
     * Both remote names stay empty until an upload finishes with isOK, and submitAuth sends
     * whatever they hold at that moment.
     */
    private String peopleRemoteName = ""; // 正面照（亚马逊或七牛的fileName）
    private String emblemRemoteName = ""; // 反面照（亚马逊或七牛的fileName）
    private ProcessImageUtil imageProcessor; // 拍照或者选择相册的工具
    /**
     * 1 means the front photo (people views) and 2 the back photo (emblem views); it is set before
     * each picker opens and read when the picked file arrives.
     */
    private int selectedUploadType;
    /**
     * Created once in main and reused across picks, so choosing again for the same side replaces
     * its origin file; both beans are handed to the upload strategy together.
     */
    private UploadBean peopleUploadBean;
    private UploadBean emblemUploadBean;
    private UploadStrategy uploadStrategy;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_man;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.me_real_auth));
        fillTips = findViewById(R.id.tv_fill_tips);
        authTagIcon = findViewById(R.id.iv_auth_tag);
        errorText = findViewById(R.id.tv_error);
        nameInput = findViewById(R.id.et_name);
        idInput = findViewById(R.id.et_id);
        peopleUploadView = findViewById(R.id.v_upload_people);
        peopleUploadHint = findViewById(R.id.tv_upload_people);
        peopleUploadImage = findViewById(R.id.iv_upload_people);
        emblemUploadView = findViewById(R.id.v_upload_emblem);
        emblemUploadHint = findViewById(R.id.tv_upload_emblem);
        emblemUploadImage = findViewById(R.id.iv_upload_emblem);
        applyButton = findViewById(R.id.tv_apply);
        applyButton.setOnClickListener(this);
        peopleUploadView.setOnClickListener(this);
        emblemUploadView.setOnClickListener(this);

        peopleUploadBean = new UploadBean();
        emblemUploadBean = new UploadBean();

        imageProcessor = new ProcessImageUtil(this);
        imageProcessor.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(File file) {
                // A null file is ignored, and a selectedUploadType other than 1 or 2 drops the
                // file too, so an upload bean changes only for those two values.
                if (file != null) {
                    if (selectedUploadType == 1) {
                        peopleUploadHint.setVisibility(View.GONE);
                        ImgLoader.display(mContext, file, peopleUploadImage);
                        peopleUploadBean.setOriginFile(file);
                    } else if (selectedUploadType == 2) {
                        emblemUploadHint.setVisibility(View.GONE);
                        ImgLoader.display(mContext, file, emblemUploadImage);
                        emblemUploadBean.setOriginFile(file);
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
        // Runs after the picker callback is wired, so the server record can fill the blank form
        // once it arrives.
        loadAuthInfo();
    }


    private void loadAuthInfo() {
        MainHttpUtil.getAuthLiveInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the first info element is parsed; an empty array leaves the form untouched,
                // and a non-zero code just shows the server message.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        AuthInfoBean infoBean = JSON.toJavaObject(obj, AuthInfoBean.class);
                        showAuthInfo(infoBean);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void showAuthInfo(AuthInfoBean infoBean) {
        IdCardBean idCardBean = infoBean.getCardInfo();
        // With no card record the method stops before touching any view, so the apply button keeps
        // its layout text and stays enabled.
        if (idCardBean == null) {
            return;
        }
        int isIdAuth = infoBean.getIs_auth_card();
        // Status 1, 3 and 4 all count as verified: inputs and upload areas are disabled, their
        // backgrounds cleared, and the stored values shown masked.
        if (isIdAuth == 1 || isIdAuth == 3 || isIdAuth == 4) {
            fillTips.setVisibility(View.GONE);
            authTagIcon.setVisibility(View.VISIBLE);
            authTagIcon.setImageResource(R.mipmap.o_auth_success);
            errorText.setVisibility(View.GONE);

            nameInput.setBackgroundColor(getResources().getColor(R.color.transparent));
            idInput.setBackgroundColor(getResources().getColor(R.color.transparent));

            nameInput.setEnabled(false);
            idInput.setEnabled(false);

            peopleUploadView.setEnabled(false);
            emblemUploadView.setEnabled(false);

            String realName = idCardBean.getRealname();
            if (!TextUtils.isEmpty(realName)) {
                int length = realName.length();
                // Masks every character but the last: for "ABC", firstRealName is "AB" and
                // replaceRealName is "**", giving "**C". A one-character name yields an empty
                // prefix and an empty replacement, so it is shown unchanged.
                String firstRealName = realName.substring(0, length - 1);
                String replaceRealName = "";
                for (int i = 0; i < length - 1; i++) {
                    replaceRealName += "*";
                }
                realName = realName.replace(firstRealName, replaceRealName);
                nameInput.setText(realName);
            }
            String cardNo = idCardBean.getCard_no();
            if (!TextUtils.isEmpty(cardNo)) {
                int length = cardNo.length();
                // Keeps the first character and the last four: for "1234567890" the middle "23456"
                // becomes five stars, giving "1*****7890".
                String firstCardNo = cardNo.substring(1, length - 4);
                String replaceCardNo = "";
                for (int i = 1; i < length - 4; i++) {
                    replaceCardNo += "*";
                }
                cardNo = cardNo.replace(firstCardNo, replaceCardNo);
                idInput.setText(cardNo);
            }
        } else if (isIdAuth == 2) {
            fillTips.setVisibility(View.GONE);
            authTagIcon.setVisibility(View.VISIBLE);
            authTagIcon.setImageResource(R.mipmap.o_auth_failed);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("认证失败，原因：" + idCardBean.getReason());

            nameInput.setBackgroundResource(R.drawable.bg_input_radius_7_0f0);
            idInput.setBackgroundResource(R.drawable.bg_input_radius_7_0f0);

            nameInput.setEnabled(true);
            idInput.setEnabled(true);

            peopleUploadView.setEnabled(true);
            emblemUploadView.setEnabled(true);

            nameInput.setText(idCardBean.getRealname());
            idInput.setText(idCardBean.getCard_no());
        }
        // Uses the same three verified statuses, so the button reads as already verified and is
        // disabled only in those states; any other status offers submission.
        boolean isAuth = isIdAuth == 1 || isIdAuth == 3 || isIdAuth == 4;
        applyButton.setText(isAuth ? R.string.me_extra_real_yes : R.string.auth_submit);
        applyButton.setEnabled(!isAuth);

        // A stored front image replaces the hint, and the bundled placeholder is shown if the URL
        // fails to load; the back image below follows the same rule.
        if (!TextUtils.isEmpty(idCardBean.getCard_front())) {
            peopleUploadHint.setVisibility(View.GONE);
            ImgLoader.displayWithError(mContext, idCardBean.getCard_front(), peopleUploadImage, R.mipmap.o_auth_id_card0);
        }else {
            peopleUploadHint.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(idCardBean.getCard_back())) {
            emblemUploadHint.setVisibility(View.GONE);
            ImgLoader.displayWithError(mContext, idCardBean.getCard_back(), emblemUploadImage, R.mipmap.o_auth_id_card1);
        }else {
            emblemUploadHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickUtil rejects is dropped before dispatch, so a quick double tap can't
        // open two pickers or start two uploads.
        if (!ClickUtil.canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.v_upload_people) {
            showImageSourceDialog(1);
        } else if (i == R.id.v_upload_emblem) {
            showImageSourceDialog(2);
        } else if (i == R.id.tv_apply) {
            onApplyClick();
        }
    }

    /**
     * 选择图片
     */
    private void showImageSourceDialog(int position) {
        // Must be set before the dialog opens, because the picker result arrives later through the
        // single callback registered in main and has no other way to know which side it belongs
        // to.
        selectedUploadType = position;
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                // The dialog reports the tapped item by its string resource id, so any entry other
                // than camera goes to the album.
                if (tag == R.string.camera) {
                    imageProcessor.getImageByCamera(false);
                } else {
                    imageProcessor.getImageByAlumb(false);
                }
            }
        });
    }

    private String buildRemoteFileName(String completeUrl) {
        if (TextUtils.isEmpty(completeUrl)) {
            return "";
        }
        if (completeUrl.contains("http://") || completeUrl.contains("https://")) {
            //返回的是完整路径，需要提取出来
            int queryStart = completeUrl.indexOf("?");
            String tempStr = queryStart >= 0 ? completeUrl.substring(0, queryStart) : completeUrl;
            String fileName = tempStr.substring(tempStr.lastIndexOf("/") + 1);
            if (completeUrl.contains("amazonaws.com")) {
                completeUrl = "aws_" + fileName;
            } else if (completeUrl.contains("qiniu")) {
                completeUrl = "qiniu_" + fileName;
            }
            L.e(TAG, "getPrefixUrl--->tempStr-->" + tempStr + " ---fileName--->" + completeUrl);
        }
        return completeUrl;
    }


    /**
     * 上传图片，有两张，等待两张都上传完成后，把返回的文件名赋值给peopleRemoteName和emblemRemoteName并提交认证
     */
    private void uploadImages() {
        L.e(TAG, "上传图片开始--------->");
        // The upload strategy is obtained asynchronously; a null strategy shows an error, and
        // nothing is uploaded or submitted.
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy bean) {
                if (bean == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    return;
                }
                uploadStrategy = bean;
                // Order matters: the front bean goes first and the back second, because the finish
                // callback maps result index 0 to peopleRemoteName and index 1 to
                // emblemRemoteName.
                List<UploadBean> list = new ArrayList<>();
                list.add(peopleUploadBean);
                list.add(emblemUploadBean);
                uploadStrategy.upload(list, true, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> successList, boolean isOK) {
                        // Submission happens only when the upload reports success with a non-empty
                        // list; otherwise no message is shown here. With a single result, only
                        // peopleRemoteName changes and emblemRemoteName keeps its previous value.
                        if (isOK) {
                            L.e(TAG, "上传图片完成---------> " + isOK);
                            if (successList != null && successList.size() > 0) {
                                int len = successList.size();
                                for (int i = 0; i < len; i++) {
                                    String remoteFileName = successList.get(i).getRemoteFileName();
                                    if (i == 0) {
                                        peopleRemoteName = remoteFileName;
                                    } else if (i == 1) {
                                        emblemRemoteName = remoteFileName;
                                    }
                                }
                                submitAuth();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * An empty trimmed name or ID number stops here with a toast, before any upload starts.
     */
    private void onApplyClick() {
        //加判断 是否已经填写相关资料
        String realName = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show(WordUtil.getString(R.string.me_name_input));
            return;
        }

        String cardNo = idInput.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.show(WordUtil.getString(R.string.me_id_input));
            return;
        }

        uploadImages();
    }

    private void submitAuth() {
        // The fields are read again because the upload runs in between and the text may have been
        // edited; the values sent are those present when the upload finishes.
        String realName = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show(WordUtil.getString(R.string.me_name_input));
            return;
        }
        String cardNo = idInput.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.show(WordUtil.getString(R.string.me_id_input));
            return;
        }
        // The front and back remote names come from uploadImages. On code 0 the screen shows
        // success and closes; otherwise it stays open and shows the server message as the failure
        // reason. The message is toasted either way.
        MainHttpUtil.authIdCard(realName,cardNo,peopleRemoteName, emblemRemoteName,1,  new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    fillTips.setVisibility(View.GONE);
                    authTagIcon.setVisibility(View.VISIBLE);
                    authTagIcon.setImageResource(R.mipmap.o_auth_success);
                    errorText.setVisibility(View.GONE);
                    finish();
                } else {
                    fillTips.setVisibility(View.GONE);
                    authTagIcon.setVisibility(View.VISIBLE);
                    authTagIcon.setImageResource(R.mipmap.o_auth_failed);
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("认证失败，原因："+msg);
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests under these two tags before the superclass teardown.
        MainHttpUtil.cancel("Auth.GetAuthLiveInfo");
        MainHttpUtil.cancel("User.AuthIdCard");
        super.onDestroy();
    }
}

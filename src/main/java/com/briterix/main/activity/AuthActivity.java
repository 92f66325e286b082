/*
 * Collects an anchor's profile: a three-column photo grid backed by AuthImageAdapter, plus name,
 * height, weight, intro and signature fields, with the name prefilled from the current nickname.
 * An empty photo slot calls chooseImage, which picks a file from the album and puts it into that
 * slot. Submit requires a name, uploads only the slots that hold a newly picked file, joins their
 * remote names with commas and sends everything through MainHttpUtil.setUserInfos. Without new
 * photos it saves at once and leaves photos unset. The screen closes only when the server returns
 * code 0.
 */
package com.briterix.main.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.AuthImageAdapter;
import com.briterix.main.bean.UserInfoParamBean;
import com.briterix.main.binding.ActivityAuthBinding;
import com.briterix.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's profile form (activity_auth): photos (AuthImageAdapter asks chooseImage for each
 * slot), name, height, weight, intro and signature; submit uploads the new photos and saves
 * everything through Main.setUserInfos.
 */
public class AuthActivity extends AbsActivity {
    private ActivityAuthBinding binding;
    private AuthImageAdapter imageAdapter;
    /**
     * Created on the first chooseImage and reused after that.
     */
    private ProcessImageUtil imageUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void main() {
        binding = ActivityAuthBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        imageAdapter = new AuthImageAdapter(mContext);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(imageAdapter);
        UserBean user = CommonAppConfig.getInstance().getUserBean();
        if (user != null) {
            binding.name.setText(user.getUserNiceName());
        }
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /** Called by AuthImageAdapter for an empty photo slot: pick a picture from the album. */
    public void chooseImage(final int pos) {
        if (imageUtil == null) {
            imageUtil = new ProcessImageUtil(this);
        }
        // The callback is replaced on every call and captures pos, so the file lands in the slot
        // that asked most recently; a failure or cancel leaves the slot unchanged.
        imageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(File file) {
                imageAdapter.setImageFile(pos, file);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void beforeCamera() {
            }
        });
        // Album only; this screen offers no camera.
        imageUtil.getImageByAlumb();
    }

    private void submit() {
        // A blank or whitespace-only name stops submit and shows the field's hint as the prompt,
        // or an empty toast if no hint is set.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            ToastUtil.show(binding.name.getHint() == null ? "" : binding.name.getHint().toString());
            return;
        }
        final List<UploadBean> files = new ArrayList<>();
        // Slots with an origin file are the ones to upload, and all others are skipped.
        for (UploadBean bean : imageAdapter.getList()) {
            if (bean.getOriginFile() != null) {
                files.add(bean);
            }
        }
        if (files.isEmpty()) {
            // With no new photo, the empty string tells save to leave photos unset.
            save("");
            return;
        }
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy strategy) {
                // A null strategy means no upload backend could be created, so nothing is saved.
                if (strategy == null) {
                    ToastUtil.show(R.string.upload_type_error);
                    return;
                }
                strategy.upload(files, true, (list, success) -> {
                    // A failed upload stops the whole submit, so none of the text fields are saved
                    // either.
                    if (!success) {
                        ToastUtil.show(R.string.upload_fail);
                        return;
                    }
                    StringBuilder photos = new StringBuilder();
                    for (UploadBean bean : list) {
                        // A comma goes only between names: for remote names a.jpg and b.jpg the
                        // result is "a.jpg,b.jpg".
                        if (photos.length() > 0) {
                            photos.append(',');
                        }
                        photos.append(bean.getRemoteFileName());
                    }
                    save(photos.toString());
                });
            }
        });
    }

    private void save(String photos) {
        UserInfoParamBean bean = new UserInfoParamBean();
        bean.setNick_name(binding.name.getText().toString().trim());
        bean.setHeight(binding.height.getText().toString().trim());
        bean.setWeight(binding.weight.getText().toString().trim());
        bean.setIntr(binding.intro.getText().toString().trim());
        bean.setSignature(binding.sign.getText().toString().trim());
        // An empty photos string leaves the field unset in the request bean.
        if (!TextUtils.isEmpty(photos)) {
            bean.setPhotos(photos);
        }
        MainHttpUtil.setUserInfos(bean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server's message is shown either way, and only code 0 closes the form.
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }
}

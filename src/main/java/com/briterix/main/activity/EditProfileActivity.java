/*
 * Edits the user's nickname and avatar. The avatar comes from the camera or the album through
 * ProcessImageUtil, is shown at once and kept in avatarFile, and nothing is uploaded until save.
 * Save requires a non-blank name. It uploads the picked avatar and uses its remote name, or reuses
 * the current avatar when none was picked, then calls MainHttpUtil.updateUserInfo. On code 0 the
 * cached UserBean gets the new name and avatar, and the screen closes.
 */
package com.briterix.main.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ProcessImageUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.binding.EditProfileBinding;
import com.briterix.main.http.MainHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Edit profile (activity_edit_profile): change the avatar (camera or album, uploaded on save) and
 * the nickname through Main.updateUserInfo.
 */
public class EditProfileActivity extends AbsActivity {
    private EditProfileBinding binding;
    private ProcessImageUtil imageProcessor;
    /**
     * Set only once a picture has been picked; whether it is set decides if save uploads first.
     */
    private File avatarFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void main() {
        binding = EditProfileBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // May be null; the fields then stay empty and save sends an empty avatar.
        final UserBean user = CommonAppConfig.getInstance().getUserBean();
        if (user != null) {
            binding.name.setText(user.getUserNiceName());
            ImgLoader.displayAvatar(mContext, user.getAvatar(), binding.avatar);
        }
        // One processor and one callback serve both camera and album results.
        imageProcessor = new ProcessImageUtil(this);
        imageProcessor.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(File file) {
                // The picked file is shown now and uploaded on save.
                if (file != null) {
                    ImgLoader.display(mContext, file, binding.avatar);
                    avatarFile = file;
                }
            }

            @Override
            public void onFailure() {
            }
        });
        // The dialog passes back the string id of the chosen item as tag: the camera id opens the
        // camera, and anything else opens the album.
        binding.btnAvatar.setOnClickListener(v -> DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb},
                (text, tag) -> {
                    if (tag == R.string.camera) {
                        imageProcessor.getImageByCamera();
                    } else {
                        imageProcessor.getImageByAlumb();
                    }
                }));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> {
            final String name = binding.name.getText().toString().trim();
            // Blank names are rejected before any upload starts.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(R.string.auth_tip_45);
                return;
            }
            if (avatarFile != null) {
                uploadAvatar(user, name);
            } else {
                // With no new picture, the current avatar value is sent back unchanged, or an
                // empty string when there is no user.
                save(user, user == null ? "" : user.getAvatar(), name);
            }
        });
    }

    /** Uploads the picked avatar, then saves with its remote name. */
    private void uploadAvatar(final UserBean user, final String name) {
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy strategy) {
                // With no upload backend, the save is dropped after the toast.
                if (strategy == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    return;
                }
                List<UploadBean> list = new ArrayList<>();
                // Exactly one file is uploaded, so its remote name is read from index 0 of the
                // result.
                list.add(new UploadBean(avatarFile));
                strategy.upload(list, true, (uploaded, success) -> {
                    if (success) {
                        save(user, uploaded.get(0).getRemoteFileName(), name);
                    } else {
                        // A failed upload saves nothing, not even the new name.
                        ToastUtil.show(R.string.upload_fail);
                    }
                });
            }
        });
    }

    private void save(final UserBean user, final String avatar, final String name) {
        MainHttpUtil.updateUserInfo(avatar, name, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    // The cached user is changed only after the server accepts, so a failure
                    // leaves the old name and avatar in memory.
                    if (user != null) {
                        user.setUserNiceName(name);
                        user.setAvatar(avatar);
                    }
                    finish();
                }
            }
        });
    }
}

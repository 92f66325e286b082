/*
 * Obtains a picture from the camera or the gallery and hands it to an ImageResultCallback as a
 * JPEG file in the cache's "image" folder. Both result launchers are registered in the
 * constructor. On the camera path, the CAMERA permission is asked for first through
 * ProcessResultUtil and beforeCamera is called; the returned bitmap is then compressed to a file.
 * On the gallery path, the bytes behind the picked content URI are copied to a file. Every
 * outcome, including a refused permission or a cancel, ends in deliver, which turns a file into
 * onSuccess and null into onFailure.
 */
package com.briterix.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture from the camera or the album and hands it over as a file in the app's cache.
 * The boolean of getImageByCamera/getImageByAlumb asks for cropping, which this build does not
 * offer: the picture comes back as taken.
 */
public class ProcessImageUtil {

    private final FragmentActivity mActivity;
    private final ProcessResultUtil mPermissions;
    /**
     * Launched with an ACTION_IMAGE_CAPTURE intent; its result handler reads the picture from the
     * "data" extra.
     */
    private final ActivityResultLauncher<Intent> mCameraLauncher;
    /**
     * GetContent takes a MIME type and returns the picked content URI, or null when the user backs
     * out.
     */
    private final ActivityResultLauncher<String> mAlbumLauncher;
    /**
     * Optional, but set it before a request: results that arrive while it is null are dropped by
     * deliver.
     */
    private ImageResultCallback mResultCallback;

    /** Must be created while the activity is being created (before it starts). */
    public ProcessImageUtil(FragmentActivity activity) {
        mActivity = activity;
        mPermissions = new ProcessResultUtil(activity);
        // AndroidX only allows registering before the activity reaches STARTED, which is why
        // construction is tied to activity creation.
        mCameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Bitmap bitmap = null;
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                            && result.getData().getExtras() != null) {
                        // The image arrives only as a Bitmap in the extras; with a non-OK result
                        // or no extras it stays null and deliver reports failure.
                        bitmap = (Bitmap) result.getData().getExtras().get("data");
                    }
                    deliver(bitmap == null ? null : saveBitmap(bitmap));
                });
        mAlbumLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(),
                uri -> deliver(uri == null ? null : copyUri(uri)));
    }

    public void setImageResultCallback(ImageResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    public void getImageByCamera() {
        getImageByCamera(false);
    }

    public void getImageByCamera(boolean crop) {
        // The callback may run at once when CAMERA is already granted, or later, after the system
        // dialog.
        mPermissions.requestPermissions(new String[]{Manifest.permission.CAMERA}, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean granted) {
                if (!granted) {
                    deliver(null);
                    return;
                }
                if (mResultCallback != null) {
                    // Gives the caller a hook just before the camera opens.
                    mResultCallback.beforeCamera();
                }
                mCameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            }
        });
    }

    public void getImageByAlumb() {
        getImageByAlumb(false);
    }

    public void getImageByAlumb(boolean crop) {
        // No permission request on this path; the picker returns a URI for the chosen item only.
        mAlbumLauncher.launch("image/*");
    }

    /**
     * Single exit for all outcomes: a null file from any step becomes onFailure.
     */
    private void deliver(File file) {
        if (mResultCallback == null) {
            return;
        }
        if (file != null) {
            mResultCallback.onSuccess(file);
        } else {
            mResultCallback.onFailure();
        }
    }

    private File newImageFile() {
        File dir = new File(mActivity.getCacheDir(), "image");
        dir.mkdirs();
        // The name comes from DateFormatUtil.getCurTimeString(). Because the folder sits in the
        // cache dir, GlideCatchUtil's cache size and clearCache include these pictures.
        return new File(dir, DateFormatUtil.getCurTimeString() + ".jpg");
    }

    private File saveBitmap(Bitmap bitmap) {
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the stream before the file is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            L.e("ProcessImageUtil", e.toString());
            return null;
        }
    }

    private File copyUri(Uri uri) {
        File file = newImageFile();
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at end of stream. Any exception,
            // including one while opening the URI, is logged and gives null.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            L.e("ProcessImageUtil", e.toString());
            return null;
        }
    }
}

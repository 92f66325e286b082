/*
 * Shows one image file full screen on black, scaled to fit, and closes on any tap. The path has to
 * be set through setImagePath before the view is created, because onCreateView is the only place
 * that reads it. A null path leaves an empty black screen.
 */
package com.briterix.im.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.briterix.common.glide.ImgLoader;

import java.io.File;

/**
 * Full-screen preview of one local image; a tap closes it.
 */
public class ChatImagePrevDialog extends DialogFragment {

    private String mImagePath;

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A full-screen black theme without a title bar, so the image view covers the whole
        // window.
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        // The image view is its own root and fills the dialog in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackground(new ColorDrawable(Color.BLACK));
        if (mImagePath != null) {
            ImgLoader.display(requireContext(), new File(mImagePath), imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return imageView;
    }
}

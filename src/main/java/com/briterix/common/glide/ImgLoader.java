/*
 * Loads images into ImageViews or callbacks through Glide, from URLs, files or resources. Every
 * public display method builds optional RequestOptions, mostly a bitmap transform, and funnels
 * into into(). into() resolves the RequestManager through with() and stops quietly when the
 * context or the view is null. Callback loads go through loadDrawable instead, which hands the
 * decoded Drawable to a DrawableCallback rather than to a view.
 */
package com.briterix.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briterix.common.utils.DpUtil;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/** Image loading over Glide. A null context (a detached fragment's activity) loads nothing. */
public class ImgLoader {

    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }

    /**
     * The blur radius passed to BlurTransformation by both blurred variants.
     */
    private static final int BLUR_RADIUS = 25;

    @Nullable
    private static RequestManager with(Context context) {
        // Glide.with ties the request to the context's lifecycle. A null context yields null, and
        // callers then skip the load.
        return context == null ? null : Glide.with(context);
    }

    private static void into(Context context, Object model, ImageView view, @Nullable RequestOptions options) {
        RequestManager rm = with(context);
        if (rm == null || view == null) {
            return;
        }
        // The model may be a String, a File or a boxed Integer resource id, and Glide picks the
        // loader from its runtime type.
        RequestBuilder<Drawable> builder = rm.load(model);
        if (options != null) {
            // Without options, Glide derives the fit from the ImageView's scale type.
            builder = builder.apply(options);
        }
        builder.into(view);
    }

    public static void display(Context context, String url, ImageView imageView) {
        into(context, url, imageView, null);
    }

    public static void display(Context context, File file, ImageView imageView) {
        into(context, file, imageView, null);
    }

    public static void display(Context context, int res, ImageView imageView) {
        into(context, res, imageView, null);
    }

    /** Avatar: the app icon shows until (or instead of) the picture. */
    public static void displayAvatar(Context context, String url, ImageView imageView) {
        // With no context, no icon is looked up, and into() returns before the placeholder is
        // used. An icon id of 0 means Glide shows no placeholder.
        int placeholder = context == null ? 0 : context.getApplicationInfo().icon;
        into(context, url, imageView, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public static void displayCircle(Context context, String url, ImageView imageView) {
        // bitmapTransform replaces the scale-type fit, so the circle is cut from the centre of the
        // bitmap, as CircleCrop does.
        into(context, url, imageView, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    public static void displayCircleBlur(Context context, String url, ImageView imageView) {
        // The blur runs first and the circle is cut afterwards, so the blurred picture still gets
        // a clean round edge with transparent corners.
        into(context, url, imageView, RequestOptions.bitmapTransform(
                new MultiTransformation<>(new BlurTransformation(BLUR_RADIUS), new CircleCrop())));
    }

    public static void displayBlur(Context context, String url, ImageView imageView) {
        // CenterCrop first fits the bitmap to the view, so the blur works on the cropped picture
        // rather than the full image.
        into(context, url, imageView, RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new BlurTransformation(BLUR_RADIUS))));
    }

    /** Circle with a border of borderWidth dp in the colour resource borderColor. */
    public static void displayCircleBorder(Context context, String url, ImageView imageView, int borderWidth, int borderColor) {
        // The context is checked here as well because ContextCompat.getColor below needs it before
        // into() could reject a null.
        if (context == null) {
            return;
        }
        // borderWidth is converted from dp to pixels, and borderColor is resolved from its
        // resource id.
        into(context, url, imageView, RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(
                DpUtil.dp2px(borderWidth), ContextCompat.getColor(context, borderColor))));
    }

    /** Rounded corners of radius dp. */
    public static void displayRound(Context context, String url, ImageView imageView, int radius) {
        // bitmapTransform drops the scale-type fit, so CenterCrop is given explicitly and the
        // corners are rounded on the cropped bitmap.
        into(context, url, imageView, RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(radius)))));
    }

    public static void displayWithError(Context context, String url, ImageView imageView, int errorRes) {
        // Only an error image is set, so nothing is shown while the image loads.
        into(context, url, imageView, new RequestOptions().error(errorRes));
    }

    /** A frame of a local video file. */
    public static void displayVideoThumb(Context context, String videoPath, ImageView imageView) {
        // frame(0) asks Glide's video decoder for the frame at 0 microseconds, the start of the
        // video. The path is wrapped in a File so Glide reads it locally.
        into(context, new File(videoPath), imageView, new RequestOptions().frame(0));
    }

    public static void displayDrawable(Context context, String url, DrawableCallback callback) {
        loadDrawable(context, url, callback);
    }

    public static void displayDrawable(Context context, File file, DrawableCallback callback) {
        loadDrawable(context, file, callback);
    }

    private static void loadDrawable(Context context, Object model, final DrawableCallback callback) {
        RequestManager rm = with(context);
        if (rm == null) {
            return;
        }
        // The target has no explicit size, so Glide loads the original size. The target is not
        // kept, so the caller has nothing to cancel the load with.
        rm.load(model).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // With a null callback the load still runs, and its result is dropped.
                if (callback != null) {
                    callback.onLoadSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onLoadFailed();
                }
            }

            // Nothing happens when Glide clears the request, so the callback is not told and keeps
            // whatever drawable it was given.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

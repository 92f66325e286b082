/*
 * Turns bracketed face codes in chat text into inline image spans sized from dp values.
 * facePattern finds each bracket token, FaceUtil.getFaceImageRes maps it to a drawable resource,
 * and an ImageSpan covering exactly that token draws the image while the underlying text stays
 * unchanged. replaceFaces uses 20dp images, buildTimeSpannable uses 16dp images and appends a
 * small gray time suffix, and createFaceSpan builds a single face for a given key.
 */
package com.briterix.im.chat2;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.briterix.common.CommonAppContext;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.FaceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceSpanUtil {

    private static ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(0xffc8c8c8);
    private static AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan(12, true);
    private static final int faceSize = DpUtil.dp2px(20);
    private static final int smallFaceSize = DpUtil.dp2px(16);
    /**
     * One or more CJK ideographs or word characters between square brackets; e.g. in "hi[ab]!" the
     * match is "[ab]", from index 2 to 6.
     */
    private static final String faceRegex = "\\[([\u4e00-\u9fa5\\w])+\\]";
    private static final Pattern facePattern = Pattern.compile(faceRegex);

    public static CharSequence createFaceSpan(String key, int resId) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(key);
        Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, resId);
        drawable.setBounds(0, 0, faceSize, faceSize);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableStringBuilder.setSpan(imageSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static CharSequence replaceFaces(String text) {
        SpannableStringBuilder sbBuilder = null;
        Matcher matcher = facePattern.matcher(text);
        boolean hasFaces = false;
        while (matcher.find()) {
            String key = matcher.group();
            Integer imageResId = FaceUtil.getFaceImageRes(key);
            // Tokens with no known resource (null or 0) keep their plain text.
            if (imageResId == null || imageResId == 0) {
                continue;
            }
            hasFaces = true;
            // The builder is created only at the first known face, so text without faces comes
            // back as the original String.
            if (sbBuilder == null) {
                sbBuilder = new SpannableStringBuilder(text);
            }
            Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, imageResId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, faceSize, faceSize);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            int s = matcher.start();
            // The exclusive end is start plus token length, e.g. 2 plus "[ab]".length() of 4 gives
            // 6.
            int e = s + key.length();
            sbBuilder.setSpan(span, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // hasFaces is set before the drawable lookup, so a known key whose drawable is null still
        // yields the builder, just without that span.
        if (hasFaces) {
            return sbBuilder;
        }
        return text;
    }

    public static CharSequence buildTimeSpannable(String text, String time) {
        SpannableStringBuilder sbBuilder = new SpannableStringBuilder(text);
        Matcher matcher = facePattern.matcher(text);
        while (matcher.find()) {
            String key = matcher.group();
            Integer imageResId = FaceUtil.getFaceImageRes(key);
            if (imageResId == null || imageResId == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, imageResId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, smallFaceSize, smallFaceSize);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            int s = matcher.start();
            int e = s + key.length();
            sbBuilder.setSpan(span, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The time is appended after the face spans are placed, so their offsets into the original
        // text stay valid; the gray colour and 12dp size cover only the appended range.
        int s = sbBuilder.length();
        sbBuilder.append(time);
        int e = s + time.length();
        //设置颜色
        sbBuilder.setSpan(grayColorSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小
        sbBuilder.setSpan(smallSizeSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sbBuilder;
    }


}

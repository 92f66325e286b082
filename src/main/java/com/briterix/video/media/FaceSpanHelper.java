/*
 * Builds styled text for display. buildFaceSpan covers a whole string with one face image.
 * buildTimeSpan swaps each bracketed face key in a message for its image and then appends a time
 * suffix in grey at 12dp. Drawables come from the app-wide context and are sized in pixels
 * converted from dp once, when the class loads. The grey color span and the size span are static
 * objects, reused by every string this class builds.
 */
package com.briterix.video.media;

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

public class FaceSpanHelper {

    /**
     * Matches a bracketed run of one or more word characters or characters from the given CJK
     * range, such as a key written inside square brackets.
     */
    private static final String FACE_REGEX = "\\[([\u4e00-\u9fa5\\w])+\\]";
    private static ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffc8c8c8);
    private static AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);

    /**
     * Whole-string faces are drawn at 20dp. Inline faces inside a message are drawn at the smaller
     * 16dp so they sit in line with the text.
     */
    private static final int FACE_SIZE = DpUtil.dp2px(20);
    private static final int TEXT_FACE_SIZE = DpUtil.dp2px(16);

    private static final Pattern FACE_PATTERN = Pattern.compile(FACE_REGEX);

    /**
     * Spans every character of str with one bottom-aligned image, so str serves only as
     * placeholder text that the image draws over.
     */
    public static CharSequence buildFaceSpan(String str, int imgRes) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, imgRes);
        drawable.setBounds(0, 0, FACE_SIZE, FACE_SIZE);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        ssb.setSpan(imageSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    // Replaces face keys with their images and appends the time in a smaller, grey style
    public static CharSequence buildTimeSpan(String str, String time) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        String group;
        Matcher matcher = FACE_PATTERN.matcher(str);
        while (matcher.find()) {
            group = matcher.group();
            // Leaves a key as plain bracketed text when it has no image entry, whether the result
            // is null or 0.
            Integer resId = FaceUtil.getFaceImageRes(group);
            if (resId != null && resId != 0) {
                Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, resId);
                if (drawable != null) {
                    drawable.setBounds(0, 0, TEXT_FACE_SIZE, TEXT_FACE_SIZE);
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    int start = matcher.start();
                    // The matcher's offsets still line up with ssb because no text is inserted or
                    // removed before the time is appended.
                    ssb.setSpan(imageSpan, start, start + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The time is styled only from the old end of the text onward. Example: str "hi" (length
        // 2) and time "10:05" (length 5) give spans on indexes 2 to 7, and the message stays
        // unstyled.
        int start = ssb.length();
        ssb.append(time);
        int end = start + time.length();
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

}

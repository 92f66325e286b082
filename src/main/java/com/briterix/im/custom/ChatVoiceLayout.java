/*
 * Shows a voice-message bubble whose width grows with the message duration and whose speaker icon
 * steps through three animation frames. The width is a fixed step per duration unit plus the icon
 * size, capped at a maximum; it is computed both in onMeasure and when setDuration changes the
 * duration. The icon view is created only in onFinishInflate, so showFrame, resetFrame and
 * setDuration have no visual effect until the layout has been inflated from XML.
 */
package com.briterix.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.briterix.im.R;
import com.briterix.im.bean.ImMessageBean;

public class ChatVoiceLayout extends FrameLayout {

    private Drawable[] voiceIcons;
    private ImageView voiceImageView;
    private Context voiceContext;
    private int iconSize;
    private int durationStepWidth;
    /**
     * Frame 2 is the resting icon, shown after inflation and by resetFrame.
     */
    private int currentIndex = 2;
    /**
     * A value of 0 puts the icon on the left with left-facing drawables; any other value uses the
     * right side.
     */
    private int direction;
    private int duration;
    private int maxWidth;
    private ImMessageBean imMessageBean;

    public ChatVoiceLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVoiceLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        voiceContext = context;
        TypedArray betweenArray = context.obtainStyledAttributes(attrs, R.styleable.ChatVoiceLayout);
        duration = betweenArray.getInt(R.styleable.ChatVoiceLayout_cvl_duration, 0);
        direction = betweenArray.getInt(R.styleable.ChatVoiceLayout_cvl_direction, 0);
        betweenArray.recycle();

        // density must be set before the dpToPx calls below, which convert 200, 24 and 6 dp to
        // pixels with rounding.
        density = context.getResources().getDisplayMetrics().density;
        maxWidth = dpToPx(200);
        iconSize = dpToPx(24);
        durationStepWidth = dpToPx(6);

        voiceIcons = new Drawable[3];
        if (direction == 0) {
            voiceIcons[0] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_1);
            voiceIcons[1] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_2);
            voiceIcons[2] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_left_3);
        } else {
            voiceIcons[0] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_1);
            voiceIcons[1] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_2);
            voiceIcons[2] = ContextCompat.getDrawable(context, R.mipmap.icon_voice_right_3);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, for example, a duration of 10 gives 12*10 + 48 = 168 px, while 30 gives
        // 408 px and is capped at 400 px; the height spec passes through unchanged.
        int width = durationStepWidth * duration + iconSize;
        if (width > maxWidth) width = maxWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        voiceImageView = new ImageView(voiceContext);
        // Uses the same 24 dp size that iconSize reserves in the width formula.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dpToPx(24), dpToPx(24));
        if (direction == 0)
            lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        else
            lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        voiceImageView.setLayoutParams(lp);
        voiceImageView.setImageDrawable(voiceIcons[2]);
        addView(voiceImageView);
    }

    private float density;
    private int dpToPx(int dpVal) {
        return (int) (density * dpVal + 0.5f);
    }

    public void showFrame(int index) {
        if (index == currentIndex) return;
        // An index outside 0 to 2 leaves the icon unchanged but is still stored as currentIndex.
        if (null != voiceImageView && index >= 0 && index < 3) voiceImageView.setImageDrawable(voiceIcons[index]);
        currentIndex = index;
    }

    public void resetFrame() {
        if (currentIndex == 2) return;
        if (null != voiceImageView) voiceImageView.setImageDrawable(voiceIcons[2]);
    }

    public void setDuration(int duration) {
        // Returns early before inflation, so a duration set then is not stored; getLayoutParams
        // below needs the view to already have layout params.
        if (this.duration == duration || null == voiceImageView) return;
        this.duration = duration;
        ViewGroup.LayoutParams lp = getLayoutParams();
        int width = durationStepWidth * this.duration + iconSize;
        if (width > maxWidth) width = maxWidth;
        // Writing lp.width requests a new layout, and onMeasure then forces the same width again
        // as an exact spec.
        lp.width = width;
        setLayoutParams(lp);
    }

    /**
     * The message this bubble currently stands for, held for callers; this class never reads it.
     */
    public ImMessageBean getImMessageBean() {
        return imMessageBean;
    }

    public void setImMessageBean(ImMessageBean imMessageBean2) {
        this.imMessageBean = imMessageBean2;
    }
}

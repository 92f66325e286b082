/*
 * Draws a rounded popup background behind the layout's children, with an outline and a
 * downward-pointing arrow centred on the bottom edge. Attributes give the colours, corner radius,
 * stroke width and arrow size. onSizeChanged fits four corner-arc rectangles inside the view, and
 * dispatchDraw traces one closed path through them and the arrow, filling it and then stroking it.
 * When either arrow dimension is zero, no background is drawn at all.
 */
package com.briterix.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.briterix.im.R;

public class PopupLayout extends FrameLayout {
    private static final String TAG = "CoinGiveLayout";

    private Paint fillPaint;
    private Paint strokePaint;
    private int popupWidth;
    private int popupHeight;
    private int bgColor;
    private float cornerRadius;
    /**
     * Truncated to whole pixels when read.
     */
    private int strokeWidth;
    private int strokeColor;
    private float arrowWidth;
    private float arrowHeight;
    private RectF topLeftRect;
    private RectF bottomLeftRect;
    private RectF topRightRect;
    private RectF bottomRightRect;
    private float cornerSize;
    /**
     * Integer half of the stroke, so 3 px gives 1; the path is inset by this amount so that the
     * stroke, centred on the path, stays inside the view bounds.
     */
    private int halfStrokeWidth;

    public PopupLayout(Context context) {
        this(context, null);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray betweenArray = context.obtainStyledAttributes(attrs, R.styleable.PopupLayout);
        bgColor = betweenArray.getColor(R.styleable.PopupLayout_pop_bg_color, 0);
        cornerRadius = betweenArray.getDimension(R.styleable.PopupLayout_pop_radius, 0);
        strokeWidth = (int) betweenArray.getDimension(R.styleable.PopupLayout_pop_stroke_width, 0);
        strokeColor = betweenArray.getColor(R.styleable.PopupLayout_pop_stroke_color, 0);
        arrowWidth = betweenArray.getDimension(R.styleable.PopupLayout_pop_arrow_width, 0);
        arrowHeight = betweenArray.getDimension(R.styleable.PopupLayout_pop_arrow_height, 0);
        betweenArray.recycle();

        initPaints();

        topLeftRect = new RectF();
        bottomLeftRect = new RectF();
        topRightRect = new RectF();
        bottomRightRect = new RectF();

        cornerSize = 2 * cornerRadius;
        halfStrokeWidth = strokeWidth / 2;
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(bgColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        popupWidth = width;
        popupHeight = height;

        // Each rectangle is built by placing both edges at the corner point and then growing it by
        // cornerSize toward the interior.
        topLeftRect.left = topLeftRect.right = halfStrokeWidth;
        topLeftRect.top = topLeftRect.bottom = halfStrokeWidth;
        topLeftRect.right += cornerSize;
        topLeftRect.bottom += cornerSize;

        topRightRect.top = topRightRect.bottom = halfStrokeWidth;
        topRightRect.right = topRightRect.left = width - halfStrokeWidth;
        topRightRect.left -= cornerSize;
        topRightRect.bottom += cornerSize;

        bottomLeftRect.left = bottomLeftRect.right = halfStrokeWidth;
        // The bottom corners sit arrowHeight above the bottom, so the arrow occupies the strip
        // below the body.
        bottomLeftRect.bottom = bottomLeftRect.top = height - arrowHeight - halfStrokeWidth;
        bottomLeftRect.right += cornerSize;
        bottomLeftRect.top -= cornerSize;

        bottomRightRect.right = bottomRightRect.left = width - halfStrokeWidth;
        bottomRightRect.bottom = bottomRightRect.top = height - arrowHeight - halfStrokeWidth;
        bottomRightRect.left -= cornerSize;
        bottomRightRect.top -= cornerSize;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (arrowHeight > 0 && arrowWidth > 0) {
            Path path = new Path();
            // Starts at the arrow tip at bottom centre, using integer division of the width, and
            // goes clockwise via the bottom-left corner.
            path.moveTo(popupWidth / 2, popupHeight - halfStrokeWidth);
            path.rLineTo(-arrowWidth / 2, -arrowHeight);
            // Example: width 200, height 100, radius 10, arrow 20 wide by 10 high and stroke 2
            // give the tip at (100, 99) and the base at (90, 89), then a move left by 79 to (11,
            // 89), where the bottom-left arc starts.
            path.rLineTo(-popupWidth / 2 + cornerRadius + arrowWidth / 2 + halfStrokeWidth, 0);
            path.arcTo(bottomLeftRect, 90, 90);
            // Climbs from the bottom-left arc end to the top-left arc start; both are offset by
            // halfStrokeWidth plus the radius.
            path.rLineTo(0, -popupHeight + arrowHeight + cornerSize + 2 * halfStrokeWidth);
            path.arcTo(topLeftRect, 180, 90);
            path.rLineTo(popupWidth - cornerSize - (2 * halfStrokeWidth), 0);
            path.arcTo(topRightRect, 270, 90);
            path.rLineTo(0, popupHeight - arrowHeight - cornerSize - (2 * halfStrokeWidth));
            path.arcTo(bottomRightRect, 0, 90);
            // Ends at the right end of the arrow base, width/2 + arrowWidth/2; close then draws
            // the last arrow edge back to the tip.
            path.rLineTo(-popupWidth / 2 + cornerRadius + arrowWidth / 2 + halfStrokeWidth, 0);
            path.close();
            // The fill goes first so the outline is drawn on top of it, and both are drawn before
            // the children.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        super.dispatchDraw(canvas);
    }
}

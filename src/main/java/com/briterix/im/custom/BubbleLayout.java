/*
 * Draws a filled chat-bubble background behind the layout's children, with a triangular arrow on
 * the left or right edge. The constructor reads the colour, corner radius and arrow geometry from
 * XML attributes. onSizeChanged then places four corner-arc rectangles for the current size, and
 * dispatchDraw traces one closed path through them and the arrow. The rectangles are only set
 * after the first size change, so drawing relies on onSizeChanged having run first.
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

public class BubbleLayout extends FrameLayout {

    private static final String TAG = "BubbleLayout";
    /**
     * Any arrowDirection other than this value is drawn as a right-side arrow, because both the
     * sizing and the drawing code only test for equality with it.
     */
    private static final int DIRECTION_LEFT = 0;
    private Paint paint;
    private int bubbleWidth;
    private int bubbleHeight;
    private float density;
    private int bubbleBgColor;
    private float bubbleRadius;
    private float arrowWidth;
    private float arrowHeight;
    /**
     * Vertical position of the arrow tip, measured from the top; the arrow's base spans arrowWidth
     * centred on this value.
     */
    private float arrowPositionY;
    private int arrowDirection;
    private RectF topLeftRect;
    private RectF bottomLeftRect;
    private RectF topRightRect;
    private RectF bottomRightRect;
    /**
     * Each corner arc is inscribed in a square with this side, twice bubbleRadius, so the straight
     * edges meet the arcs at bubbleRadius from each corner.
     */
    private float cornerSize;
    private static final int DIRECTION_RIGHT = 1;


    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray betweenArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        // The default colour has zero alpha, so without the bubbleBgColor attribute the bubble is
        // invisible.
        bubbleBgColor = betweenArray.getColor(R.styleable.BubbleLayout_bubbleBgColor, 0x00FFFFFF);
        bubbleRadius = betweenArray.getDimension(R.styleable.BubbleLayout_bubbleRadius, 0);
        arrowWidth = betweenArray.getDimension(R.styleable.BubbleLayout_arrowWidth, 0);
        arrowHeight = betweenArray.getDimension(R.styleable.BubbleLayout_arrowHeight, 0);
        arrowPositionY = betweenArray.getDimension(R.styleable.BubbleLayout_arrowPositionY, 0);
        arrowDirection = betweenArray.getInt(R.styleable.BubbleLayout_arrowDirecrion, DIRECTION_LEFT);
        betweenArray.recycle();

        initPaint();

        cornerSize = 2 * bubbleRadius;

        topLeftRect = new RectF();
        bottomLeftRect = new RectF();
        topRightRect = new RectF();
        bottomRightRect = new RectF();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(bubbleBgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        bubbleWidth = width;
        bubbleHeight = height;
        // A strip arrowHeight wide is kept outside the body for the arrow: with a left arrow the
        // left corners start at x = arrowHeight, otherwise the right corners end at width -
        // arrowHeight.
        if (arrowDirection == DIRECTION_LEFT) {
            topLeftRect.left = arrowHeight;
            topLeftRect.top = 0;
            topLeftRect.right = arrowHeight + cornerSize;
            topLeftRect.bottom = cornerSize;

            bottomLeftRect.left = arrowHeight;
            bottomLeftRect.top = height - cornerSize;
            bottomLeftRect.right = arrowHeight + cornerSize;
            bottomLeftRect.bottom = height;

            topRightRect.left = width - cornerSize;
            topRightRect.top = 0;
            topRightRect.right = width;
            topRightRect.bottom = cornerSize;

            bottomRightRect.left = width - cornerSize;
            bottomRightRect.top = height - cornerSize;
            bottomRightRect.right = width;
            bottomRightRect.bottom = height;
        } else {
            topLeftRect.left = 0;
            topLeftRect.top = 0;
            topLeftRect.right = cornerSize;
            topLeftRect.bottom = cornerSize;

            bottomLeftRect.left = 0;
            bottomLeftRect.top = height - cornerSize;
            bottomLeftRect.right = cornerSize;
            bottomLeftRect.bottom = height;

            topRightRect.left = width - arrowHeight - cornerSize;
            topRightRect.top = 0;
            topRightRect.right = width - arrowHeight;
            topRightRect.bottom = cornerSize;

            bottomRightRect.left = width - arrowHeight - cornerSize;
            bottomRightRect.top = height - cornerSize;
            bottomRightRect.right = width - arrowHeight;
            bottomRightRect.bottom = height;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painting here rather than in onDraw places the bubble under the children, which
        // super.dispatchDraw paints afterwards.
        Path path = new Path();
        if (arrowDirection == DIRECTION_LEFT) {
            // The path runs clockwise from the left edge just below the top-left arc; each arcTo
            // adds a line to the arc's start, so the straight segments only need to bridge the
            // gaps between arcs.
            path.moveTo(arrowHeight, bubbleRadius);
            path.arcTo(topLeftRect, 180, 90);
            path.rLineTo(bubbleWidth - arrowHeight - cornerSize, 0);
            path.arcTo(topRightRect, 270, 90);
            path.rLineTo(0, bubbleHeight - cornerSize);
            path.arcTo(bottomRightRect, 0, 90);
            path.rLineTo(-(bubbleWidth - cornerSize - arrowHeight), 0);
            path.arcTo(bottomLeftRect, 90, 90);
            // From the bottom-left arc end at y = height - bubbleRadius this climbs to
            // arrowPositionY + arrowWidth/2. For example, height 100, radius 10, position 30 and
            // width 20 give a climb of 50 to y 40, then the tip at (0, 30), then back to
            // (arrowHeight, 20), and close returns to y 10.
            path.rLineTo(0, -(bubbleHeight - arrowPositionY - arrowWidth / 2 - bubbleRadius));
            path.rLineTo(-arrowHeight, -(arrowWidth / 2));
            path.rLineTo(arrowHeight, -(arrowWidth / 2));
        } else {
            // Mirror image traced counter-clockwise with negative sweeps, so the last segments
            // again climb to the arrow and the tip points right at x = width.
            path.moveTo(bubbleWidth - arrowHeight, bubbleRadius);
            path.arcTo(topRightRect, 0, -90);
            path.rLineTo(-(bubbleWidth - arrowHeight - cornerSize), 0);
            path.arcTo(topLeftRect, 270, -90);
            path.rLineTo(0, bubbleHeight - cornerSize);
            path.arcTo(bottomLeftRect, 180, -90);
            path.rLineTo(bubbleWidth - arrowHeight - cornerSize, 0);
            path.arcTo(bottomRightRect, 90, -90);
            path.rLineTo(0, -(bubbleHeight - arrowPositionY - arrowWidth / 2 - bubbleRadius));
            path.rLineTo(arrowHeight, -(arrowWidth / 2));
            path.rLineTo(-arrowHeight, -(arrowWidth / 2));
        }
        path.close();
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    private int dpToPx(int dpVal) {
        return (int) (density * dpVal + 0.5f);
    }
}

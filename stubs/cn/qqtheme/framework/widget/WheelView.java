// Stand-in for AndroidPicker (cn.qqtheme.framework): only the view type is used (a layout field); a wheel of texts like the contrarywind one.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the contrarywind WheelView in this stub, unlike AndroidPicker, whose own WheelView does
 * not derive from that library.
 */
public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

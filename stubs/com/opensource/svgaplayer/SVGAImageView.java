// Stand-in for SVGAPlayer (com.opensource.svgaplayer): only the view type is used; it shows what is set on it like an ImageView.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Plays no SVGA animation, unlike SVGAPlayer's view.
 */
public class SVGAImageView extends AppCompatImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stands in for PhotoView (com.github.chrisbanes:PhotoView), which the registry doesn't serve: the app uses it as
// the image view of a preview page; the pinch/double-tap zoom of the real view is not kept.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

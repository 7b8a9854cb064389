/*
 * Wraps an inflated crop screen layout whose ConstraintLayout root holds a UCropView, a
 * FrameLayout and a TitleView, and exposes each child as a final field. Both inflate overloads end
 * in bind, which looks up every child by ID before the private constructor runs. A constructed
 * binding therefore never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.crop.UCropView;
import com.jalnevik.brirolio.view.TitleView;

/**
 * A view binding implementation for layout resource R.layout.crop_image_layout
 */
public final class CropImageBinding implements ViewBinding {

    /** The root view for this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    /** A view binding field that references View ID R.id.ucrop. */
    @NonNull
    public final UCropView cropView;

    /** A view binding field that references View ID R.id.ucrop_frame. */
    @NonNull
    public final FrameLayout cropFrame;

    /** A view binding field that references View ID R.id.view_title. */
    @NonNull
    public final TitleView titleView;

    private CropImageBinding(@NonNull ConstraintLayout rootView, @NonNull UCropView cropView,
                             @NonNull FrameLayout cropFrame, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.cropView = cropView;
        this.cropFrame = cropFrame;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so the returned root is the
     * inflated layout rather than the parent. A non-null parent still supplies layout parameters.
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crop_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropImageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = R.id.ucrop;
            UCropView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.ucrop_frame;
            FrameLayout cropFrame = ViewBindings.findChildViewById(rootView, id);
            if (cropFrame == null) {
                break missingId;
            }

            id = R.id.view_title;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CropImageBinding((ConstraintLayout) rootView, cropView, cropFrame,
                    titleView);
        }
        // Example: if R.id.ucrop_frame is absent, id still holds that value here, and
        // getResourceName gives a name of the form package:id/ucrop_frame for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

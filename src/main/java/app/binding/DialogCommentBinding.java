/*
 * Binds the views of the dialog_comment layout into one object: bind looks up a RadioGroup and
 * three AppCompatRadioButton children of the given root by resource ID, then wraps them together
 * with the root, cast to LinearLayout. The inflate overloads inflate the layout and hand the new
 * root straight to bind, so every instance, however it is made, has passed the same lookups. A
 * missing child ends bind with a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class DialogCommentBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton middleRadio;

    @NonNull
    public final AppCompatRadioButton negativeRadio;

    @NonNull
    public final AppCompatRadioButton positiveRadio;

    /**
     * Private, so instances come only from bind; each argument is stored under a field name that
     * differs from its parameter name, for example grComment becomes radioGroup and
     * rbFeedbackMiddle becomes middleRadio.
     */
    private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup grComment,
        @NonNull AppCompatRadioButton rbFeedbackMiddle, @NonNull AppCompatRadioButton rbFeedbackNegative,
        @NonNull AppCompatRadioButton rbFeedbackPositive) {
        this.rootView = rootView;
        this.radioGroup = grComment;
        this.middleRadio = rbFeedbackMiddle;
        this.negativeRadio = rbFeedbackNegative;
        this.positiveRadio = rbFeedbackPositive;
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so on break the variable holds the ID
        // that was not found; the checks run in a fixed order and stop at the first miss, so only
        // one missing view is reported even when several are absent.
        missingId: {
            id = R.id.gr_comment;
            RadioGroup grComment = ViewBindings.findChildViewById(rootView, id);
            if (grComment == null) {
                break missingId;
            }

            id = R.id.rb_feedback_middle;
            AppCompatRadioButton rbFeedbackMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rbFeedbackMiddle == null) {
                break missingId;
            }

            id = R.id.rb_feedback_negative;
            AppCompatRadioButton rbFeedbackNegative = ViewBindings.findChildViewById(rootView, id);
            if (rbFeedbackNegative == null) {
                break missingId;
            }

            id = R.id.rb_feedback_positive;
            AppCompatRadioButton rbFeedbackPositive = ViewBindings.findChildViewById(rootView, id);
            if (rbFeedbackPositive == null) {
                break missingId;
            }

            // The cast is reached only once all four children are found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new DialogCommentBinding((LinearLayout) rootView, grComment, rbFeedbackMiddle,
                    rbFeedbackNegative, rbFeedbackPositive);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout parameters
        // for the root, while attaching is done separately below; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

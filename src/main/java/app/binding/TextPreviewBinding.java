/*
 * Binds the text_preview layout, whose RelativeLayout root holds a single required TextView. bind
 * performs only one lookup, so it skips the labeled-block pattern and throws directly with that
 * id's resource name when the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TextPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;
  /**
   * Same object as the private root field; both are set from the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final TextView tvText;
  private TextPreviewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView tvText) {
    this.root = root;
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
  @NonNull
  public static TextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static TextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPreviewBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the public rootView field.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to RelativeLayout already succeeded when rootView_ was assigned. A wrong root type
    // therefore fails before the text view lookup rather than here.
    return new TextPreviewBinding((RelativeLayout) rootView, rootView_, tvText);
  }
}

/*
 * Binds the view_loading_state views, which are inflated straight into a caller-supplied parent: a
 * state image, two TextViews and the app's WaveView. The parent itself serves as the binding root,
 * so inflate requires a parent and bind searches that parent for the four IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.WaveView;

public final class ViewLoadingStateBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the layout was inflated into, not a layout
   * class of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvClickText;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WaveView waveView;

  private ViewLoadingStateBinding(@NonNull View rootView, @NonNull ImageView ivState,
      @NonNull TextView tvClickText, @NonNull TextView tvState, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvClickText = tvClickText;
    this.tvState = tvState;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time. A null parent fails here with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. The IDs
    // are therefore searched from parent, and parent becomes the value of getRoot.
    inflater.inflate(R.layout.view_loading_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_click_text;
      TextView tvClickText = ViewBindings.findChildViewById(rootView, id);
      if (tvClickText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new ViewLoadingStateBinding(rootView, ivState, tvClickText, tvState, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

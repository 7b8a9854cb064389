/*
 * Binds the otc_ad_help layout, a LinearLayout holding a TitleView and a ColaWebViewLayout, to
 * typed public fields. Calls flow from either inflate overload into bind, which looks up
 * view_title and then web_view. The binding exists only if both are found, so its fields are never
 * null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.webview.ColaWebViewLayout;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ColaWebViewLayout webView;

  private OtcAdHelpBinding(@NonNull LinearLayout rootView, @NonNull TitleView viewTitle,
      @NonNull ColaWebViewLayout webView) {
    this.root = rootView;
    this.titleView = viewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtcAdHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.otc_ad_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // view_title is checked first, so when both views are absent the exception names view_title,
      // not web_view.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      ColaWebViewLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new OtcAdHelpBinding((LinearLayout) rootView, viewTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

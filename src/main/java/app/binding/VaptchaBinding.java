/*
 * Gives typed access to the five views of the vaptcha layout under a FrameLayout root. The inflate
 * overloads inflate the layout and hand its root to bind, which requires every view and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class VaptchaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton refreshBtn;

  /**
   * The lookup is assigned to WebView, so the view under the webView id must be a WebView or a
   * subclass.
   */
  @NonNull
  public final WebView webView;

  private VaptchaBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull TextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull ImageButton refreshBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.refreshBtn = refreshBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout's own root; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.vaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaptchaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Ids here use the layout's camel-case names; the first failing lookup leaves id set, so if
    // only refreshBtn is missing the message ends with id/refreshBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five lookups passed; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new VaptchaBinding((FrameLayout) rootView, closeBtn, errorMessage, progressBar,
          refreshBtn, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

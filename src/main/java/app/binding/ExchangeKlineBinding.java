/*
 * Wraps the exchange_kline layout, whose FrameLayout root is the only view the binding holds: it
 * is returned by getRoot and also exposed as fragmentContainer. There are no child lookups, so
 * bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ExchangeKlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ExchangeKlineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the FrameLayout root rather than the parent; the
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.exchange_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeKlineBinding bind(@NonNull View rootView) {
    // With nothing to search for, a null root is the only case checked, and it is reported with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the fragment container.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ExchangeKlineBinding((FrameLayout) rootView, fragmentContainer);
  }
}

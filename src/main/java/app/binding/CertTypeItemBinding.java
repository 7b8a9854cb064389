/*
 * Holds the item_cert_type layout, whose whole content is one TextView, so the binding keeps only
 * that root. Both inflate overloads end in bind, which casts the inflated view and wraps it, and
 * getRoot hands the same TextView back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class CertTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CertTypeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CertTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. Attaching happens
    // below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cert_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertTypeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CertTypeItemBinding((TextView) rootView);
  }
}

/*
 * Binds the item_live_news layout: a ConstraintLayout root holding eight children, two images and
 * six text views, one of which is an ExpandTextView. bind resolves all eight by id, in field
 * order, and builds the binding only when every one is present; otherwise it throws, naming the
 * first missing id. The inflate overloads create the view tree and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.ExpandTextView;

public final class LiveNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvBriroLioTag;

  /**
   * Declared as ExpandTextView, so the lookup below demands that class. A plain TextView under
   * this id would throw ClassCastException at assignment.
   */
  @NonNull
  public final ExpandTextView tvNewsContent;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReadFull;

  @NonNull
  public final TextView tvTime;

  private LiveNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull ImageView ivShare,
      @NonNull TextView tvBriroLioTag, @NonNull ExpandTextView tvNewsContent,
      @NonNull TextView tvNewsSource, @NonNull TextView tvNewsTitle, @NonNull TextView tvReadFull,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivShare = ivShare;
    this.tvBriroLioTag = tvBriroLioTag;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadFull = tvReadFull;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With false the inflater does not attach, which leaves
    // that to the attachToParent check, and that check dereferences parent.
    View root = inflater.inflate(R.layout.item_live_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block collects every failure at one exit. Each break leaves id at the lookup
    // that failed, and success returns from inside, so the error lines after the block are
    // skipped.
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvBriroLioTag;
      TextView tvBriroLioTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBriroLioTag == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      ExpandTextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsSource;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvReadFull;
      TextView tvReadFull = ViewBindings.findChildViewById(rootView, id);
      if (tvReadFull == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight children were found. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new LiveNewsItemBinding((ConstraintLayout) rootView, ivCircle, ivShare, tvBriroLioTag,
          tvNewsContent, tvNewsSource, tvNewsTitle, tvReadFull, tvTime);
    }
    // Worked case: if ivCircle through tvNewsSource resolve but tvNewsTitle does not, id holds
    // R.id.tvNewsTitle and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds header_item: a LinearLayout root with five required views, which are three TextViews and
 * two LinearLayouts. bind looks them up in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. Only when all five are found does it cast
 * the root and build the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * The head of a ticket's comment list (header_item): subject, description, the first comment's
 * picture row (five image slots) and its time.
 */
public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final LinearLayout attachmentImages;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional. attachmentsContainer and attachmentImages are both LinearLayouts, so
   * swapping them in bind's call would still compile but would bind the wrong views.
   */
  private HeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubject,
      @NonNull TextView tvDescription, @NonNull LinearLayout attachmentsContainer,
      @NonNull LinearLayout attachmentImages, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
    this.tvDescription = tvDescription;
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentImages = attachmentImages;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only provides layout params. addView runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. For example, if tv_subject is found but
    // tv_description is not, the message names tv_description and the attachment and time lookups
    // never run.
    int id;
    missingId: {
      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.attachments_container;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }
      id = R.id.attachment_images;
      LinearLayout attachmentImages = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImages == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      // The root is cast only after all five children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new HeaderItemBinding((LinearLayout) rootView, tvSubject, tvDescription,
          attachmentsContainer, attachmentImages, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

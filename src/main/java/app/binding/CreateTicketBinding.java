/*
 * Binds the create_ticket layout to typed references for its sixteen required child views, under a
 * ConstraintLayout root. The inflate methods build the view tree and hand its root to bind. bind
 * looks up each child by ID and passes them all to the private constructor, so every instance
 * holds a complete set of views. The object keeps only these references and shares no other state.
 * A layout that drops or renames any of these IDs fails inside bind with the resource name, not
 * later when a field is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Only the static methods create instances, because the constructor is private and bind is the
 * only caller of it.
 */
public final class CreateTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout instead
   * of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createTicketButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText subjectEditText;

  /**
   * The guidelines are bound like any other child, so removing either of them from the layout
   * makes bind throw, even if no code reads these fields.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView addPicImage;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AppCompatSpinner questionTypeSpinner;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView questionPictureText;

  @NonNull
  public final TextView questionTypeText;

  @NonNull
  public final TextView subjectText;

  /**
   * Stores the references as given, with no checks of its own; bind has already proved each one
   * non-null.
   */
  private CreateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createTicketButton, @NonNull EditText commentEditText,
      @NonNull EditText emailEditText, @NonNull EditText subjectEditText,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView addPicImage, @NonNull LinearLayout attachmentLayout,
      @NonNull ScrollView contentScrollView, @NonNull AppCompatSpinner questionTypeSpinner,
      @NonNull TitleView titleView, @NonNull TextView commentText, @NonNull TextView emailText,
      @NonNull TextView questionPictureText, @NonNull TextView questionTypeText,
      @NonNull TextView subjectText) {
    this.rootView = rootView;
    this.createTicketButton = createTicketButton;
    this.commentEditText = commentEditText;
    this.emailEditText = emailEditText;
    this.subjectEditText = subjectEditText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.addPicImage = addPicImage;
    this.attachmentLayout = attachmentLayout;
    this.contentScrollView = contentScrollView;
    this.questionTypeSpinner = questionTypeSpinner;
    this.titleView = titleView;
    this.commentText = commentText;
    this.emailText = emailText;
    this.questionPictureText = questionPictureText;
    this.questionTypeText = questionTypeText;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root's layout
    // params from it, while attaching stays under this method's control; the returned view is the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.create_ticket, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it has every ID below; rootView must be a
   * ConstraintLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static CreateTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in the order written and the first miss ends the search: if both
    // et_email and tv_subject are absent, only et_email is reported.
    missingId: {
      id = R.id.btn_create_ticket;
      // A miss returns null rather than throwing, which is what drives each break below.
      Button createTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (createTicketButton == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView addPicImage = ViewBindings.findChildViewById(rootView, id);
      if (addPicImage == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.sp_question_type;
      AppCompatSpinner questionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeSpinner == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_question_picture;
      TextView questionPictureText = ViewBindings.findChildViewById(rootView, id);
      if (questionPictureText == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView questionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeText == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; any earlier miss jumps past this to the
      // error path.
      return new CreateTicketBinding((ConstraintLayout) rootView, createTicketButton,
          commentEditText, emailEditText, subjectEditText, guidelineLeft, guidelineRight,
          addPicImage, attachmentLayout, contentScrollView, questionTypeSpinner, titleView,
          commentText, emailText, questionPictureText, questionTypeText, subjectText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // et_email gives a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

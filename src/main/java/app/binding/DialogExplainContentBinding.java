/*
 * Inflates the dialog_explain_content layout, whose root must be a ScrollView, and holds typed
 * references to seven of its child views found by id. Both inflate overloads end in bind. bind
 * looks up each view in a fixed order and calls the private constructor only when all seven are
 * present. A missing view stops the lookup and raises a NullPointerException naming that view's
 * resource id, so any instance that exists has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class DialogExplainContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final AppCompatRadioButton rbGeneral;

  @NonNull
  public final AppCompatRadioButton rbGiftCard;

  @NonNull
  public final RecyclerView rcCondition;

  @NonNull
  public final RadioGroup rgAdPaymentType;

  @NonNull
  public final TextView tvAdPublishExplainBottom;

  @NonNull
  public final TextView tvAdPublishExplainTop;

  /**
   * Private, so bind is the only way in; it runs only after every lookup returned a view, which is
   * what lets each public field be marked non-null.
   */
  private DialogExplainContentBinding(@NonNull ScrollView rootView, @NonNull Button btnClose,
      @NonNull AppCompatRadioButton rbGeneral, @NonNull AppCompatRadioButton rbGiftCard,
      @NonNull RecyclerView rcCondition, @NonNull RadioGroup rgAdPaymentType,
      @NonNull TextView tvAdPublishExplainBottom, @NonNull TextView tvAdPublishExplainTop) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.rbGeneral = rbGeneral;
    this.rbGiftCard = rbGiftCard;
    this.rcCondition = rcCondition;
    this.rgAdPaymentType = rgAdPaymentType;
    this.tvAdPublishExplainBottom = tvAdPublishExplainBottom;
    this.tvAdPublishExplainTop = tvAdPublishExplainTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DialogExplainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent to take layout params
    // from and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachToRoot is false, so the inflater returns
    // the layout's own root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_explain_content, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the first view
    // that was not found; for example, with btn_close present and rb_general absent, the break
    // happens with id equal to R.id.rb_general.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rb_general;
      AppCompatRadioButton rbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_gift_card;
      AppCompatRadioButton rbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCard == null) {
        break missingId;
      }

      id = R.id.rc_condition;
      RecyclerView rcCondition = ViewBindings.findChildViewById(rootView, id);
      if (rcCondition == null) {
        break missingId;
      }

      id = R.id.rg_ad_payment_type;
      RadioGroup rgAdPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgAdPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_ad_publish_explain_bottom;
      TextView tvAdPublishExplainBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPublishExplainBottom == null) {
        break missingId;
      }

      id = R.id.tv_ad_publish_explain_top;
      TextView tvAdPublishExplainTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPublishExplainTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with a ClassCastException.
      return new DialogExplainContentBinding((ScrollView) rootView, btnClose, rbGeneral, rbGiftCard,
          rcCondition, rgAdPaymentType, tvAdPublishExplainBottom, tvAdPublishExplainTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

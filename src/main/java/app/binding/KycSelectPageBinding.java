/*
 * Wraps a layout whose ScrollView root holds an ImageView, a Button, a NoScrollRecyclerView, a
 * ConstraintLayout container, three text views and a StepView. inflate builds this tree and passes
 * the root to bind. bind finds the eight children by id in a fixed order and builds the binding
 * only if all are found. The constructor is private, so bind is the single way to obtain an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;
import com.jalnevik.brirolio.view.StepView;

/**
 * Binds the views in <code>kyc_select_page.xml</code>.
 */
public final class KycSelectPageBinding implements ViewBinding {
  /**
   * Typed as ScrollView, the type bind casts the root to; a root of another type fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button btn;

  @NonNull
  public final NoScrollRecyclerView documentList;

  @NonNull
  public final ConstraintLayout selectCountryLa;

  @NonNull
  public final TextView selectCountryTitle;

  @NonNull
  public final TextView selectDocumentTitle;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvCountry;

  /**
   * Receives views that bind has already checked as non-null, and only stores them.
   */
  private KycSelectPageBinding(@NonNull ScrollView rootView, @NonNull ImageView arrow,
      @NonNull Button btn, @NonNull NoScrollRecyclerView documentList,
      @NonNull ConstraintLayout selectCountryLa, @NonNull TextView selectCountryTitle,
      @NonNull TextView selectDocumentTitle, @NonNull StepView stepView,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btn = btn;
    this.documentList = documentList;
    this.selectCountryLa = selectCountryLa;
    this.selectCountryTitle = selectCountryTitle;
    this.selectDocumentTitle = selectDocumentTitle;
    this.stepView = stepView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // parent instead, so attaching is done separately with addView.
    View root = inflater.inflate(R.layout.kyc_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSelectPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Eight lookups run in field order, and a break leaves id on the lookup that failed. With
    // arrow and btn present but document_list missing, the third lookup breaks and the message
    // names document_list.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.document_list;
      NoScrollRecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.select_country_la;
      ConstraintLayout selectCountryLa = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLa == null) {
        break missingId;
      }

      id = R.id.select_country_title;
      TextView selectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryTitle == null) {
        break missingId;
      }

      id = R.id.select_document_title;
      TextView selectDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDocumentTitle == null) {
        break missingId;
      }

      // The step_view id is also looked up by KycDocUploadSelectPageBinding. Each binding searches
      // only the root it was given, so the shared id name does not clash.
      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new KycSelectPageBinding((ScrollView) rootView, arrow, btn, documentList, selectCountryLa, selectCountryTitle, selectDocumentTitle, stepView, tvCountry);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

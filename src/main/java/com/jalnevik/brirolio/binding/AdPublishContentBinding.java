/*
 * Holds the views of the publish form's content section, each found once under the given root with
 * findViewById when bind runs. There is no inflate method, so the binding is built only from a
 * view already in a tree, as AdPublishBinding does with layout_content.
 */
package com.jalnevik.brirolio.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalnevik.brirolio.R;

/**
 * Binds ad_publish_content: the step indicator (three numbered steps on a progress bar), the
 * balance warning and the scroll view that holds the current step's form.
 */
public final class AdPublishContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutSteps;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvStep1;
  @NonNull
  public final TextView tvStep2;
  @NonNull
  public final TextView tvStep3;
  @NonNull
  public final TextView tvStep1Label;
  @NonNull
  public final TextView tvStep2Label;
  @NonNull
  public final TextView tvStep3Label;
  @NonNull
  public final TextView tvBalanceWarning;
  @NonNull
  public final ScrollView scrollView;

  /**
   * The root is typed as View, so any view class is accepted without a cast. An id missing from
   * the section leaves its field null, and a null root throws on the first lookup.
   */
  private AdPublishContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    layoutSteps = rootView.findViewById(R.id.layout_steps);
    progressBar = rootView.findViewById(R.id.progress_bar);
    tvStep1 = rootView.findViewById(R.id.tv_step1);
    tvStep2 = rootView.findViewById(R.id.tv_step2);
    tvStep3 = rootView.findViewById(R.id.tv_step3);
    tvStep1Label = rootView.findViewById(R.id.tv_step1_label);
    tvStep2Label = rootView.findViewById(R.id.tv_step2_label);
    tvStep3Label = rootView.findViewById(R.id.tv_step3_label);
    tvBalanceWarning = rootView.findViewById(R.id.tv_balance_warning);
    scrollView = rootView.findViewById(R.id.scroll_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call builds a new binding and repeats every lookup.
   */
  @NonNull
  public static AdPublishContentBinding bind(@NonNull View rootView) {
    return new AdPublishContentBinding(rootView);
  }
}

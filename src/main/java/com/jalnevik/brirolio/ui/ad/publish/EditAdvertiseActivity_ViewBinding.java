/*
 * Binds the edit screen's scroll view, commit button and three setting sections on top of
 * AdBaseActivity_ViewBinding, and routes the commit button to onCommitClicked. The base
 * constructor runs first and the base unbind last, so these fields are set after the shared ones
 * and cleared before them.
 */
package com.jalnevik.brirolio.ui.ad.publish;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class EditAdvertiseActivity_ViewBinding extends AdBaseActivity_ViewBinding {
  private EditAdvertiseActivity target;

  private View commitButtonView;

  @UiThread
  public EditAdvertiseActivity_ViewBinding(EditAdvertiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAdvertiseActivity_ViewBinding(final EditAdvertiseActivity target, View view) {
    super(target, view);
    this.target = target;

    target.svContent = Utils.findRequiredViewAsType(view, R.id.sv_content, "field 'svContent'", ScrollView.class);
    View commitButtonView = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClicked'");
    target.btnCommit = Utils.castView(commitButtonView, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Kept in a field because unbind must remove the click listener from this same view.
    this.commitButtonView = commitButtonView;
    // The debouncing listener drops a second tap that lands right after the first, so a double tap
    // calls onCommitClicked once.
    commitButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClicked();
      }
    });
    target.viewSetType = Utils.findRequiredViewAsType(view, R.id.view_set_type, "field 'viewSetType'", LinearLayout.class);
    target.viewSetPrice = Utils.findRequiredViewAsType(view, R.id.view_set_price, "field 'viewSetPrice'", LinearLayout.class);
    target.viewSetMessage = Utils.findRequiredViewAsType(view, R.id.view_set_message, "field 'viewSetMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditAdvertiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svContent = null;
    target.btnCommit = null;
    target.viewSetType = null;
    target.viewSetPrice = null;
    target.viewSetMessage = null;

    // Removing the listener releases the anonymous listener's hold on the activity before the view
    // reference is dropped.
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;

    super.unbind();
  }
}

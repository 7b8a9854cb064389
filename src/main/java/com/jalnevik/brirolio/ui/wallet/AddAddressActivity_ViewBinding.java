/*
 * Looks up the sixteen views of the add-address screen and stores them in AddAddressActivity's
 * fields: scan and clear icons, address, tag, memo, remark and fund-password inputs, two row
 * containers, a counter label and a confirm button. unbind nulls the same fields. This class
 * attaches no click listeners, so it only supplies references for the activity to use. Both
 * constructors need the content view to be set first.
 */
package com.jalnevik.brirolio.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null state is how unbind detects a
   * repeat call.
   */
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The decor view covers the whole layout set with setContentView, so the views are found
    // wherever they sit in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup checks that the id exists under source and that the view is of the given class,
    // and throws with the quoted field name otherwise. If a layout change removes or retypes a
    // view, it fails here rather than later as a null or cast error.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivAddressClear = Utils.findRequiredViewAsType(source, R.id.iv_address_clear, "field 'ivAddressClear'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.laTag = Utils.findRequiredViewAsType(source, R.id.la_tag, "field 'laTag'", RelativeLayout.class);
    target.ivScanTag = Utils.findRequiredViewAsType(source, R.id.iv_scan_tag, "field 'ivScanTag'", ImageView.class);
    target.ivTagClear = Utils.findRequiredViewAsType(source, R.id.iv_tag_clear, "field 'ivTagClear'", ImageView.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
    target.laMemo = Utils.findRequiredViewAsType(source, R.id.la_memo, "field 'laMemo'", RelativeLayout.class);
    target.ivScanMemo = Utils.findRequiredViewAsType(source, R.id.iv_scan_memo, "field 'ivScanMemo'", ImageView.class);
    target.ivMemoClear = Utils.findRequiredViewAsType(source, R.id.iv_memo_clear, "field 'ivMemoClear'", ImageView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etFundPassword = Utils.findRequiredViewAsType(source, R.id.et_fund_password, "field 'etFundPassword'", EditText.class);
    target.ivRemarkClear = Utils.findRequiredViewAsType(source, R.id.iv_remark_clear, "field 'ivRemarkClear'", ImageView.class);
    target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above instead of
    // nulling twice.
    this.target = null;

    // After this, code in the activity that reads these fields sees null, so it must not touch
    // them once unbind has run.
    target.ivScan = null;
    target.ivAddressClear = null;
    target.etAddress = null;
    target.laTag = null;
    target.ivScanTag = null;
    target.ivTagClear = null;
    target.etTag = null;
    target.laMemo = null;
    target.ivScanMemo = null;
    target.ivMemoClear = null;
    target.etMemo = null;
    target.etRemark = null;
    target.etFundPassword = null;
    target.ivRemarkClear = null;
    target.tvResidueNum = null;
    target.btnConfirm = null;
  }
}

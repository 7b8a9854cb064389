/*
 * Binds the help center screen: a refresh layout and a help list go into activity fields, and four
 * buttons are wired only for clicks, with no fields on the activity. It extends a base binding
 * whose constructor runs first with the same target and root, so the base views are bound before
 * these. unbind clears this class's fields and listeners and only then hands over to the base
 * unbind.
 */
package com.jalnevik.brirolio.ui.zendesk;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpCenterActivity_ViewBinding extends LoadingBaseActivity_ViewBinding {
  /**
   * This class's own reference to the activity; null once this class's unbind has run.
   */
  private HelpCenterActivity target;

  /**
   * The four click-only buttons have no activity fields, so these views are the only handles
   * unbind has for detaching their listeners.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewMyTickets;

  private View viewOnlineAgents;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHelpList = Utils.findRequiredViewAsType(source, R.id.rv_help_list, "field 'rvHelpList'", RecyclerView.class);
    // The description names only the method, because this button is wired for clicks and is stored
    // in no activity field.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'onTitleLeftClicked'");
    viewTitleLeft = view;
    // Each listener drops rapid repeat taps and forwards a tap to the matching handler on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'onTitleRightClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleRightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_tickets, "method 'onMyTicketsClicked'");
    viewMyTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyTicketsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_online_agents, "method 'onOnlineAgentsClicked'");
    viewOnlineAgents = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnlineAgentsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHelpList = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewMyTickets.setOnClickListener(null);
    viewMyTickets = null;
    viewOnlineAgents.setOnClickListener(null);
    viewOnlineAgents = null;

    // Runs last so the base class clears its own bindings after this class's are gone, reversing
    // the construction order.
    super.unbind();
  }
}

/*
 * Attaches the six row click handlers of GroupListActivity and later detaches them. The
 * constructor finds each row in the given root view, keeps it in a field and sets a debouncing
 * listener that calls the matching package-private click method. unbind may run once; it clears
 * the fields so the rows no longer reach the activity through their listeners.
 */
package com.jalnevik.brirolio.ui.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the "already unbound" check.
   */
  private GroupListActivity target;

  /**
   * Row views are kept only so unbind can remove their listeners.
   */
  private View wechatView;
  private View telegramView;
  private View weiboView;
  private View facebookView;
  private View instagramView;
  private View twitterView;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // Searches from the window's decor view, so every row must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View view) {
    this.target = target;

    View view1;
    // Throws if the id is absent from the layout; the quoted text names the method in that error.
    view1 = Utils.findRequiredView(view, R.id.wechat_la, "method 'clickWeChat'");
    this.wechatView = view1;
    // The debouncing listener drops a repeated click that lands before the first one has finished
    // dispatching, so a double tap opens one dialog or page.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeChat();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.telegram_la, "method 'clickTelegram'");
    this.telegramView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTelegram();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.webo_la, "method 'clickSinaWeBo'");
    this.weiboView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSinaWeBo();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.facebook_la, "method 'clickFacebook'");
    this.facebookView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFacebook();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.instagram_la, "method 'clickInstagram'");
    this.instagramView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInstagram();
      }
    });

    view1 = Utils.findRequiredView(view, R.id.twitter_la, "method 'clickTwitter'");
    this.twitterView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwitter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails at once instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that captured the activity as target.
    this.wechatView.setOnClickListener(null);
    this.wechatView = null;
    this.telegramView.setOnClickListener(null);
    this.telegramView = null;
    this.weiboView.setOnClickListener(null);
    this.weiboView = null;
    this.facebookView.setOnClickListener(null);
    this.facebookView = null;
    this.instagramView.setOnClickListener(null);
    this.instagramView = null;
    this.twitterView.setOnClickListener(null);
    this.twitterView = null;
  }
}

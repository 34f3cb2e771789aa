/*
 * Connects UserInfoActivity to its layout. It finds the avatar image and name text views and wires
 * the back and logout views to onViewClicked and onLoginOutClicked through
 * DebouncingOnClickListener, which drops repeated clicks that arrive before the first has been
 * handled. The clickable views are kept in fields so that unbind can detach their listeners.
 * unbind clears target first and throws if it is called again.
 */
package com.melrilin.punch.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavio.chongdianduoduo.charge.money.android.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  public View backView;

  public View loginOutView;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.infoAvatarImg = Utils.findRequiredViewAsType(source, R.id.info_avatar_img, "field 'infoAvatarImg'", ImageView.class);
    target.infoUserNameTv = Utils.findRequiredViewAsType(source, R.id.info_user_name_tv, "field 'infoUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_tv, "method 'onLoginOutClicked'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginOutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoAvatarImg = null;
    target.infoUserNameTv = null;

    // Removing the listeners drops their captured reference to target, so the views no longer hold
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}

/*
 * Binds the login layout, activity_login_two, to typed fields so callers reach its check box, two
 * text inputs, images, containers and text views without repeated lookups. Both inflate methods
 * end in bind. A caller that already holds an inflated tree can call bind directly. bind looks up
 * each required view by id and only then calls the private constructor. Because the constructor is
 * reachable only from bind, every public field of a returned instance refers to a view that was
 * found. The instance holds no other state and does no work after construction.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 登录
 */
public final class ActivityLoginTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the same
   * LinearLayout that bind cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivLoginTips;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvPrivace;

  @NonNull
  public final View viewView;

  private ActivityLoginTwoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLogin,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone,
      @NonNull ImageView ivLoginTips, @NonNull ImageView ivPhoneClear,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInput, @NonNull LinearLayout llView,
      @NonNull TextView tvGetCode, @NonNull TextView tvNewUser, @NonNull TextView tvPrivace,
      @NonNull View viewView) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivLoginTips = ivLoginTips;
    this.ivPhoneClear = ivPhoneClear;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llView = llView;
    this.tvGetCode = tvGetCode;
    this.tvNewUser = tvNewUser;
    this.tvPrivace = tvPrivace;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes get no container to build layout parameters
   * from. This form suits setContentView or a later addView by the caller.
   */
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * parameters, and then adds the view by hand. attachToParent true therefore needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // first view found missing.
    int id;
    // Views are looked up in a fixed order, and the first null breaks out. For example, if
    // cb_login is found but et_input_code is not, id equals R.id.et_input_code and the exception
    // message ends with that entry's resource name, such as co.zenratra.www:id/et_input_code.
    missingId: {
      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      ImageView ivLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTips == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivace == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A tree with another root class
      // fails here with a ClassCastException rather than the missing-view exception.
      return new ActivityLoginTwoBinding((LinearLayout) rootView, cbLogin, etInputCode, etInputPhone,
          ivLoginTips, ivPhoneClear, llBottom, llInput, llView, tvGetCode, tvNewUser, tvPrivace,
          viewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

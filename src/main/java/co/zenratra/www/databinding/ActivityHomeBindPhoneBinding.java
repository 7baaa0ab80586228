/*
 * Holds typed references to the views of the activity_home_bind_phone layout, so callers use
 * fields instead of repeated id lookups. Either inflate builds the view tree and hands its root to
 * bind, or bind is called on an existing tree. bind finds every required child by id and only then
 * constructs the object. If a lookup finds nothing, construction stops with an exception naming
 * that id, so a returned binding never holds a null view.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, since the constructor is private, and the fields are set once.
 */
public final class ActivityHomeBindPhoneBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llContractOnlineServer;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvBingPhone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvJump;

  private ActivityHomeBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoneClear, @NonNull LinearLayout llContractOnlineServer,
      @NonNull LinearLayout llInput, @NonNull TextView tvBingPhone, @NonNull TextView tvEdit,
      @NonNull TextView tvGetCode, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivBack = ivBack;
    this.ivPhoneClear = ivPhoneClear;
    this.llContractOnlineServer = llContractOnlineServer;
    this.llInput = llInput;
    this.tvBingPhone = tvBingPhone;
    this.tvEdit = tvEdit;
    this.tvGetCode = tvGetCode;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be made for it, but attaching is left
    // to the next step, so the whole tree exists before bind runs either way.
    View root = inflater.inflate(R.layout.activity_home_bind_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBindPhoneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.et_input_code;
      // Lookups run in field order, so if several views are absent, the first one checked here,
      // et_input_code, is the one reported.
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_contract_online_server;
      LinearLayout llContractOnlineServer = ViewBindings.findChildViewById(rootView, id);
      if (llContractOnlineServer == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_bing_phone;
      TextView tvBingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBingPhone == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast makes a root that is not a
      // LinearLayout fail with ClassCastException.
      return new ActivityHomeBindPhoneBinding((LinearLayout) rootView, etInputCode, etInputPhone,
          ivBack, ivPhoneClear, llContractOnlineServer, llInput, tvBingPhone, tvEdit, tvGetCode,
          tvJump);
    }
    // getResourceName gives a readable name of the form package:id/entry. For example, a missing
    // tv_jump yields a message ending in id/tv_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

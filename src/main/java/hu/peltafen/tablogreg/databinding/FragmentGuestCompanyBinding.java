/*
 * Holds typed references to the views of the fragment_guest_company layout plus one bindable
 * GuestCompanyViewModel slot, and offers static factories that build such a binding. Each overload
 * that takes no component fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking twin, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_guest_company. A subclass such as FragmentGuestCompanyBindingImpl passes the
 * views to the constructor and implements setVm. All view fields are final and set only in the
 * constructor, so they keep pointing at the same views for the life of the binding.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestcompany.GuestCompanyViewModel;

public abstract class FragmentGuestCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final AppCompatTextView backLabel;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView companies;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout container11;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final LinearLayout inputInnerContainer;

  @NonNull
  public final ImageView regHint;

  @NonNull
  public final LinearLayout regHintLlContainer;

  @NonNull
  public final AppCompatTextView regStatementNext;

  @NonNull
  public final RelativeLayout regStatementNextAction;

  @NonNull
  public final ImageView regStatementNextBg;

  @NonNull
  public final AppCompatTextView statementLabel;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignLogo;

  /**
   * Current model for this screen. It is null until a subclass's setVm stores one, and getVm
   * returns it as is. It is protected so the subclass can write it directly.
   */
  @Bindable
  protected GuestCompanyViewModel mVm;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must pass the
   * views in exactly this parameter order. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  protected FragmentGuestCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backAction, AppCompatTextView backLabel, ImageView background,
      RecyclerView companies, RelativeLayout container, LinearLayout container11,
      AppCompatTextView hintLabel, RelativeLayout inputContainer, LinearLayout inputInnerContainer,
      ImageView regHint, LinearLayout regHintLlContainer, AppCompatTextView regStatementNext,
      RelativeLayout regStatementNextAction, ImageView regStatementNextBg,
      AppCompatTextView statementLabel, ImageView topLeftDesignBg,
      RelativeLayout topLeftDesignLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.backLabel = backLabel;
    this.background = background;
    this.companies = companies;
    this.container = container;
    this.container11 = container11;
    this.hintLabel = hintLabel;
    this.inputContainer = inputContainer;
    this.inputInnerContainer = inputInnerContainer;
    this.regHint = regHint;
    this.regHintLlContainer = regHintLlContainer;
    this.regStatementNext = regStatementNext;
    this.regStatementNextAction = regStatementNextAction;
    this.regStatementNextBg = regStatementNextBg;
    this.statementLabel = statementLabel;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * Left abstract so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable GuestCompanyViewModel vm);

  @Nullable
  public GuestCompanyViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies the layout parameters for the inflated view, and attachToRoot set to true also
   * adds that view to root, matching LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGuestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestCompanyBinding>inflateInternal(inflater, R.layout.fragment_guest_company, root, attachToRoot, component);
  }

  /**
   * Forwards with a null parent and no attaching, so the returned root view is detached and has no
   * parent layout parameters until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentGuestCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestCompanyBinding>inflateInternal(inflater, R.layout.fragment_guest_company, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, instead of inflating a new one. The view is expected to
   * come from fragment_guest_company, because the overload below casts the result to this type.
   */
  @NonNull
  public static FragmentGuestCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuestCompanyBinding)bind(component, view, R.layout.fragment_guest_company);
  }
}

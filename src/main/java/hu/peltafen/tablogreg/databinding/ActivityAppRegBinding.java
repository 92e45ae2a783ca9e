/*
 * Exposes the views of the app registration layout as public fields and holds the AppRegViewModel
 * that the layout binds to. The static inflate and bind methods all resolve against
 * R.layout.activity_app_reg and pass creation to the ViewDataBinding library, which picks the
 * concrete subclass registered for that layout. That subclass fills the fields through the
 * protected constructor and implements setVm, and getVm returns whatever it last stored.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.appreg.AppRegViewModel;

public abstract class ActivityAppRegBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appRegInputContainerBg;

  @NonNull
  public final AppCompatTextView appRegLoginLabel;

  @NonNull
  public final ImageView appRegMainBg;

  @NonNull
  public final RelativeLayout appRegServiceMenu;

  @NonNull
  public final AppCompatTextView appRegWelcomeDescription;

  @NonNull
  public final AppCompatTextView appRegWelcomeTitle;

  @NonNull
  public final AppCompatTextView appVersionLabel;

  @NonNull
  public final AppCompatEditText deviceIdCodeInput;

  @NonNull
  public final AppCompatTextView deviceIdCodeLabel;

  @NonNull
  public final RelativeLayout registerDeviceAction;

  @Bindable
  protected AppRegViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. Each view is stored
   * exactly as passed, so the argument order must match the slots the subclass reads from its
   * bindings array.
   */
  protected ActivityAppRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appRegInputContainerBg, AppCompatTextView appRegLoginLabel, ImageView appRegMainBg,
      RelativeLayout appRegServiceMenu, AppCompatTextView appRegWelcomeDescription,
      AppCompatTextView appRegWelcomeTitle, AppCompatTextView appVersionLabel,
      AppCompatEditText deviceIdCodeInput, AppCompatTextView deviceIdCodeLabel,
      RelativeLayout registerDeviceAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRegInputContainerBg = appRegInputContainerBg;
    this.appRegLoginLabel = appRegLoginLabel;
    this.appRegMainBg = appRegMainBg;
    this.appRegServiceMenu = appRegServiceMenu;
    this.appRegWelcomeDescription = appRegWelcomeDescription;
    this.appRegWelcomeTitle = appRegWelcomeTitle;
    this.appVersionLabel = appVersionLabel;
    this.deviceIdCodeInput = deviceIdCodeInput;
    this.deviceIdCodeLabel = deviceIdCodeLabel;
    this.registerDeviceAction = registerDeviceAction;
  }

  /**
   * The concrete subclass decides what replacing the model marks dirty and rebinds.
   */
  public abstract void setVm(@Nullable AppRegViewModel vm);

  @Nullable
  public AppRegViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRegBinding>inflateInternal(inflater, R.layout.activity_app_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRegBinding>inflateInternal(inflater, R.layout.activity_app_reg, null, false, component);
  }

  public static ActivityAppRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id; the cast relies on this layout being
    // registered to this type.
    return (ActivityAppRegBinding)bind(component, view, R.layout.activity_app_reg);
  }
}

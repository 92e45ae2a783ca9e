/*
 * Holds typed references to the views of the fragment_guest_done layout and one bindable
 * GuestDoneViewModel, and builds such bindings through static factories. The factory overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and forward to overloads that
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_guest_done. A subclass such
 * as FragmentGuestDoneBindingImpl supplies the views through the constructor and decides in setVm
 * how a new model reaches those views. The view fields are final and are assigned once in the
 * constructor.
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

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestdone.GuestDoneViewModel;

public abstract class FragmentGuestDoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout container11;

  @NonNull
  public final AppCompatTextView doneDescription;

  @NonNull
  public final AppCompatTextView donePrinterDescription;

  @NonNull
  public final AppCompatTextView doneTitle;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final LinearLayout inputInnerContainer;

  @NonNull
  public final RelativeLayout regDoneNextAction;

  @NonNull
  public final ImageView regDoneNextBg;

  @NonNull
  public final AppCompatTextView regDoneNextLabel;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final ImageView topLeftDesignLogo;

  /**
   * Model behind this screen. It is null until setVm runs, and getVm hands it back without any
   * check.
   */
  @Bindable
  protected GuestDoneViewModel mVm;

  /**
   * Stores each view argument in the field of the same name, so the order of the arguments must
   * match this parameter list exactly. _localFieldCount is passed up so ViewDataBinding can track
   * that many observable fields.
   */
  protected FragmentGuestDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backAction, ImageView background, RelativeLayout container,
      LinearLayout container11, AppCompatTextView doneDescription,
      AppCompatTextView donePrinterDescription, AppCompatTextView doneTitle,
      RelativeLayout inputContainer, LinearLayout inputInnerContainer,
      RelativeLayout regDoneNextAction, ImageView regDoneNextBg,
      AppCompatTextView regDoneNextLabel, ImageView topLeftDesignBg, ImageView topLeftDesignLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.background = background;
    this.container = container;
    this.container11 = container11;
    this.doneDescription = doneDescription;
    this.donePrinterDescription = donePrinterDescription;
    this.doneTitle = doneTitle;
    this.inputContainer = inputContainer;
    this.inputInnerContainer = inputInnerContainer;
    this.regDoneNextAction = regDoneNextAction;
    this.regDoneNextBg = regDoneNextBg;
    this.regDoneNextLabel = regDoneNextLabel;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * The subclass implements this and decides whether the change is announced and a rebind is
   * scheduled.
   */
  public abstract void setVm(@Nullable GuestDoneViewModel vm);

  @Nullable
  public GuestDoneViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only provides
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGuestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestDoneBinding>inflateInternal(inflater, R.layout.fragment_guest_done, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentGuestDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestDoneBinding>inflateInternal(inflater, R.layout.fragment_guest_done, null, false, component);
  }

  /**
   * Builds a binding over a view that already exists. That view must come from
   * fragment_guest_done, since the component overload casts the result to this type.
   */
  @NonNull
  public static FragmentGuestDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuestDoneBinding)bind(component, view, R.layout.fragment_guest_done);
  }
}

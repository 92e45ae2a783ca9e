/*
 * Gives the controller screen a typed handle on its mainContainer FrameLayout and a slot for a
 * ControllerViewModel. The static inflate and bind methods resolve against
 * R.layout.activity_controller. They let the ViewDataBinding library create the concrete subclass
 * registered for that layout, which fills mainContainer through the protected constructor and
 * implements setVm.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.controller.ControllerViewModel;

public abstract class ActivityControllerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @Bindable
  protected ControllerViewModel mVm;

  protected ActivityControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer) {
    // _localFieldCount sizes the base class's table of observable registrations; the controller
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  public abstract void setVm(@Nullable ControllerViewModel vm);

  @Nullable
  public ControllerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityControllerBinding>inflateInternal(inflater, R.layout.activity_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityControllerBinding>inflateInternal(inflater, R.layout.activity_controller, null, false, component);
  }

  public static ActivityControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class by layout id; the cast depends on this layout being
    // registered to this type.
    return (ActivityControllerBinding)bind(component, view, R.layout.activity_controller);
  }
}

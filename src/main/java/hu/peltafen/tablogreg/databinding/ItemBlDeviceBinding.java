/*
 * Holds typed references to the six views of the item_bl_device layout and creates bindings for
 * it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_bl_device and return an instance of a
 * concrete subclass, which fills the final view fields through the protected constructor.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class ItemBlDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView blDeviceNameLabel;

  @NonNull
  public final AppCompatTextView blDeviceNameValue;

  @NonNull
  public final AppCompatTextView blDeviceSerialLabel;

  @NonNull
  public final AppCompatTextView blDeviceSerialValue;

  @NonNull
  public final Guideline midlineGuideline;

  @NonNull
  public final AppCompatButton printerSelectAction;

  protected ItemBlDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView blDeviceNameLabel, AppCompatTextView blDeviceNameValue,
      AppCompatTextView blDeviceSerialLabel, AppCompatTextView blDeviceSerialValue,
      Guideline midlineGuideline, AppCompatButton printerSelectAction) {
    // _localFieldCount is the number of observable slots the subclass reserves; each view
    // reference is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blDeviceNameLabel = blDeviceNameLabel;
    this.blDeviceNameValue = blDeviceNameValue;
    this.blDeviceSerialLabel = blDeviceSerialLabel;
    this.blDeviceSerialValue = blDeviceSerialValue;
    this.midlineGuideline = midlineGuideline;
    this.printerSelectAction = printerSelectAction;
  }

  @NonNull
  public static ItemBlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemBlDeviceBinding>inflateInternal(inflater, R.layout.item_bl_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemBlDeviceBinding>inflateInternal(inflater, R.layout.item_bl_device, null, false, component);
  }

  public static ItemBlDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_bl_device layout, and the result is cast to
    // this type.
    return (ItemBlDeviceBinding)bind(component, view, R.layout.item_bl_device);
  }
}

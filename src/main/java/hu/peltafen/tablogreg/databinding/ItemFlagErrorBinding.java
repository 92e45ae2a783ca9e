/*
 * Exposes the single flag image of the item_flag_error layout and creates bindings for it. It has
 * the same shape as ItemFlagBinding but is tied to R.layout.item_flag_error, so a binding of one
 * type cannot stand for the other. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind through
 * ViewDataBinding.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class ItemFlagErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  protected ItemFlagErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  @NonNull
  public static ItemFlagErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlagErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemFlagErrorBinding>inflateInternal(inflater, R.layout.item_flag_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlagErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlagErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ItemFlagErrorBinding>inflateInternal(inflater, R.layout.item_flag_error, null, false, component);
  }

  public static ItemFlagErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlagErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_flag_error layout, not item_flag.
    return (ItemFlagErrorBinding)bind(component, view, R.layout.item_flag_error);
  }
}

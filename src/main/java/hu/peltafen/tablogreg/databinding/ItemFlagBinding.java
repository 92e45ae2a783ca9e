/*
 * Exposes the single flag image of the item_flag layout and creates bindings for it. The
 * convenience overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which inflate or bind R.layout.item_flag through ViewDataBinding and return the
 * concrete binding built on this constructor.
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

public abstract class ItemFlagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  protected ItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemFlagBinding>inflateInternal(inflater, R.layout.item_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the flag view comes back detached.
    return ViewDataBinding.<ItemFlagBinding>inflateInternal(inflater, R.layout.item_flag, null, false, component);
  }

  public static ItemFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_flag layout.
    return (ItemFlagBinding)bind(component, view, R.layout.item_flag);
  }
}

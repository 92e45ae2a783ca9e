package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

/**
 * Holds the views of R.layout.item_padding. Its one view, placeholder, is final, so it stays the
 * same for the life of the binding.
 */
public abstract class ItemPaddingBinding extends ViewDataBinding {
  @NonNull
  public final View placeholder;

  protected ItemPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters set through DataBindingUtil also apply
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_padding, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaddingBinding>inflateInternal(inflater, R.layout.item_padding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout params. The
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_padding, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaddingBinding>inflateInternal(inflater, R.layout.item_padding, null, false, component);
  }

  public static ItemPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_padding layout. The cast relies on that layout id.
    return (ItemPaddingBinding)bind(component, view, R.layout.item_padding);
  }
}

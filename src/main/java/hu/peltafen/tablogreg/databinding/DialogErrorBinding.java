/*
 * Holds typed references to the views of the dialog_error layout and produces instances either by
 * inflating that layout or by wrapping a view that was already inflated from it. The constructor
 * receives each view and keeps it in a final field, so callers reach the title, message, icon and
 * back action without findViewById lookups. Every factory overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_error. Where no
 * component is given, it passes DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, the returned object is always a subclass that supplies the binding logic.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backAction;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view arguments are stored exactly in the order given, so a subclass must pass them in this
   * order. _localFieldCount is the number of observable fields the base class tracks, and the
   * shown subclass passes 0.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backAction, RelativeLayout container, ImageView dialogBg,
      RelativeLayout dialogContainer, ImageView icon, AppCompatTextView message,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.container = container;
    this.dialogBg = dialogBg;
    this.dialogContainer = dialogContainer;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if
   * non-null, only supplies layout parameters.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies the binding adapters used for this layout instead of the default
   * ones.
   */
  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  /**
   * Wraps an existing dialog_error hierarchy instead of creating new views.
   */
  @NonNull
  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}

/*
 * Holds typed references to the views of the dialog_message layout and creates instances either by
 * inflating that layout or by wrapping an already inflated hierarchy. The constructor stores the
 * root container, the background image, the inner container and two text views in final fields.
 * Each factory overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_message, substituting DataBindingUtil.getDefaultComponent() when no component is
 * given. No bindable variable is declared, so the text comes only from code that writes to these
 * views.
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

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are stored in the order a subclass passes them. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView dialogBg, RelativeLayout dialogContainer,
      AppCompatTextView message, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogBg = dialogBg;
    this.dialogContainer = dialogContainer;
    this.message = message;
    this.title = title;
  }

  /**
   * When attachToRoot is true the hierarchy joins root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies binding adapters in place of the default ones.
   */
  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  /**
   * Reuses views already inflated from dialog_message rather than creating new ones.
   */
  @NonNull
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}

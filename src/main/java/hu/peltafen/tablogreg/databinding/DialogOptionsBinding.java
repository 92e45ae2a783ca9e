/*
 * Exposes the views of the dialog_options layout, with two text views named positive and negative
 * alongside the title and message. It builds instances either by inflation or by wrapping existing
 * views. Unlike the other dialog bindings here, dialogContainer is typed as a LinearLayout, so
 * code that assumes a RelativeLayout will not compile against this class. Every factory overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_options,
 * using DataBindingUtil.getDefaultComponent() when no component is supplied. No listeners are
 * attached here, so click handling on positive and negative falls to the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class DialogOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView negative;

  @NonNull
  public final AppCompatTextView positive;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Four parameters share the AppCompatTextView type, so passing message, negative, positive and
   * title out of order compiles but mixes up the fields.
   */
  protected DialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView dialogBg, LinearLayout dialogContainer,
      AppCompatTextView message, AppCompatTextView negative, AppCompatTextView positive,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogBg = dialogBg;
    this.dialogContainer = dialogContainer;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  /**
   * If attachToRoot is false, a non-null root only provides layout parameters.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies binding adapters in place of the default ones.
   */
  @NonNull
  @Deprecated
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBinding>inflateInternal(inflater, R.layout.dialog_options, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no container layout parameters apply.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBinding>inflateInternal(inflater, R.layout.dialog_options, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from dialog_options.
   */
  @NonNull
  public static DialogOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOptionsBinding)bind(component, view, R.layout.dialog_options);
  }
}

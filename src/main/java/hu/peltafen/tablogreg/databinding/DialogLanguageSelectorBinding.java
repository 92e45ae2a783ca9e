/*
 * Exposes the views of the dialog_language_selector layout together with a bindable
 * LanguageViewModel, and produces instances by inflating that layout or binding an existing view.
 * The fields hold the root container, the background image, the inner container and the
 * RecyclerView of languages. The view model lives in mVm. The abstract setVm is left to a
 * subclass, which stores the model and schedules a rebind, while getVm only reads the model back.
 * Factory overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to
 * inflateInternal or bind with R.layout.dialog_language_selector.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.language.LanguageViewModel;

public abstract class DialogLanguageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final RelativeLayout dialogContainer;

  /**
   * A RecyclerView shows no items until the caller gives it a LayoutManager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView languages;

  @Bindable
  protected LanguageViewModel mVm;

  protected DialogLanguageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView dialogBg,
      RelativeLayout dialogContainer, RecyclerView languages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dialogBg = dialogBg;
    this.dialogContainer = dialogContainer;
    this.languages = languages;
  }

  /**
   * The shown implementation stores the model, notifies observers of BR.vm and requests a rebind.
   * Null is accepted and leaves the container without a click listener.
   */
  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  /**
   * If attachToRoot is false, a non-null root only provides layout parameters for the inflated
   * hierarchy.
   */
  @NonNull
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageSelectorBinding>inflateInternal(inflater, R.layout.dialog_language_selector, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no layout parameters come from a container.
   */
  @NonNull
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageSelectorBinding>inflateInternal(inflater, R.layout.dialog_language_selector, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_language_selector hierarchy. The view model stays null until
   * setVm is called.
   */
  @NonNull
  public static DialogLanguageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLanguageSelectorBinding)bind(component, view, R.layout.dialog_language_selector);
  }
}

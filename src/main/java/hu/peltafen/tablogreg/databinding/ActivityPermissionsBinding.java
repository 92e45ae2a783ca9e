/*
 * Gives the permissions screen typed access to its action areas, labels, texts and background
 * images, plus a PermissionsViewModel slot for the layout to bind. The static inflate and bind
 * methods resolve against R.layout.activity_permissions and leave creation to the ViewDataBinding
 * library. The library picks the concrete subclass registered for that layout. That subclass
 * passes the views into the protected constructor and implements setVm, and getVm returns the
 * stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.permissions.PermissionsViewModel;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cameraPermissionAction;

  @NonNull
  public final AppCompatTextView cameraPermissionLabel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final RelativeLayout forwardAction;

  @NonNull
  public final AppCompatTextView forwardLabel;

  @NonNull
  public final AppCompatTextView permissionsDescription;

  @NonNull
  public final AppCompatTextView permissionsTitle;

  @NonNull
  public final ImageView splashBg;

  @Bindable
  protected PermissionsViewModel mVm;

  /**
   * Each view is stored exactly as passed, so the argument order must match the slots the subclass
   * reads from its bindings array. _localFieldCount sizes the observable table in the base class.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cameraPermissionAction, AppCompatTextView cameraPermissionLabel,
      RelativeLayout container, ImageView dialogBg, RelativeLayout forwardAction,
      AppCompatTextView forwardLabel, AppCompatTextView permissionsDescription,
      AppCompatTextView permissionsTitle, ImageView splashBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionAction = cameraPermissionAction;
    this.cameraPermissionLabel = cameraPermissionLabel;
    this.container = container;
    this.dialogBg = dialogBg;
    this.forwardAction = forwardAction;
    this.forwardLabel = forwardLabel;
    this.permissionsDescription = permissionsDescription;
    this.permissionsTitle = permissionsTitle;
    this.splashBg = splashBg;
  }

  /**
   * The concrete subclass decides whether replacing the model marks anything dirty or asks for a
   * rebind.
   */
  public abstract void setVm(@Nullable PermissionsViewModel vm);

  @Nullable
  public PermissionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id; the cast relies on this layout being
    // registered to this type.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}

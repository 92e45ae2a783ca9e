/*
 * Declares typed view handles and a GuestLoginViewModel variable for the fragment_guest_login
 * layout, plus static factories that inflate or bind that layout. A concrete subclass passes the
 * views to the protected constructor and implements setVm, which fills mVm for getVm to return.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_guest_login.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestlogin.GuestLoginViewModel;

public abstract class FragmentGuestLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView backLabel;

  @NonNull
  public final SurfaceView background;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout guestRegAction;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final ImageView noInviteActionImage;

  @NonNull
  public final AppCompatTextView noInviteActionLabel;

  @NonNull
  public final ImageView noInviteImage;

  @NonNull
  public final AppCompatTextView noInviteLabel;

  @NonNull
  public final LinearLayout noInviteLlContainer;

  @NonNull
  public final ImageView regHintImage;

  @NonNull
  public final LinearLayout regHintLlContainer;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignLogo;

  @Bindable
  protected GuestLoginViewModel mVm;

  /**
   * Parameters are stored in the order given, and several share a type (RelativeLayout, ImageView
   * and AppCompatTextView each appear four or more times). A swapped argument therefore still
   * compiles but wires the wrong view to a field.
   */
  protected FragmentGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backAction, ImageView backImage, AppCompatTextView backLabel,
      SurfaceView background, RelativeLayout container, RelativeLayout guestRegAction,
      AppCompatTextView hintLabel, ImageView noInviteActionImage,
      AppCompatTextView noInviteActionLabel, ImageView noInviteImage,
      AppCompatTextView noInviteLabel, LinearLayout noInviteLlContainer, ImageView regHintImage,
      LinearLayout regHintLlContainer, ImageView topLeftDesignBg,
      RelativeLayout topLeftDesignLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.backImage = backImage;
    this.backLabel = backLabel;
    this.background = background;
    this.container = container;
    this.guestRegAction = guestRegAction;
    this.hintLabel = hintLabel;
    this.noInviteActionImage = noInviteActionImage;
    this.noInviteActionLabel = noInviteActionLabel;
    this.noInviteImage = noInviteImage;
    this.noInviteLabel = noInviteLabel;
    this.noInviteLlContainer = noInviteLlContainer;
    this.regHintImage = regHintImage;
    this.regHintLlContainer = regHintLlContainer;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * In the shown subclass, this marks the vm bit dirty, notifies BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable GuestLoginViewModel vm);

  @Nullable
  public GuestLoginViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestLoginBinding>inflateInternal(inflater, R.layout.fragment_guest_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left unattached for the caller to place.
    return ViewDataBinding.<FragmentGuestLoginBinding>inflateInternal(inflater, R.layout.fragment_guest_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_guest_login layout.
   */
  public static FragmentGuestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, which throws ClassCastException if another binding type
    // comes back.
    return (FragmentGuestLoginBinding)bind(component, view, R.layout.fragment_guest_login);
  }
}

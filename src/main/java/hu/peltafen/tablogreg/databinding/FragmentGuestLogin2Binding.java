/*
 * Holds typed references to the views of the fragment_guest_login_2 layout, together with one
 * bindable GuestLoginViewModel2 slot, and provides static factories that create such bindings.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_guest_login_2. The subclass that implements setVm passes every view to the
 * constructor, which stores each one in a final field. Unlike the other screens' bindings,
 * background is typed as a SurfaceView, so code that treats it as an ImageView will not compile.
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
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2;

public abstract class FragmentGuestLogin2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView backLabel;

  @NonNull
  public final SurfaceView background;

  @NonNull
  public final RelativeLayout contactlessContainer;

  @NonNull
  public final ImageView contactlessContainerBackground;

  @NonNull
  public final AppCompatTextView contactlessLoginLabel;

  @NonNull
  public final AppCompatTextView contactlessLoginSubLabel;

  @NonNull
  public final AppCompatTextView contactlessUsageLabel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout container10;

  @NonNull
  public final RelativeLayout container7;

  @NonNull
  public final LinearLayout container8;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final ImageView kioskContainerBackground;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final ImageView mainQrImage;

  @NonNull
  public final RelativeLayout noInviteAction;

  @NonNull
  public final ImageView noInviteActionImage;

  @NonNull
  public final AppCompatTextView noInviteActionLabel;

  @NonNull
  public final AppCompatTextView noInviteLabel;

  @NonNull
  public final RelativeLayout qrContainer;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignLogo;

  /**
   * Model for this screen. It is null until the subclass's setVm stores one, and getVm returns it
   * without checking.
   */
  @Bindable
  protected GuestLoginViewModel2 mVm;

  /**
   * Assigns each of the 24 view arguments to the field of the same name, so a caller must pass
   * them in exactly this order. Passing two views of the same type in swapped positions would
   * compile but point the fields at the wrong views. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  protected FragmentGuestLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backAction, ImageView backImage, AppCompatTextView backLabel,
      SurfaceView background, RelativeLayout contactlessContainer,
      ImageView contactlessContainerBackground, AppCompatTextView contactlessLoginLabel,
      AppCompatTextView contactlessLoginSubLabel, AppCompatTextView contactlessUsageLabel,
      RelativeLayout container, RelativeLayout container10, RelativeLayout container7,
      LinearLayout container8, AppCompatTextView hintLabel, ImageView kioskContainerBackground,
      RecyclerView languagesRecyclerview, ImageView mainQrImage, RelativeLayout noInviteAction,
      ImageView noInviteActionImage, AppCompatTextView noInviteActionLabel,
      AppCompatTextView noInviteLabel, RelativeLayout qrContainer, ImageView topLeftDesignBg,
      RelativeLayout topLeftDesignLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.backImage = backImage;
    this.backLabel = backLabel;
    this.background = background;
    this.contactlessContainer = contactlessContainer;
    this.contactlessContainerBackground = contactlessContainerBackground;
    this.contactlessLoginLabel = contactlessLoginLabel;
    this.contactlessLoginSubLabel = contactlessLoginSubLabel;
    this.contactlessUsageLabel = contactlessUsageLabel;
    this.container = container;
    this.container10 = container10;
    this.container7 = container7;
    this.container8 = container8;
    this.hintLabel = hintLabel;
    this.kioskContainerBackground = kioskContainerBackground;
    this.languagesRecyclerview = languagesRecyclerview;
    this.mainQrImage = mainQrImage;
    this.noInviteAction = noInviteAction;
    this.noInviteActionImage = noInviteActionImage;
    this.noInviteActionLabel = noInviteActionLabel;
    this.noInviteLabel = noInviteLabel;
    this.qrContainer = qrContainer;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * Abstract, so whether a new model is announced or triggers a rebind depends on the subclass.
   */
  public abstract void setVm(@Nullable GuestLoginViewModel2 vm);

  @Nullable
  public GuestLoginViewModel2 getVm() {
    return mVm;
  }

  /**
   * attachToRoot set to true adds the inflated view to root. Set to false, root is only used for
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGuestLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestLogin2Binding>inflateInternal(inflater, R.layout.fragment_guest_login_2, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the returned root has no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static FragmentGuestLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestLogin2Binding>inflateInternal(inflater, R.layout.fragment_guest_login_2, null, false, component);
  }

  /**
   * Creates a binding for a view that is already inflated. It should come from
   * fragment_guest_login_2, because the overload below casts the result to this class.
   */
  @NonNull
  public static FragmentGuestLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the base bind call returns a binding for fragment_guest_login_2.
   */
  @Deprecated
  public static FragmentGuestLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuestLogin2Binding)bind(component, view, R.layout.fragment_guest_login_2);
  }
}

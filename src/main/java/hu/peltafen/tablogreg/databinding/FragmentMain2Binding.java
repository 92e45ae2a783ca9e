/*
 * Declares the typed binding for the fragment_main_2 layout, holding one final field per bound
 * view and a bindable MainViewModel slot. Views are handed in once through the protected
 * constructor by the concrete subclass that the data binding library creates; the static inflate
 * and bind overloads only forward to ViewDataBinding with the fragment_main_2 layout id and never
 * build views themselves. After inflation the caller sets the model through the abstract setVm and
 * reads it back with getVm, which is null until one is set. The view fields are plain references
 * to widgets in the inflated tree, not copies.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.main.MainViewModel;

public abstract class FragmentMain2Binding extends ViewDataBinding {
  /**
   * Every view field is public, final and non-null; the subclass fills each from the inflated
   * tree, and callers may read or reconfigure these widgets directly alongside whatever the
   * binding sets.
   */
  @NonNull
  public final AppCompatTextView appVersionLabel;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatTextView companySiteLabel;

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
  public final RelativeLayout container10;

  @NonNull
  public final LinearLayout container11;

  @NonNull
  public final RelativeLayout container12;

  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final RelativeLayout container6;

  @NonNull
  public final RelativeLayout container7;

  @NonNull
  public final LinearLayout container8;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final RelativeLayout guestLoginAction;

  @NonNull
  public final ImageView guestLoginBg;

  @NonNull
  public final ImageView guestLoginIcon;

  @NonNull
  public final AppCompatTextView guestLoginLabel;

  @NonNull
  public final RelativeLayout guestRegistrationAction;

  @NonNull
  public final ImageView guestRegistrationIcon;

  @NonNull
  public final AppCompatTextView guestRegistrationLabel;

  @NonNull
  public final ImageView kioskContainerBackground;

  @NonNull
  public final AppCompatTextView kioskLoginLabel;

  @NonNull
  public final AppCompatTextView kioskLoginSubLabel;

  /**
   * A RecyclerView field exposes only the widget; its adapter and layout manager are not set by
   * anything in this class, so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final ImageView mainQrImage;

  @NonNull
  public final AppCompatTextView mainWelcomeDescription;

  @NonNull
  public final AppCompatTextView mainWelcomeTitle;

  @NonNull
  public final RelativeLayout qrContainer;

  /**
   * This field is declared as AppCompatImageView rather than ImageView, so the subclass must cast
   * its slot to that type or construction fails.
   */
  @NonNull
  public final AppCompatImageView registrationPrinterWarningIcon;

  @NonNull
  public final RelativeLayout service2Action;

  @NonNull
  public final RelativeLayout serviceAction;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final RelativeLayout topDateTimeContainer;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignContainer;

  @NonNull
  public final ImageView topLeftDesignLogo;

  @Bindable
  protected MainViewModel mVm;

  /**
   * The parameter list must be matched in order by the subclass; dozens of parameters share the
   * same view types, so a misordered argument compiles yet binds a field to the wrong widget.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersionLabel, ImageView background, AppCompatTextView companySiteLabel,
      RelativeLayout contactlessContainer, ImageView contactlessContainerBackground,
      AppCompatTextView contactlessLoginLabel, AppCompatTextView contactlessLoginSubLabel,
      AppCompatTextView contactlessUsageLabel, RelativeLayout container10,
      LinearLayout container11, RelativeLayout container12, LinearLayout container4,
      RelativeLayout container6, RelativeLayout container7, LinearLayout container8,
      AppCompatTextView dateLabel, RelativeLayout guestLoginAction, ImageView guestLoginBg,
      ImageView guestLoginIcon, AppCompatTextView guestLoginLabel,
      RelativeLayout guestRegistrationAction, ImageView guestRegistrationIcon,
      AppCompatTextView guestRegistrationLabel, ImageView kioskContainerBackground,
      AppCompatTextView kioskLoginLabel, AppCompatTextView kioskLoginSubLabel,
      RecyclerView languagesRecyclerview, ImageView mainLogo, ImageView mainQrImage,
      AppCompatTextView mainWelcomeDescription, AppCompatTextView mainWelcomeTitle,
      RelativeLayout qrContainer, AppCompatImageView registrationPrinterWarningIcon,
      RelativeLayout service2Action, RelativeLayout serviceAction, AppCompatTextView timeLabel,
      RelativeLayout topDateTimeContainer, ImageView topLeftDesignBg,
      RelativeLayout topLeftDesignContainer, ImageView topLeftDesignLogo) {
    // The superclass is initialized before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionLabel = appVersionLabel;
    this.background = background;
    this.companySiteLabel = companySiteLabel;
    this.contactlessContainer = contactlessContainer;
    this.contactlessContainerBackground = contactlessContainerBackground;
    this.contactlessLoginLabel = contactlessLoginLabel;
    this.contactlessLoginSubLabel = contactlessLoginSubLabel;
    this.contactlessUsageLabel = contactlessUsageLabel;
    this.container10 = container10;
    this.container11 = container11;
    this.container12 = container12;
    this.container4 = container4;
    this.container6 = container6;
    this.container7 = container7;
    this.container8 = container8;
    this.dateLabel = dateLabel;
    this.guestLoginAction = guestLoginAction;
    this.guestLoginBg = guestLoginBg;
    this.guestLoginIcon = guestLoginIcon;
    this.guestLoginLabel = guestLoginLabel;
    this.guestRegistrationAction = guestRegistrationAction;
    this.guestRegistrationIcon = guestRegistrationIcon;
    this.guestRegistrationLabel = guestRegistrationLabel;
    this.kioskContainerBackground = kioskContainerBackground;
    this.kioskLoginLabel = kioskLoginLabel;
    this.kioskLoginSubLabel = kioskLoginSubLabel;
    this.languagesRecyclerview = languagesRecyclerview;
    this.mainLogo = mainLogo;
    this.mainQrImage = mainQrImage;
    this.mainWelcomeDescription = mainWelcomeDescription;
    this.mainWelcomeTitle = mainWelcomeTitle;
    this.qrContainer = qrContainer;
    this.registrationPrinterWarningIcon = registrationPrinterWarningIcon;
    this.service2Action = service2Action;
    this.serviceAction = serviceAction;
    this.timeLabel = timeLabel;
    this.topDateTimeContainer = topDateTimeContainer;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignContainer = topLeftDesignContainer;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm and schedules a rebind; null is
   * accepted and leaves the field null.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Returns whatever setVm last stored, or null if it was never called or was called with null.
    return mVm;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component so callers that never registered one need not
    // pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_2, attaches it to root only when attachToRoot is
    // true, and returns the binding the library builds for the new tree.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main_2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to create the binding for fragment_main_2; the cast
    // assumes the view was inflated from that layout.
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main_2);
  }
}

/*
 * Declares typed handles for the 42 views of the fragment_guest_registration layout, plus a
 * GuestRegistrationViewModel variable. It also offers static factories that inflate or bind that
 * layout. A concrete subclass passes the views to the protected constructor, which stores them in
 * final fields, and implements setVm to fill mVm for getVm. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_guest_registration.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationViewModel;

public abstract class FragmentGuestRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView backLabel;

  /**
   * Here background is typed as ImageView, whereas the guest-login binding types its background as
   * SurfaceView.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout container11;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final LinearLayout inputInnerContainer;

  @NonNull
  public final AppCompatTextView mainWelcomeTitle;

  /**
   * Each page counter has three handles with the same prefix, typed RelativeLayout, ImageView and
   * AppCompatTextView.
   */
  @NonNull
  public final RelativeLayout pageCounter1;

  @NonNull
  public final ImageView pageCounter1Bg;

  @NonNull
  public final AppCompatTextView pageCounter1Label;

  @NonNull
  public final RelativeLayout pageCounter2;

  @NonNull
  public final ImageView pageCounter2Bg;

  @NonNull
  public final AppCompatTextView pageCounter2Label;

  @NonNull
  public final RelativeLayout pageCounterContainer;

  @NonNull
  public final AppCompatTextView placeholderLabel;

  @NonNull
  public final RelativeLayout regFlowTitle;

  /**
   * This is the only CardView handle, so it needs the androidx.cardview dependency.
   */
  @NonNull
  public final CardView regFormCardBg;

  @NonNull
  public final ImageView regHintImage;

  @NonNull
  public final LinearLayout regHintLlContainer;

  @NonNull
  public final ImageView regInputArrow;

  /**
   * The five AppCompatEditText fields (comment, company, firstname, host, lastname) are the only
   * editable views. Each has a RelativeLayout field and an ImageView field that share its prefix.
   */
  @NonNull
  public final AppCompatEditText regInputComment;

  @NonNull
  public final RelativeLayout regInputCommentContainer;

  @NonNull
  public final ImageView regInputCommentIcon;

  @NonNull
  public final AppCompatEditText regInputCompany;

  @NonNull
  public final RelativeLayout regInputCompanyContainer;

  @NonNull
  public final ImageView regInputCompanyIcon;

  @NonNull
  public final AppCompatEditText regInputFirstname;

  @NonNull
  public final RelativeLayout regInputFirstnameContainer;

  @NonNull
  public final ImageView regInputFirstnameIcon;

  @NonNull
  public final AppCompatEditText regInputHost;

  @NonNull
  public final RelativeLayout regInputHostContainer;

  @NonNull
  public final ImageView regInputHostIcon;

  @NonNull
  public final AppCompatEditText regInputLastname;

  @NonNull
  public final RelativeLayout regInputLastnameContainer;

  @NonNull
  public final ImageView regInputLastnameIcon;

  /**
   * These two handles share a prefix; one is a RelativeLayout and the other an ImageView.
   */
  @NonNull
  public final RelativeLayout regInputNextAction;

  @NonNull
  public final ImageView regInputNextBg;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignLogo;

  @Bindable
  protected GuestRegistrationViewModel mVm;

  /**
   * The 42 view parameters follow the alphabetical order of the fields. Many share a type, so a
   * subclass that passes them out of order still compiles but binds the wrong views.
   */
  protected FragmentGuestRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backAction, ImageView backImage,
      AppCompatTextView backLabel, ImageView background, RelativeLayout container,
      LinearLayout container11, AppCompatTextView hintLabel, RelativeLayout inputContainer,
      LinearLayout inputInnerContainer, AppCompatTextView mainWelcomeTitle,
      RelativeLayout pageCounter1, ImageView pageCounter1Bg,
      AppCompatTextView pageCounter1Label, RelativeLayout pageCounter2, ImageView pageCounter2Bg,
      AppCompatTextView pageCounter2Label, RelativeLayout pageCounterContainer,
      AppCompatTextView placeholderLabel, RelativeLayout regFlowTitle, CardView regFormCardBg,
      ImageView regHintImage, LinearLayout regHintLlContainer, ImageView regInputArrow,
      AppCompatEditText regInputComment, RelativeLayout regInputCommentContainer,
      ImageView regInputCommentIcon, AppCompatEditText regInputCompany,
      RelativeLayout regInputCompanyContainer, ImageView regInputCompanyIcon,
      AppCompatEditText regInputFirstname, RelativeLayout regInputFirstnameContainer,
      ImageView regInputFirstnameIcon, AppCompatEditText regInputHost,
      RelativeLayout regInputHostContainer, ImageView regInputHostIcon,
      AppCompatEditText regInputLastname, RelativeLayout regInputLastnameContainer,
      ImageView regInputLastnameIcon, RelativeLayout regInputNextAction, ImageView regInputNextBg,
      ImageView topLeftDesignBg, RelativeLayout topLeftDesignLogo) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.backImage = backImage;
    this.backLabel = backLabel;
    this.background = background;
    this.container = container;
    this.container11 = container11;
    this.hintLabel = hintLabel;
    this.inputContainer = inputContainer;
    this.inputInnerContainer = inputInnerContainer;
    this.mainWelcomeTitle = mainWelcomeTitle;
    this.pageCounter1 = pageCounter1;
    this.pageCounter1Bg = pageCounter1Bg;
    this.pageCounter1Label = pageCounter1Label;
    this.pageCounter2 = pageCounter2;
    this.pageCounter2Bg = pageCounter2Bg;
    this.pageCounter2Label = pageCounter2Label;
    this.pageCounterContainer = pageCounterContainer;
    this.placeholderLabel = placeholderLabel;
    this.regFlowTitle = regFlowTitle;
    this.regFormCardBg = regFormCardBg;
    this.regHintImage = regHintImage;
    this.regHintLlContainer = regHintLlContainer;
    this.regInputArrow = regInputArrow;
    this.regInputComment = regInputComment;
    this.regInputCommentContainer = regInputCommentContainer;
    this.regInputCommentIcon = regInputCommentIcon;
    this.regInputCompany = regInputCompany;
    this.regInputCompanyContainer = regInputCompanyContainer;
    this.regInputCompanyIcon = regInputCompanyIcon;
    this.regInputFirstname = regInputFirstname;
    this.regInputFirstnameContainer = regInputFirstnameContainer;
    this.regInputFirstnameIcon = regInputFirstnameIcon;
    this.regInputHost = regInputHost;
    this.regInputHostContainer = regInputHostContainer;
    this.regInputHostIcon = regInputHostIcon;
    this.regInputLastname = regInputLastname;
    this.regInputLastnameContainer = regInputLastnameContainer;
    this.regInputLastnameIcon = regInputLastnameIcon;
    this.regInputNextAction = regInputNextAction;
    this.regInputNextBg = regInputNextBg;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * Implementations store the model here, and whether a rebind follows is up to the subclass.
   */
  public abstract void setVm(@Nullable GuestRegistrationViewModel vm);

  @Nullable
  public GuestRegistrationViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.fragment_guest_registration and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentGuestRegistrationBinding>inflateInternal(inflater, R.layout.fragment_guest_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so no custom DataBindingComponent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left unattached for the caller to place.
    return ViewDataBinding.<FragmentGuestRegistrationBinding>inflateInternal(inflater, R.layout.fragment_guest_registration, null, false, component);
  }

  public static FragmentGuestRegistrationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_guest_registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast, which throws ClassCastException if the view belongs to another
    // layout's binding.
    return (FragmentGuestRegistrationBinding)bind(component, view, R.layout.fragment_guest_registration);
  }
}

/*
 * Declares the binding for the fragment_main layout. It holds final references to the layout's
 * views, set once by the protected constructor, together with the bindable view model field.
 * Static factories inflate or bind the layout through the data binding library and cast the result
 * to this type. setVm is abstract, so a subclass supplies how the views react to a view model.
 * Callers inflate or bind first, then call setVm so the views can receive data.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appVersionLabel;
    @NonNull
    public final ImageView background;
    @NonNull
    public final CardView cardBackground;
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
    public final LinearLayout container9;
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
    public final RelativeLayout languageSelectorAction;
    @NonNull
    public final ImageView languageSelectorBg;
    @NonNull
    public final AppCompatTextView languageSelectorLabel;
    @NonNull
    public final ImageView languageSelectorSecondaryBg;
    @NonNull
    public final ImageView mainFlagImage;
    @NonNull
    public final ImageView mainQrImage;
    @NonNull
    public final AppCompatTextView mainWelcomeDescription;
    @NonNull
    public final AppCompatTextView mainWelcomeTitle;
    @NonNull
    public final RelativeLayout qrContainer;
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
     * The int passed to super is the number of observable slots a subclass will register. The
     * views arrive by parameter position, so two swapped views of the same type would be stored in
     * the wrong fields without any error.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView appVersionLabel, ImageView background, CardView cardBackground,
        AppCompatTextView contactlessUsageLabel, RelativeLayout container10,
        LinearLayout container11, RelativeLayout container12, LinearLayout container4,
        RelativeLayout container6, RelativeLayout container7, LinearLayout container8,
        LinearLayout container9, AppCompatTextView dateLabel, RelativeLayout guestLoginAction,
        ImageView guestLoginBg, ImageView guestLoginIcon, AppCompatTextView guestLoginLabel,
        RelativeLayout guestRegistrationAction, ImageView guestRegistrationIcon,
        AppCompatTextView guestRegistrationLabel, RelativeLayout languageSelectorAction,
        ImageView languageSelectorBg, AppCompatTextView languageSelectorLabel,
        ImageView languageSelectorSecondaryBg, ImageView mainFlagImage, ImageView mainQrImage,
        AppCompatTextView mainWelcomeDescription, AppCompatTextView mainWelcomeTitle,
        RelativeLayout qrContainer, RelativeLayout serviceAction, AppCompatTextView timeLabel,
        RelativeLayout topDateTimeContainer, ImageView topLeftDesignBg,
        RelativeLayout topLeftDesignContainer, ImageView topLeftDesignLogo) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appVersionLabel = appVersionLabel;
      this.background = background;
      this.cardBackground = cardBackground;
      this.contactlessUsageLabel = contactlessUsageLabel;
      this.container10 = container10;
      this.container11 = container11;
      this.container12 = container12;
      this.container4 = container4;
      this.container6 = container6;
      this.container7 = container7;
      this.container8 = container8;
      this.container9 = container9;
      this.dateLabel = dateLabel;
      this.guestLoginAction = guestLoginAction;
      this.guestLoginBg = guestLoginBg;
      this.guestLoginIcon = guestLoginIcon;
      this.guestLoginLabel = guestLoginLabel;
      this.guestRegistrationAction = guestRegistrationAction;
      this.guestRegistrationIcon = guestRegistrationIcon;
      this.guestRegistrationLabel = guestRegistrationLabel;
      this.languageSelectorAction = languageSelectorAction;
      this.languageSelectorBg = languageSelectorBg;
      this.languageSelectorLabel = languageSelectorLabel;
      this.languageSelectorSecondaryBg = languageSelectorSecondaryBg;
      this.mainFlagImage = mainFlagImage;
      this.mainQrImage = mainQrImage;
      this.mainWelcomeDescription = mainWelcomeDescription;
      this.mainWelcomeTitle = mainWelcomeTitle;
      this.qrContainer = qrContainer;
      this.serviceAction = serviceAction;
      this.timeLabel = timeLabel;
      this.topDateTimeContainer = topDateTimeContainer;
      this.topLeftDesignBg = topLeftDesignBg;
      this.topLeftDesignContainer = topLeftDesignContainer;
      this.topLeftDesignLogo = topLeftDesignLogo;
    }

    /**
     * Left to the subclass, which decides which views update when the view model is set or cleared
     * with null.
     */
    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
      // Returns whatever was last stored, or null before any view model has been set.
      return mVm;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. It inflates fragment_main using the parent root and
        // adds the result to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets the caller pass a specific binding component.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached; the caller must add
        // binding.getRoot() to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }
    /**
     * Binds an existing view tree, such as one inflated without data binding, using the default
     * component.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the fragment_main layout id with the given component and casts
        // it to this type.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}

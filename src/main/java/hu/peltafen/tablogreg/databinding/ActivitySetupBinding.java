/*
 * Declares the setup screen's typed view handles and its vm slot, with factories that inflate
 * R.layout.activity_setup or bind an existing view. The convenience overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or bind. The constructor receives fourteen views from a subclass
 * and stores them in final fields declared at the end of the class. The subclass implements setVm,
 * and getVm returns the stored model.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.setup.SetupViewModel;

public abstract class ActivitySetupBinding extends ViewDataBinding {

    /**
     * Backs the BR.vm binding. It is written by the subclass's setVm and read by getVm.
     */
    @Bindable
    protected SetupViewModel mVm;

    /**
     * The parameter order is a contract with the subclass, which passes array entries cast in the
     * same order. A mismatch between two RelativeLayout or AppCompatTextView parameters would
     * compile silently.
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView dialogBg
        , RelativeLayout forwardAction
        , AppCompatTextView forwardLabel
        , SwitchCompat kioskSwitchAction
        , RelativeLayout lockscreenPermissionAction
        , AppCompatTextView lockscreenPermissionLabel
        , RelativeLayout screenPinningPermissionAction
        , AppCompatTextView screenPinningPermissionLabel
        , AppCompatTextView setupDescription
        , AppCompatTextView setupTitle
        , RelativeLayout skipAction
        , AppCompatTextView skipLabel
        , ImageView splashBg
    ) {
        // The parent is initialised first; each handle is then assigned exactly once because the
        // fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dialogBg = dialogBg;
        this.forwardAction = forwardAction;
        this.forwardLabel = forwardLabel;
        this.kioskSwitchAction = kioskSwitchAction;
        this.lockscreenPermissionAction = lockscreenPermissionAction;
        this.lockscreenPermissionLabel = lockscreenPermissionLabel;
        this.screenPinningPermissionAction = screenPinningPermissionAction;
        this.screenPinningPermissionLabel = screenPinningPermissionLabel;
        this.setupDescription = setupDescription;
        this.setupTitle = setupTitle;
        this.skipAction = skipAction;
        this.skipLabel = skipLabel;
        this.splashBg = splashBg;
    }

    /**
     * The subclass provides this so that setting the model also raises its dirty flag and requests
     * a rebind.
     */
    public abstract void setVm(@Nullable SetupViewModel vm);

    @Nullable
    public SetupViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build for activity_setup, and the type
        // argument fixes the return type.
        return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, root, attachToRoot, component)

        ;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, null, false, component)

        ;
    }

    @Nullable
    public static ActivitySetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the activity_setup layout id and casts it to this type.
        return (ActivitySetupBinding)bind(component, view, R.layout.activity_setup);
    }

    
    
    /**
     * These are assigned only in the constructor above, so they are final and never reassigned.
     */
    public final RelativeLayout container;
    public final ImageView dialogBg;
    public final RelativeLayout forwardAction;
    public final AppCompatTextView forwardLabel;
    /**
     * The kiosk control is a SwitchCompat, unlike the other actions, which are RelativeLayouts.
     */
    public final SwitchCompat kioskSwitchAction;
    public final RelativeLayout lockscreenPermissionAction;
    public final AppCompatTextView lockscreenPermissionLabel;
    public final RelativeLayout screenPinningPermissionAction;
    public final AppCompatTextView screenPinningPermissionLabel;
    public final AppCompatTextView setupDescription;
    public final AppCompatTextView setupTitle;
    public final RelativeLayout skipAction;
    public final AppCompatTextView skipLabel;
    public final ImageView splashBg;
}

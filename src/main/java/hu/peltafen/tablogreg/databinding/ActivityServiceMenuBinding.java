/*
 * Declares the service menu's typed view handles and its vm slot, plus static factories that
 * either inflate R.layout.activity_service_menu or bind a view that was already inflated. The
 * plain overloads pass DataBindingUtil's default component to the deprecated ones, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The views come from a subclass,
 * which pulls them out of its bindings array and passes them to the constructor. The subclass also
 * implements setVm, while getVm only reads the stored field.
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
import hu.peltafen.tablogreg.view.servicemenu.ServiceMenuViewModel;

public abstract class ActivityServiceMenuBinding extends ViewDataBinding {

    @Bindable
    protected ServiceMenuViewModel mVm;

    /**
     * The public view handles are final, so each one is set once in the constructor and never
     * replaced.
     */
    public final AppCompatTextView appCodeLabel;
    public final ImageView appRegInputContainerBg;
    public final AppCompatTextView appVersionLabel;
    public final RelativeLayout backAction;
    public final AppCompatTextView backLabel;
    public final ImageView connectionStateImage;
    public final AppCompatTextView connectionStateLabel;
    public final RelativeLayout container;
    public final ImageView dialogBg;
    public final RelativeLayout kioskAction;
    public final AppCompatTextView kioskLabel;
    public final RelativeLayout logoutAction;
    public final AppCompatTextView logoutLabel;
    public final RelativeLayout printerAction;
    public final AppCompatTextView printerLabel;
    public final AppCompatTextView serviceMenuTitle;

    /**
     * The subclass passes array entries in exactly this parameter order. Swapping two parameters
     * of the same type would still compile but would wire the wrong views.
     */
    protected ActivityServiceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCodeLabel
        , ImageView appRegInputContainerBg
        , AppCompatTextView appVersionLabel
        , RelativeLayout backAction
        , AppCompatTextView backLabel
        , ImageView connectionStateImage
        , AppCompatTextView connectionStateLabel
        , RelativeLayout container
        , ImageView dialogBg
        , RelativeLayout kioskAction
        , AppCompatTextView kioskLabel
        , RelativeLayout logoutAction
        , AppCompatTextView logoutLabel
        , RelativeLayout printerAction
        , AppCompatTextView printerLabel
        , AppCompatTextView serviceMenuTitle
    ) {
        // The binding component, root and local field count go to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCodeLabel = appCodeLabel;
        this.appRegInputContainerBg = appRegInputContainerBg;
        this.appVersionLabel = appVersionLabel;
        this.backAction = backAction;
        this.backLabel = backLabel;
        this.connectionStateImage = connectionStateImage;
        this.connectionStateLabel = connectionStateLabel;
        this.container = container;
        this.dialogBg = dialogBg;
        this.kioskAction = kioskAction;
        this.kioskLabel = kioskLabel;
        this.logoutAction = logoutAction;
        this.logoutLabel = logoutLabel;
        this.printerAction = printerAction;
        this.printerLabel = printerLabel;
        this.serviceMenuTitle = serviceMenuTitle;
    }

    /**
     * Abstract so that the concrete binding can record a dirty bit and schedule a rebind whenever
     * the model changes.
     */
    public abstract void setVm(@Nullable ServiceMenuViewModel vm);

    @Nullable
    public ServiceMenuViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityServiceMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's meaning: when it is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the library create the binding registered for that layout, and the
        // type argument gives the return type.
        return ViewDataBinding.<ActivityServiceMenuBinding>inflateInternal(inflater, R.layout.activity_service_menu, root, attachToRoot, component)

        ;
    }

    @NonNull
    public static ActivityServiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree is inflated detached, so the root's layout params
        // are not resolved against any parent.
        return ViewDataBinding.<ActivityServiceMenuBinding>inflateInternal(inflater, R.layout.activity_service_menu, null, false, component)

        ;
    }

    @Nullable
    public static ActivityServiceMenuBinding bind(@NonNull View view) {
        // Declared nullable, so callers should check the result before using it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityServiceMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the result is cast to this abstract type.
        return (ActivityServiceMenuBinding)bind(component, view, R.layout.activity_service_menu);
    }
}

/*
 * Declares the typed holder for the emergency layout: the five views other code reaches by field,
 * the bound EmergencyViewModel, and static entry points that inflate or bind
 * R.layout.fragment_emergency. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those hand the layout id to
 * ViewDataBinding, which returns the matching binding. A subclass supplies setVm and passes the
 * views up through the constructor.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.BR;
import hu.peltafen.tablogreg.R;

public abstract class FragmentEmergencyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout dialogContainer;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serviceMenuAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Bindable variable with id 1; setVm signals it through notifyPropertyChanged(BR.vm).
     */
    @Bindable
    protected hu.peltafen.tablogreg.view.emergency.EmergencyViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will watch. The views must
     * arrive in the declared order, because each one is stored straight into its final field.
     */
    protected FragmentEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dialogContainer
        , android.widget.ImageView icon
        , androidx.appcompat.widget.AppCompatTextView serviceMenuAction
        , androidx.appcompat.widget.AppCompatTextView subTitle
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContainer = dialogContainer;
        this.icon = icon;
        this.serviceMenuAction = serviceMenuAction;
        this.subTitle = subTitle;
        this.title = title;
    }
    /**
     * Implementations store the model, flag it dirty and request a rebind. A null model is
     * accepted.
     */
    public abstract void setVm(@Nullable hu.peltafen.tablogreg.view.emergency.EmergencyViewModel vm);

    @Nullable
    public hu.peltafen.tablogreg.view.emergency.EmergencyViewModel getVm() {
        // Returns the model last given to setVm, or null before any has been set.
        return mVm;
    }

    @NonNull
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, when attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, null, false, component);
    }
    public static FragmentEmergencyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type using the emergency layout id.
        return (FragmentEmergencyBinding)bind(component, view, R.layout.fragment_emergency);
    }
}

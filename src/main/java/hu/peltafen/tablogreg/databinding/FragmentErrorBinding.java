/*
 * Declares the typed holder for the error layout: ten views exposed as final fields, including a
 * RecyclerView and several text views, plus the bound ErrorViewModel. The static inflate and bind
 * overloads resolve R.layout.fragment_error through ViewDataBinding. Overloads without a component
 * pass DataBindingUtil's default component along. The subclass receives the views from the mapped
 * layout, passes them up in the constructor's order, and implements setVm.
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

import hu.peltafen.tablogreg.R;

public abstract class FragmentErrorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView causeTitleLabel;
    @NonNull
    public final android.widget.ImageView dialogBg;
    @NonNull
    public final android.widget.RelativeLayout dialogContainer;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languagesRecyclerview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reconnectLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serviceMenuAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected hu.peltafen.tablogreg.view.error.ErrorViewModel mVm;

    /**
     * Each view parameter is stored directly into the field of the same name, so callers must keep
     * this order. _localFieldCount tells the base class how many observables the subclass
     * registers.
     */
    protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView causeTitleLabel
        , android.widget.ImageView dialogBg
        , android.widget.RelativeLayout dialogContainer
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView languagesRecyclerview
        , androidx.appcompat.widget.AppCompatTextView message
        , androidx.appcompat.widget.AppCompatTextView reconnectLabel
        , androidx.appcompat.widget.AppCompatTextView serviceMenuAction
        , androidx.appcompat.widget.AppCompatTextView subTitle
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.causeTitleLabel = causeTitleLabel;
        this.dialogBg = dialogBg;
        this.dialogContainer = dialogContainer;
        this.icon = icon;
        this.languagesRecyclerview = languagesRecyclerview;
        this.message = message;
        this.reconnectLabel = reconnectLabel;
        this.serviceMenuAction = serviceMenuAction;
        this.subTitle = subTitle;
        this.title = title;
    }
    /**
     * Implementations flag the model dirty and request a rebind. The cause, reconnect label,
     * visibility and click handler are all taken from it.
     */
    public abstract void setVm(@Nullable hu.peltafen.tablogreg.view.error.ErrorViewModel vm);

    @Nullable
    public hu.peltafen.tablogreg.view.error.ErrorViewModel getVm() {
        // Returns null until a model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the inflated view joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller adds the returned root to the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentErrorBinding>inflateInternal(inflater, R.layout.fragment_error, null, false, component);
    }
    public static FragmentErrorBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result using the error layout id.
        return (FragmentErrorBinding)bind(component, view, R.layout.fragment_error);
    }
}

/*
 * Abstract base binding for the company loader layout. It holds fourteen final view references and
 * the protected mVm variable. The static inflate and bind factories all pass
 * R.layout.fragment_company_loader to ViewDataBinding, which creates the concrete subclass and
 * feeds the views into the protected constructor. The three-argument inflate and single-argument
 * bind fill in DataBindingUtil's default component and delegate to the deprecated overloads that
 * take a component explicitly.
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

/**
 * Base binding for the fragment_company_loader layout. It exposes the id'd views, the progress
 * label and the vm variable; setVm is implemented in FragmentCompanyLoaderBindingImpl.
 */
public abstract class FragmentCompanyLoaderBinding extends ViewDataBinding {
    /**
     * Ten of the fields pair a RelativeLayout container with an ImageView, one pair for each of
     * the names One to Five.
     */
    @NonNull
    public final android.widget.RelativeLayout checkFiveContainer;
    @NonNull
    public final android.widget.ImageView checkFiveImage;
    @NonNull
    public final android.widget.RelativeLayout checkFourContainer;
    @NonNull
    public final android.widget.ImageView checkFourImage;
    @NonNull
    public final android.widget.RelativeLayout checkOneContainer;
    @NonNull
    public final android.widget.ImageView checkOneImage;
    @NonNull
    public final android.widget.RelativeLayout checkThreeContainer;
    @NonNull
    public final android.widget.ImageView checkThreeImage;
    @NonNull
    public final android.widget.RelativeLayout checkTwoContainer;
    @NonNull
    public final android.widget.ImageView checkTwoImage;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressLabel;
    @NonNull
    public final android.widget.ImageView splashBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Bindable variable with id 1; setVm signals it through notifyPropertyChanged(BR.vm).
     */
    @Bindable
    protected hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel mVm;

    /**
     * Only the concrete binding calls this, passing views already cast from the mapped array. The
     * parameter order here fixes the order in which that caller must pass them.
     */
    protected FragmentCompanyLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout checkFiveContainer
        , android.widget.ImageView checkFiveImage
        , android.widget.RelativeLayout checkFourContainer
        , android.widget.ImageView checkFourImage
        , android.widget.RelativeLayout checkOneContainer
        , android.widget.ImageView checkOneImage
        , android.widget.RelativeLayout checkThreeContainer
        , android.widget.ImageView checkThreeImage
        , android.widget.RelativeLayout checkTwoContainer
        , android.widget.ImageView checkTwoImage
        , android.widget.RelativeLayout container
        , androidx.appcompat.widget.AppCompatTextView progressLabel
        , android.widget.ImageView splashBg
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The base class needs the root and the local field count before the view fields are
        // assigned, so that its observer bookkeeping is set up first.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFiveContainer = checkFiveContainer;
        this.checkFiveImage = checkFiveImage;
        this.checkFourContainer = checkFourContainer;
        this.checkFourImage = checkFourImage;
        this.checkOneContainer = checkOneContainer;
        this.checkOneImage = checkOneImage;
        this.checkThreeContainer = checkThreeContainer;
        this.checkThreeImage = checkThreeImage;
        this.checkTwoContainer = checkTwoContainer;
        this.checkTwoImage = checkTwoImage;
        this.container = container;
        this.progressLabel = progressLabel;
        this.splashBg = splashBg;
        this.title = title;
    }
    /**
     * Abstract, so storing the view model and raising the BR.vm change notice are left to the
     * concrete binding.
     */
    public abstract void setVm(@Nullable hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel vm);

    /**
     * Returns mVm as stored, or null if no view model has been stored yet.
     */
    @Nullable
    public hu.peltafen.tablogreg.view.loader.CompanyLoaderViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the application-wide default component. When attachToRoot is false, root only supplies
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentCompanyLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_company_loader through inflateInternal with the given component,
     * which may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentCompanyLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyLoaderBinding>inflateInternal(inflater, R.layout.fragment_company_loader, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentCompanyLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the attach overload with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentCompanyLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyLoaderBinding>inflateInternal(inflater, R.layout.fragment_company_loader, null, false, component);
    }
    /**
     * For a view tree that is already inflated. Uses the default component, like the inflate
     * overloads.
     */
    public static FragmentCompanyLoaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from R.layout.fragment_company_loader, the layout id
     * passed to the base bind.
     */
    @Deprecated
    public static FragmentCompanyLoaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompanyLoaderBinding)bind(component, view, R.layout.fragment_company_loader);
    }
}

/*
 * Gives typed access to the five views of the item_company_tile layout: the tile card, its
 * container, a logo image, a name label and a check image. It builds bindings either by inflating
 * that layout or by attaching to an existing root view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_company_tile. The concrete binding they return stores the
 * views through the protected constructor.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class ItemCompanyTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView companyLogoImage;

  @NonNull
  public final AppCompatTextView companyNameLabel;

  @NonNull
  public final CardView tile;

  @NonNull
  public final ConstraintLayout tileContainer;

  protected ItemCompanyTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatImageView companyLogoImage,
      AppCompatTextView companyNameLabel, CardView tile, ConstraintLayout tileContainer) {
    // The view references are final and set only here, so they stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.companyLogoImage = companyLogoImage;
    this.companyNameLabel = companyNameLabel;
    this.tile = tile;
    this.tileContainer = tileContainer;
  }

  @NonNull
  public static ItemCompanyTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCompanyTileBinding>inflateInternal(inflater, R.layout.item_company_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tile is returned detached, without parent layout
    // parameters.
    return ViewDataBinding.<ItemCompanyTileBinding>inflateInternal(inflater, R.layout.item_company_tile, null, false, component);
  }

  public static ItemCompanyTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_company_tile layout; the result is
    // cast to this type.
    return (ItemCompanyTileBinding)bind(component, view, R.layout.item_company_tile);
  }
}

/*
 * Gives typed access to the views of the item_paper_width layout: a ConstraintLayout container, a
 * check image and a width label. Callers get an instance through the static inflate methods, which
 * build new views from that layout, or through bind, which attaches to a view that is already
 * inflated. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The view references are set once in the constructor and
 * never reassigned.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class ItemPaperWidthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView paperChecked;

  @NonNull
  public final AppCompatTextView paperWidthLabel;

  /**
   * The constructor is protected and the class abstract, so instances come only through the static
   * inflate and bind methods. The superclass constructor runs first, and then the three located
   * child views are stored.
   */
  protected ItemPaperWidthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView paperChecked,
      AppCompatTextView paperWidthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.paperChecked = paperChecked;
    this.paperWidthLabel = paperWidthLabel;
  }

  @NonNull
  public static ItemPaperWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not choose one. root and attachToRoot pass
    // through unchanged, so with attachToRoot true the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_paper_width, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemPaperWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaperWidthBinding>inflateInternal(inflater, R.layout.item_paper_width, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached hierarchy and must add it to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_paper_width, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemPaperWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout root's XML layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ItemPaperWidthBinding>inflateInternal(inflater, R.layout.item_paper_width, null, false, component);
  }

  public static ItemPaperWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPaperWidthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the item_paper_width layout id and casts the
    // result to this type.
    return (ItemPaperWidthBinding)bind(component, view, R.layout.item_paper_width);
  }
}

/*
 * Gives typed access to the views of the item_statement layout: two nested LinearLayouts, a state
 * image, a title and a text view inside a RelativeLayout wrapper. Instances come only from the
 * static inflate methods, which create the views from that layout, or from bind, which wraps a
 * view that is already inflated. Each overload without a component argument delegates to the
 * variant that takes DataBindingUtil.getDefaultComponent(). All six view fields are final and are
 * assigned once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.R;

public abstract class ItemStatementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView statementStateImage;

  @NonNull
  public final AppCompatTextView statementText;

  @NonNull
  public final RelativeLayout statementTextContainer;

  @NonNull
  public final AppCompatTextView statementTitle;

  /**
   * container and mainContainer are both LinearLayout, and statementText and statementTitle are
   * both AppCompatTextView. Swapping arguments of the same type would still compile but would
   * point a field at the wrong view, so the argument order matters.
   */
  protected ItemStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout mainContainer, ImageView statementStateImage,
      AppCompatTextView statementText, RelativeLayout statementTextContainer,
      AppCompatTextView statementTitle) {
    // Java requires the superclass constructor to run before the fields are assigned. It receives
    // the binding component, the root view and the count of local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainContainer = mainContainer;
    this.statementStateImage = statementStateImage;
    this.statementText = statementText;
    this.statementTextContainer = statementTextContainer;
    this.statementTitle = statementTitle;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot are forwarded as given, so the parent
    // decides whether the views are attached right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_statement, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views from the item_statement layout through the superclass inflater, using
    // whichever component was supplied, even null.
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null root and false, but using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_statement, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's XML layout parameters are not resolved against a
    // parent, and the caller attaches the result later.
    return ViewDataBinding.<ItemStatementBinding>inflateInternal(inflater, R.layout.item_statement, null, false, component);
  }

  public static ItemStatementBinding bind(@NonNull View view) {
    // Used for a view tree that already exists, for example one inflated elsewhere. No new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against the item_statement layout id and casts the result to this type.
    return (ItemStatementBinding)bind(component, view, R.layout.item_statement);
  }
}

/*
 * Declares the typed binding for the fragment_guest_statement layout: one final field per view
 * that takes part in binding, plus a bindable GuestStatementViewModel slot. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the library returns the concrete subclass, which fills the view fields through
 * the constructor. The view model is set through the abstract setVm, which writes mVm and
 * schedules a rebind, and is read back through getVm.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementViewModel;

public abstract class FragmentGuestStatementBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is assigned once in the constructor from the view the
   * subclass passes in, so callers reach the layout's views directly instead of looking them up by
   * id.
   */
  @NonNull
  public final RelativeLayout backAction;

  @NonNull
  public final AppCompatTextView backLabel;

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
  public final ImageView regHint;

  @NonNull
  public final LinearLayout regHintLlContainer;

  @NonNull
  public final AppCompatTextView regStatementAcceptLabel;

  @NonNull
  public final AppCompatTextView regStatementNext;

  @NonNull
  public final RelativeLayout regStatementNextAction;

  @NonNull
  public final ImageView regStatementNextBg;

  @NonNull
  public final AppCompatTextView statementLabel;

  @NonNull
  public final NestedScrollView statementScrollview;

  @NonNull
  public final RecyclerView statements;

  @NonNull
  public final ImageView topLeftDesignBg;

  @NonNull
  public final RelativeLayout topLeftDesignLogo;

  @Bindable
  protected GuestStatementViewModel mVm;

  /**
   * The subclass must pass the views in exactly this parameter order; several parameters share a
   * type, so a swapped pair would still compile but leave fields pointing at the wrong views.
   */
  protected FragmentGuestStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backAction, AppCompatTextView backLabel, ImageView background,
      RelativeLayout container, LinearLayout container11, AppCompatTextView hintLabel,
      RelativeLayout inputContainer, LinearLayout inputInnerContainer, ImageView regHint,
      LinearLayout regHintLlContainer, AppCompatTextView regStatementAcceptLabel,
      AppCompatTextView regStatementNext, RelativeLayout regStatementNextAction,
      ImageView regStatementNextBg, AppCompatTextView statementLabel,
      NestedScrollView statementScrollview, RecyclerView statements, ImageView topLeftDesignBg,
      RelativeLayout topLeftDesignLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.backLabel = backLabel;
    this.background = background;
    this.container = container;
    this.container11 = container11;
    this.hintLabel = hintLabel;
    this.inputContainer = inputContainer;
    this.inputInnerContainer = inputInnerContainer;
    this.regHint = regHint;
    this.regHintLlContainer = regHintLlContainer;
    this.regStatementAcceptLabel = regStatementAcceptLabel;
    this.regStatementNext = regStatementNext;
    this.regStatementNextAction = regStatementNextAction;
    this.regStatementNextBg = regStatementNextBg;
    this.statementLabel = statementLabel;
    this.statementScrollview = statementScrollview;
    this.statements = statements;
    this.topLeftDesignBg = topLeftDesignBg;
    this.topLeftDesignLogo = topLeftDesignLogo;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm and requests a rebind; passing null
   * is allowed.
   */
  public abstract void setVm(@Nullable GuestStatementViewModel vm);

  @Nullable
  public GuestStatementViewModel getVm() {
    // Returns null until setVm has been called with a non-null model.
    return mVm;
  }

  @NonNull
  public static FragmentGuestStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_guest_statement under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated tree.
    return ViewDataBinding.<FragmentGuestStatementBinding>inflateInternal(inflater, R.layout.fragment_guest_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentGuestStatementBinding>inflateInternal(inflater, R.layout.fragment_guest_statement, null, false, component);
  }

  public static FragmentGuestStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for a view that was already
    // inflated from fragment_guest_statement; the cast assumes the view came from that layout.
    return (FragmentGuestStatementBinding)bind(component, view, R.layout.fragment_guest_statement);
  }
}

/*
 * Gives typed access to the 21 views of the dialog_printer layout and creates instances by
 * inflating that layout or by wrapping an already inflated hierarchy. The views include a
 * CardView, two ConstraintLayouts, two RecyclerViews, a ProgressBar, two AppCompatButtons, an
 * AppCompatImageView and many label and value text views. All of them are stored once by the
 * constructor in final fields. No bindable variable is declared, so every text, visibility,
 * adapter and listener comes from code that writes to these fields. Factory overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or bind
 * with R.layout.dialog_printer.
 */
package hu.peltafen.tablogreg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.peltafen.tablogreg.R;

public abstract class DialogPrinterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView paperSizeTitleLabel;

  /**
   * Progress and visibility are left untouched by the binding and must be set by the caller.
   */
  @NonNull
  public final ProgressBar printProgress;

  @NonNull
  public final ConstraintLayout printerContainer;

  @NonNull
  public final AppCompatButton printerDeleteAction;

  @NonNull
  public final AppCompatTextView printerNameLabel;

  @NonNull
  public final AppCompatTextView printerNameValue;

  @NonNull
  public final RecyclerView printerPairedDevicesRecyclerview;

  /**
   * Like the paired-devices list, it needs a LayoutManager and an adapter from the caller before
   * any paper size appears.
   */
  @NonNull
  public final RecyclerView printerPaperSizeRecyclerview;

  @NonNull
  public final AppCompatTextView printerSerialNumberLabel;

  @NonNull
  public final AppCompatTextView printerSerialNumberValue;

  @NonNull
  public final ConstraintLayout printerSetupContainer;

  @NonNull
  public final AppCompatTextView printerSetupNoDeviceLabel;

  /**
   * This is an image view, not a button, so a click action needs a listener set on it explicitly.
   */
  @NonNull
  public final AppCompatImageView printerSetupRefreshAction;

  @NonNull
  public final AppCompatTextView printerSetupSubtitleLabel;

  @NonNull
  public final AppCompatTextView printerSetupTitleLabel;

  @NonNull
  public final AppCompatTextView printerStateDetailLabel;

  @NonNull
  public final AppCompatTextView printerStateDetailValue;

  @NonNull
  public final AppCompatTextView printerStateLabel;

  @NonNull
  public final AppCompatButton printerTestAction;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Takes 21 views after the base-class arguments, most of them AppCompatTextView. Swapping two
   * arguments of the same type compiles but binds the wrong view to a field, so the order must
   * match the subclass call exactly. _localFieldCount is passed unchanged to the base class, which
   * uses it to size its observable-field tracking.
   */
  protected DialogPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView paperSizeTitleLabel, ProgressBar printProgress,
      ConstraintLayout printerContainer, AppCompatButton printerDeleteAction,
      AppCompatTextView printerNameLabel, AppCompatTextView printerNameValue,
      RecyclerView printerPairedDevicesRecyclerview, RecyclerView printerPaperSizeRecyclerview,
      AppCompatTextView printerSerialNumberLabel, AppCompatTextView printerSerialNumberValue,
      ConstraintLayout printerSetupContainer, AppCompatTextView printerSetupNoDeviceLabel,
      AppCompatImageView printerSetupRefreshAction, AppCompatTextView printerSetupSubtitleLabel,
      AppCompatTextView printerSetupTitleLabel, AppCompatTextView printerStateDetailLabel,
      AppCompatTextView printerStateDetailValue, AppCompatTextView printerStateLabel,
      AppCompatButton printerTestAction, AppCompatTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.paperSizeTitleLabel = paperSizeTitleLabel;
    this.printProgress = printProgress;
    this.printerContainer = printerContainer;
    this.printerDeleteAction = printerDeleteAction;
    this.printerNameLabel = printerNameLabel;
    this.printerNameValue = printerNameValue;
    this.printerPairedDevicesRecyclerview = printerPairedDevicesRecyclerview;
    this.printerPaperSizeRecyclerview = printerPaperSizeRecyclerview;
    this.printerSerialNumberLabel = printerSerialNumberLabel;
    this.printerSerialNumberValue = printerSerialNumberValue;
    this.printerSetupContainer = printerSetupContainer;
    this.printerSetupNoDeviceLabel = printerSetupNoDeviceLabel;
    this.printerSetupRefreshAction = printerSetupRefreshAction;
    this.printerSetupSubtitleLabel = printerSetupSubtitleLabel;
    this.printerSetupTitleLabel = printerSetupTitleLabel;
    this.printerStateDetailLabel = printerStateDetailLabel;
    this.printerStateDetailValue = printerStateDetailValue;
    this.printerStateLabel = printerStateLabel;
    this.printerTestAction = printerTestAction;
    this.titleLabel = titleLabel;
  }

  /**
   * When attachToRoot is true the hierarchy is added to root. Otherwise root, if non-null, only
   * supplies layout parameters for the card.
   */
  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies the binding adapters used for this layout instead of the default
   * ones.
   */
  @NonNull
  @Deprecated
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrinterBinding>inflateInternal(inflater, R.layout.dialog_printer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result must be attached by the caller,
   * for example as dialog content.
   */
  @NonNull
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component. Null components are accepted.
   */
  @NonNull
  @Deprecated
  public static DialogPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrinterBinding>inflateInternal(inflater, R.layout.dialog_printer, null, false, component);
  }

  /**
   * Wraps views already inflated from dialog_printer instead of inflating a fresh copy.
   */
  @NonNull
  public static DialogPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result to this type after binding with R.layout.dialog_printer.
   */
  @NonNull
  @Deprecated
  public static DialogPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrinterBinding)bind(component, view, R.layout.dialog_printer);
  }
}

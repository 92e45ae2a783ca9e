/*
 * Turns layout ids into binding objects for the 30 layouts listed here. getDataBinder maps an
 * R.layout id to a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected layout/<name>_0 string, and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns variable ids into names through InnerBrLookup.
 * All tables are static and filled once by static initializers, and collectDependencies adds the
 * base adapters library mapper alongside this one.
 */
package hu.peltafen.tablogreg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.tablogreg.databinding.ActivityAppRegBindingImpl;
import hu.peltafen.tablogreg.databinding.ActivityControllerBindingImpl;
import hu.peltafen.tablogreg.databinding.ActivityPermissionsBindingImpl;
import hu.peltafen.tablogreg.databinding.ActivityServiceMenuBindingImpl;
import hu.peltafen.tablogreg.databinding.ActivitySetupBindingImpl;
import hu.peltafen.tablogreg.databinding.ActivitySplashBindingImpl;
import hu.peltafen.tablogreg.databinding.DialogErrorBindingImpl;
import hu.peltafen.tablogreg.databinding.DialogLanguageSelectorBindingImpl;
import hu.peltafen.tablogreg.databinding.DialogMessageBindingImpl;
import hu.peltafen.tablogreg.databinding.DialogOptionsBindingImpl;
import hu.peltafen.tablogreg.databinding.DialogPrinterBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentCompanyLoaderBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentEmergencyBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentErrorBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestCompanyBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestDoneBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestLoginBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestLogin2BindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestRegistrationBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentGuestStatementBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentMainBindingImpl;
import hu.peltafen.tablogreg.databinding.FragmentMain2BindingImpl;
import hu.peltafen.tablogreg.databinding.ItemBlDeviceBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemCompanyTileBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemFlagBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemFlagErrorBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemLanguageBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemPaddingBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemPaperWidthBindingImpl;
import hu.peltafen.tablogreg.databinding.ItemStatementBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tag strings in getDataBinder and the keys of InnerLayoutIdLookup must stay identical, or a
 * view whose tag getLayoutId accepts would be rejected when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 30 with no gaps and start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPREG = 1;

  private static final int LAYOUT_ACTIVITYCONTROLLER = 2;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 3;

  private static final int LAYOUT_ACTIVITYSERVICEMENU = 4;

  private static final int LAYOUT_ACTIVITYSETUP = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_DIALOGERROR = 7;

  private static final int LAYOUT_DIALOGLANGUAGESELECTOR = 8;

  private static final int LAYOUT_DIALOGMESSAGE = 9;

  private static final int LAYOUT_DIALOGOPTIONS = 10;

  private static final int LAYOUT_DIALOGPRINTER = 11;

  private static final int LAYOUT_FRAGMENTCOMPANYLOADER = 12;

  private static final int LAYOUT_FRAGMENTEMERGENCY = 13;

  private static final int LAYOUT_FRAGMENTERROR = 14;

  private static final int LAYOUT_FRAGMENTGUESTCOMPANY = 15;

  private static final int LAYOUT_FRAGMENTGUESTDONE = 16;

  private static final int LAYOUT_FRAGMENTGUESTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTGUESTLOGIN2 = 18;

  private static final int LAYOUT_FRAGMENTGUESTREGISTRATION = 19;

  private static final int LAYOUT_FRAGMENTGUESTSTATEMENT = 20;

  private static final int LAYOUT_FRAGMENTMAIN = 21;

  private static final int LAYOUT_FRAGMENTMAIN2 = 22;

  private static final int LAYOUT_ITEMBLDEVICE = 23;

  private static final int LAYOUT_ITEMCOMPANYTILE = 24;

  private static final int LAYOUT_ITEMFLAG = 25;

  private static final int LAYOUT_ITEMFLAGERROR = 26;

  private static final int LAYOUT_ITEMLANGUAGE = 27;

  private static final int LAYOUT_ITEMPADDING = 28;

  private static final int LAYOUT_ITEMPAPERWIDTH = 29;

  private static final int LAYOUT_ITEMSTATEMENT = 30;

  /**
   * Holds the R.layout id to internal number pairs; the initial capacity of 30 equals the number
   * of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each R.layout id must appear once. A repeated key would overwrite the earlier value and
    // leave one internal number unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_app_reg, LAYOUT_ACTIVITYAPPREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_controller, LAYOUT_ACTIVITYCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_service_menu, LAYOUT_ACTIVITYSERVICEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.dialog_language_selector, LAYOUT_DIALOGLANGUAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.dialog_options, LAYOUT_DIALOGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.dialog_printer, LAYOUT_DIALOGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_company_loader, LAYOUT_FRAGMENTCOMPANYLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_emergency, LAYOUT_FRAGMENTEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_company, LAYOUT_FRAGMENTGUESTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_done, LAYOUT_FRAGMENTGUESTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_login, LAYOUT_FRAGMENTGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_login_2, LAYOUT_FRAGMENTGUESTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_registration, LAYOUT_FRAGMENTGUESTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_guest_statement, LAYOUT_FRAGMENTGUESTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.fragment_main_2, LAYOUT_FRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_bl_device, LAYOUT_ITEMBLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_company_tile, LAYOUT_ITEMCOMPANYTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_flag, LAYOUT_ITEMFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_flag_error, LAYOUT_ITEMFLAGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_padding, LAYOUT_ITEMPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_paper_width, LAYOUT_ITEMPAPERWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(hu.peltafen.tablogreg.R.layout.item_statement, LAYOUT_ITEMSTATEMENT);
  }

  /**
   * Given the root view of an inflated layout and that layout's R.layout id, returns the binding
   * for it, or null when the id is not in this mapper's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 here. For example, an id from another module's layout yields 0,
    // skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table (1 to 30) go on to the tag check and switch.
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view passed in. Every case compares it with equals on
      // the literal, so a null tag would match nothing; it is rejected up front with a
      // RuntimeException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case owns one layout: it returns a new binding only when the tag is exactly that
      // layout's string, and otherwise throws, so no case falls through to another.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_app_reg maps to 1 and lands here; a tag of
        // "layout/activity_app_reg_0" builds ActivityAppRegBindingImpl, while any other non-null
        // tag throws below.
        case  LAYOUT_ACTIVITYAPPREG: {
          if ("layout/activity_app_reg_0".equals(tag)) {
            return new ActivityAppRegBindingImpl(component, view);
          }
          // Reached when the id and the tag name different layouts, for example the
          // activity_app_reg id with a view tagged "layout/dialog_error_0"; the message includes
          // the received tag to show which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_app_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROLLER: {
          if ("layout/activity_controller_0".equals(tag)) {
            return new ActivityControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEMENU: {
          if ("layout/activity_service_menu_0".equals(tag)) {
            return new ActivityServiceMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        // The splash binding built here keeps vm but binds nothing from it, as its class shows.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGESELECTOR: {
          if ("layout/dialog_language_selector_0".equals(tag)) {
            return new DialogLanguageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_selector is invalid. Received: " + tag);
        }
        // The dialog_message and dialog_options bindings both map the same dialog ids, but each
        // case accepts only its own tag, so one layout's root cannot be bound with the other's
        // class.
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONS: {
          if ("layout/dialog_options_0".equals(tag)) {
            return new DialogOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTER: {
          if ("layout/dialog_printer_0".equals(tag)) {
            return new DialogPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYLOADER: {
          if ("layout/fragment_company_loader_0".equals(tag)) {
            return new FragmentCompanyLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCY: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new FragmentEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTCOMPANY: {
          if ("layout/fragment_guest_company_0".equals(tag)) {
            return new FragmentGuestCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTDONE: {
          if ("layout/fragment_guest_done_0".equals(tag)) {
            return new FragmentGuestDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_done is invalid. Received: " + tag);
        }
        // Tags are compared in full, so "layout/fragment_guest_login_0" and
        // "layout/fragment_guest_login_2_0" select different cases even though one name is a
        // prefix of the other.
        case  LAYOUT_FRAGMENTGUESTLOGIN: {
          if ("layout/fragment_guest_login_0".equals(tag)) {
            return new FragmentGuestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTLOGIN2: {
          if ("layout/fragment_guest_login_2_0".equals(tag)) {
            return new FragmentGuestLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_login_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTREGISTRATION: {
          if ("layout/fragment_guest_registration_0".equals(tag)) {
            return new FragmentGuestRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTSTATEMENT: {
          if ("layout/fragment_guest_statement_0".equals(tag)) {
            return new FragmentGuestStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Same as the guest login pair: "layout/fragment_main_2_0" goes only to
        // FragmentMain2BindingImpl and never to FragmentMainBindingImpl.
        case  LAYOUT_FRAGMENTMAIN2: {
          if ("layout/fragment_main_2_0".equals(tag)) {
            return new FragmentMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLDEVICE: {
          if ("layout/item_bl_device_0".equals(tag)) {
            return new ItemBlDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bl_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYTILE: {
          if ("layout/item_company_tile_0".equals(tag)) {
            return new ItemCompanyTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAG: {
          if ("layout/item_flag_0".equals(tag)) {
            return new ItemFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLAGERROR: {
          if ("layout/item_flag_error_0".equals(tag)) {
            return new ItemFlagErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flag_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPADDING: {
          if ("layout/item_padding_0".equals(tag)) {
            return new ItemPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERWIDTH: {
          if ("layout/item_paper_width_0".equals(tag)) {
            return new ItemPaperWidthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_width is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEMENT: {
          if ("layout/item_statement_0".equals(tag)) {
            return new ItemStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper does not handle the layout id, as opposed to
    // the exceptions above, which mean the id is known but the view does not fit it.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single view method; an unknown id again gives 0 and null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It must be non-null, or the call throws even though
      // no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout, so for a known id with a tagged first view the method still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id; 0 stands for "unknown" in every outcome.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map lookup, so a missing tag yields 0 without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // A hit auto-unboxes the Integer; a miss gives null, which becomes 0. For example,
    // "layout/item_flag_0" returns R.layout.item_flag, while "layout/item_flag_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from BR, or null when the id is not listed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for absent keys. Thus 1 yields "vm", 0 yields "_all", and 2
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the base adapters
   * library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing that mapper lets layouts and variables from the library be resolved next to the
    // app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: Java initializes it on first access to sKeys, so the table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 covers both entries; the keys must match the constants in BR (_all 0, vm 1), or
     * names and ids drift apart.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag to R.layout id map; it is initialized the first time getLayoutId reads
   * sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. The keys are the 30 tag strings, and the
     * capacity of 30 equals the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must be the exact string the matching case in getDataBinder accepts, so that
      // getLayoutId(tag) returns an id that getDataBinder binds for that same tag.
      sKeys.put("layout/activity_app_reg_0", hu.peltafen.tablogreg.R.layout.activity_app_reg);
      sKeys.put("layout/activity_controller_0", hu.peltafen.tablogreg.R.layout.activity_controller);
      sKeys.put("layout/activity_permissions_0", hu.peltafen.tablogreg.R.layout.activity_permissions);
      sKeys.put("layout/activity_service_menu_0", hu.peltafen.tablogreg.R.layout.activity_service_menu);
      sKeys.put("layout/activity_setup_0", hu.peltafen.tablogreg.R.layout.activity_setup);
      sKeys.put("layout/activity_splash_0", hu.peltafen.tablogreg.R.layout.activity_splash);
      sKeys.put("layout/dialog_error_0", hu.peltafen.tablogreg.R.layout.dialog_error);
      sKeys.put("layout/dialog_language_selector_0", hu.peltafen.tablogreg.R.layout.dialog_language_selector);
      sKeys.put("layout/dialog_message_0", hu.peltafen.tablogreg.R.layout.dialog_message);
      sKeys.put("layout/dialog_options_0", hu.peltafen.tablogreg.R.layout.dialog_options);
      sKeys.put("layout/dialog_printer_0", hu.peltafen.tablogreg.R.layout.dialog_printer);
      sKeys.put("layout/fragment_company_loader_0", hu.peltafen.tablogreg.R.layout.fragment_company_loader);
      sKeys.put("layout/fragment_emergency_0", hu.peltafen.tablogreg.R.layout.fragment_emergency);
      sKeys.put("layout/fragment_error_0", hu.peltafen.tablogreg.R.layout.fragment_error);
      sKeys.put("layout/fragment_guest_company_0", hu.peltafen.tablogreg.R.layout.fragment_guest_company);
      sKeys.put("layout/fragment_guest_done_0", hu.peltafen.tablogreg.R.layout.fragment_guest_done);
      sKeys.put("layout/fragment_guest_login_0", hu.peltafen.tablogreg.R.layout.fragment_guest_login);
      sKeys.put("layout/fragment_guest_login_2_0", hu.peltafen.tablogreg.R.layout.fragment_guest_login_2);
      sKeys.put("layout/fragment_guest_registration_0", hu.peltafen.tablogreg.R.layout.fragment_guest_registration);
      sKeys.put("layout/fragment_guest_statement_0", hu.peltafen.tablogreg.R.layout.fragment_guest_statement);
      sKeys.put("layout/fragment_main_0", hu.peltafen.tablogreg.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_2_0", hu.peltafen.tablogreg.R.layout.fragment_main_2);
      sKeys.put("layout/item_bl_device_0", hu.peltafen.tablogreg.R.layout.item_bl_device);
      sKeys.put("layout/item_company_tile_0", hu.peltafen.tablogreg.R.layout.item_company_tile);
      sKeys.put("layout/item_flag_0", hu.peltafen.tablogreg.R.layout.item_flag);
      sKeys.put("layout/item_flag_error_0", hu.peltafen.tablogreg.R.layout.item_flag_error);
      sKeys.put("layout/item_language_0", hu.peltafen.tablogreg.R.layout.item_language);
      sKeys.put("layout/item_padding_0", hu.peltafen.tablogreg.R.layout.item_padding);
      sKeys.put("layout/item_paper_width_0", hu.peltafen.tablogreg.R.layout.item_paper_width);
      sKeys.put("layout/item_statement_0", hu.peltafen.tablogreg.R.layout.item_statement);
    }
  }
}

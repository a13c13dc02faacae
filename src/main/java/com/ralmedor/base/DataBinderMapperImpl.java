/*
 * Resolves this module's eleven layouts to binding classes through static tables that are filled
 * when the class loads and only read after that. getDataBinder turns a resource layout id into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP. It then builds the binding only if the inflated
 * root view's tag is exactly that layout's "layout/<name>_0" string. getLayoutId goes the other
 * way, from such a tag back to the resource id, and convertBrIdToString gives the name of a
 * binding variable id. Ids this mapper does not hold give null or 0 rather than an error.
 */
package com.ralmedor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.databinding.DialogAllowBiometricBindingImpl;
import com.ralmedor.base.databinding.DialogCustomBindingImpl;
import com.ralmedor.base.databinding.DialogEnablePinLoginBindingImpl;
import com.ralmedor.base.databinding.DialogSwitchBundleBindingImpl;
import com.ralmedor.base.databinding.FragmentLoadingScreenBindingImpl;
import com.ralmedor.base.databinding.FragmentMnpSelectorBindingImpl;
import com.ralmedor.base.databinding.FragmentNetworkErrorBindingImpl;
import com.ralmedor.base.databinding.FragmentSelectorBindingImpl;
import com.ralmedor.base.databinding.ItemCardBindingImpl;
import com.ralmedor.base.databinding.ItemPinCodeKeyboardBindingImpl;
import com.ralmedor.base.databinding.ItemSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. Layouts from other modules
 * are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so the > 0
   * tests below can treat 0 as a layout outside this module.
   */
  private static final int LAYOUT_DIALOGALLOWBIOMETRIC = 1;

  private static final int LAYOUT_DIALOGCUSTOM = 2;

  private static final int LAYOUT_DIALOGENABLEPINLOGIN = 3;

  private static final int LAYOUT_DIALOGSWITCHBUNDLE = 4;

  private static final int LAYOUT_FRAGMENTLOADINGSCREEN = 5;

  private static final int LAYOUT_FRAGMENTMNPSELECTOR = 6;

  private static final int LAYOUT_FRAGMENTNETWORKERROR = 7;

  private static final int LAYOUT_FRAGMENTSELECTOR = 8;

  private static final int LAYOUT_ITEMCARD = 9;

  private static final int LAYOUT_ITEMPINCODEKEYBOARD = 10;

  private static final int LAYOUT_ITEMSELECTOR = 11;

  /**
   * Keyed by resource layout id, with a capacity of 11 to match the eleven puts in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_allow_biometric, LAYOUT_DIALOGALLOWBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_pin_login, LAYOUT_DIALOGENABLEPINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_bundle, LAYOUT_DIALOGSWITCHBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_screen, LAYOUT_FRAGMENTLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mnp_selector, LAYOUT_FRAGMENTMNPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_error, LAYOUT_FRAGMENTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selector, LAYOUT_FRAGMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_code_keyboard, LAYOUT_ITEMPINCODEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector, LAYOUT_ITEMSELECTOR);
  }

  /**
   * For example, R.layout.item_card looks up index 9, and a root view tagged "layout/item_card_0"
   * yields an ItemCardBindingImpl. Any other tag on that view throws an IllegalArgumentException
   * that names the tag received.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws, whereas an unknown layout id only returns
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGALLOWBIOMETRIC: {
          if("layout/dialog_allow_biometric_0".equals(tag)) {
            return new DialogAllowBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_allow_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENABLEPINLOGIN: {
          if("layout/dialog_enable_pin_login_0".equals(tag)) {
            return new DialogEnablePinLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_pin_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHBUNDLE: {
          if("layout/dialog_switch_bundle_0".equals(tag)) {
            return new DialogSwitchBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGSCREEN: {
          if("layout/fragment_loading_screen_0".equals(tag)) {
            return new FragmentLoadingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMNPSELECTOR: {
          if("layout/fragment_mnp_selector_0".equals(tag)) {
            return new FragmentMnpSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mnp_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKERROR: {
          if("layout/fragment_network_error_0".equals(tag)) {
            return new FragmentNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOR: {
          if("layout/fragment_selector_0".equals(tag)) {
            return new FragmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINCODEKEYBOARD: {
          if("layout/item_pin_code_keyboard_0".equals(tag)) {
            return new ItemPinCodeKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pin_code_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOR: {
          if("layout/item_selector_0".equals(tag)) {
            return new ItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every index that can be stored
    // either returns or throws in its case.
    return null;
  }

  /**
   * For arrays of views, a null or empty array and an unknown layout id both give null. A known
   * layout throws if the first view has no tag and otherwise still returns null, because no case
   * here builds a binding from several views.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * For example, "layout/item_selector_0" gives R.layout.item_selector, while a null tag or a tag
   * not in InnerLayoutIdLookup gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example "viewModel" for 5. An id not in
   * InnerBrLookup gives null, because SparseArray.get returns null for a missing key.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists only the data-binding library's baseAdapters mapper, so the capacity of 1 matches the
   * single add.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java runs a nested class's static block only when that class is first used, so this table
   * fills on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "currency");
      sKeys.put(3, "data");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each layout's "_0" tag to its resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's
   * keys; getLayoutId is the only code that reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_allow_biometric_0", R.layout.dialog_allow_biometric);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_enable_pin_login_0", R.layout.dialog_enable_pin_login);
      sKeys.put("layout/dialog_switch_bundle_0", R.layout.dialog_switch_bundle);
      sKeys.put("layout/fragment_loading_screen_0", R.layout.fragment_loading_screen);
      sKeys.put("layout/fragment_mnp_selector_0", R.layout.fragment_mnp_selector);
      sKeys.put("layout/fragment_network_error_0", R.layout.fragment_network_error);
      sKeys.put("layout/fragment_selector_0", R.layout.fragment_selector);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_pin_code_keyboard_0", R.layout.item_pin_code_keyboard);
      sKeys.put("layout/item_selector_0", R.layout.item_selector);
    }
  }
}

/*
 * Maps Android layout resource ids and root-view tags to the binding classes for six bottom-sheet
 * item layouts. getDataBinder works in two steps: a SparseIntArray turns a global R.layout id into
 * a small local constant, then a switch on that constant checks the root view's tag string before
 * building the matching binding. getLayoutId does the reverse, from tag string to R.layout id, and
 * convertBrIdToString turns numeric binding-variable ids into names. collectDependencies returns
 * the mappers of five other packages, which a caller can consult for layouts this class does not
 * cover.
 */
package com.ralmedor.bottomsheettelecom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheettelecom.databinding.ItemBottomSheetOfferBigBindingImpl;
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetAddDataButtonBindingImpl;
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetAlertBindingImpl;
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetButtonBindingImpl;
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetOffersBindingImpl;
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetRegularNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder's "> 0" test reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETOFFERBIG = 1;

  private static final int LAYOUT_ITEMBOTTOMSHEETADDDATABUTTON = 2;

  private static final int LAYOUT_ITEMBOTTOMSHEETALERT = 3;

  private static final int LAYOUT_ITEMBOTTOMSHEETBUTTON = 4;

  private static final int LAYOUT_ITEMBOTTOMSHEETOFFERS = 5;

  private static final int LAYOUT_ITEMBOTTOMSHEETREGULARNOTIFICATION = 6;

  /**
   * Capacity 6 matches the six entries put in the static block; keys are R.layout ids and values
   * are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_offer_big, LAYOUT_ITEMBOTTOMSHEETOFFERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_add_data_button, LAYOUT_ITEMBOTTOMSHEETADDDATABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_alert, LAYOUT_ITEMBOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_button, LAYOUT_ITEMBOTTOMSHEETBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_offers, LAYOUT_ITEMBOTTOMSHEETOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_regular_notification, LAYOUT_ITEMBOTTOMSHEETREGULARNOTIFICATION);
  }

  /**
   * Returns null when layoutId is not in the table. For a known layout it throws RuntimeException
   * if the view has no tag, and IllegalArgumentException if the tag differs from that layout's
   * expected string. Example: R.layout.item_bottomsheet_alert maps to 3, reaches the
   * LAYOUT_ITEMBOTTOMSHEETALERT case, and needs the tag "layout/item_bottomsheet_alert_0".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once here, before the switch, so every case can compare
      // it with equals without its own null test.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBOTTOMSHEETOFFERBIG: {
          if("layout/item_bottom_sheet_offer_big_0".equals(tag)) {
            return new ItemBottomSheetOfferBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_offer_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETADDDATABUTTON: {
          if("layout/item_bottomsheet_add_data_button_0".equals(tag)) {
            return new ItemBottomsheetAddDataButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_add_data_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETALERT: {
          if("layout/item_bottomsheet_alert_0".equals(tag)) {
            return new ItemBottomsheetAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETBUTTON: {
          if("layout/item_bottomsheet_button_0".equals(tag)) {
            return new ItemBottomsheetButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETOFFERS: {
          if("layout/item_bottomsheet_offers_0".equals(tag)) {
            return new ItemBottomsheetOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETREGULARNOTIFICATION: {
          if("layout/item_bottomsheet_regular_notification_0".equals(tag)) {
            return new ItemBottomsheetRegularNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottomsheet_regular_notification is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a null or empty array it returns null. For a known layout it throws if views[0] has no tag
   * and otherwise returns null. For an unknown layout it returns null.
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
   * A null tag or an unrecognised tag returns 0. For example, "layout/item_bottomsheet_button_0"
   * returns R.layout.item_bottomsheet_button.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first use, so its map is filled only when this
    // method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0–5, since SparseArray.get yields null for a missing key. For
   * example, 4 gives "model".
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.core.DataBinderMapperImpl());
    result.add(new com.ralmedor.domain.DataBinderMapperImpl());
    result.add(new com.ralmedor.repositories.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Id 0 is "_all", and the ids from 1 to 5 run in
   * alphabetical order of their names.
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
   * Keys are the same tag strings that getDataBinder checks. Values are global R.layout ids, not
   * the local constants used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_bottom_sheet_offer_big_0", R.layout.item_bottom_sheet_offer_big);
      sKeys.put("layout/item_bottomsheet_add_data_button_0", R.layout.item_bottomsheet_add_data_button);
      sKeys.put("layout/item_bottomsheet_alert_0", R.layout.item_bottomsheet_alert);
      sKeys.put("layout/item_bottomsheet_button_0", R.layout.item_bottomsheet_button);
      sKeys.put("layout/item_bottomsheet_offers_0", R.layout.item_bottomsheet_offers);
      sKeys.put("layout/item_bottomsheet_regular_notification_0", R.layout.item_bottomsheet_regular_notification);
    }
  }
}

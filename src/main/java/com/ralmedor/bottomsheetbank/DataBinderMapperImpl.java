/*
 * Builds the binding for item_recent_pay only when its root view's tag is exactly
 * "layout/item_recent_pay_0", and answers 0 or null for ids it does not hold. Both lookup tables
 * are static and filled once at class load. getLayoutId and convertBrIdToString read those tables,
 * and collectDependencies lists the mappers for layouts beyond this one.
 */
package com.ralmedor.bottomsheetbank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bottomsheetbank.databinding.ItemRecentPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one data-binding layout, item_recent_pay, to its binding class. Layouts from
 * other modules are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because a missing key in SparseIntArray reads as 0, which the > 0 test in
   * getDataBinder treats as a layout that is not this module's.
   */
  private static final int LAYOUT_ITEMRECENTPAY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_pay, LAYOUT_ITEMRECENTPAY);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRECENTPAY: {
          if("layout/item_recent_pay_0".equals(tag)) {
            return new ItemRecentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case that does not throw. It throws only for item_recent_pay when the
   * first view has no tag.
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

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the base module's mapper and com.ralmedor.bottomsheettelecom's mapper next to the
   * baseAdapters one, so the capacity of 3 matches the three adds.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.bottomsheettelecom.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are this module's BR constants rather than literal numbers, and they name the same six
   * variables as the base module's table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.balance, "balance");
      sKeys.put(BR.currency, "currency");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_recent_pay_0", R.layout.item_recent_pay);
    }
  }
}

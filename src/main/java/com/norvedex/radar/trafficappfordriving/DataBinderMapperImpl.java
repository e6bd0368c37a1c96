/*
 * Provides the data-binding mapper for this module. It binds none of its own layouts, so every
 * binding request is left to the four mappers it lists as dependencies. Its own lookups return
 * null or 0.
 */
package com.norvedex.radar.trafficappfordriving;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout id lookup; it is empty, so no layout of this module is data-bound here.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four mappers are returned in a fresh list on each call, and the list is sized to hold
    // exactly them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.quizmodule.DataBinderMapperImpl());
    result.add(new com.helper.ads.library.core.DataBinderMapperImpl());
    result.add(new module.offlinemap.osmdroid.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with an empty lookup this check is never
    // true and the exception is never thrown.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A null result means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The tag check looks only at the first view, and only after the null and empty-array guards
    // have passed.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 means no layout id matches the given tag.
    return 0;
  }
}

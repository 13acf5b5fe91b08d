/*
 * Maps layout resource ids to their binding classes for the data binding library, and maps a root
 * view's layout tag back to a layout id. getDataBinder checks the id against each known layout in
 * turn and builds the matching binding over the given view. getLayoutId resolves the name inside
 * the tag by reflection on R.layout. A layout that is not listed gets null from the first and 0
 * from the second.
 */
package androidx.databinding;

import android.view.View;

import com.tellerel.core.R;
import com.tellerel.core.binding.ActivityGameDetailNewBinding;
import com.tellerel.core.binding.FragGamehuodongBinding;
import com.tellerel.core.binding.FragmentGameDetailBinding;
import com.tellerel.core.binding.FragmentSendGiftItemBindingImpl;
import com.tellerel.core.binding.GameInfoBinding;
import com.tellerel.core.binding.HeadGrowthBindingImpl;
import com.tellerel.core.binding.ItemCloudGameBinding;
import com.tellerel.core.binding.ItemDynamicBinding;
import com.tellerel.core.binding.ItemFragmentLiveBindingImpl;
import com.tellerel.core.binding.ItemGameImgBinding;
import com.tellerel.core.databinding.ActivityNoagreeBinding;
import com.tellerel.core.databinding.ItemGameDetailDealBinding;

/**
 * The app's binding mapper: the binding class of each binding layout; a root tag "layout/name_0" names its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The first matching id wins, and every binding here takes the same two arguments; a new
    // binding layout needs its own check added to this chain.
    if (layoutId == R.layout.activity_game_detail_new) return new ActivityGameDetailNewBinding(component, view);
    if (layoutId == R.layout.activity_noagree) return new ActivityNoagreeBinding(component, view);
    if (layoutId == R.layout.frag_gamehuodong) return new FragGamehuodongBinding(component, view);
    if (layoutId == R.layout.fragment_game_detailnew) return new FragmentGameDetailBinding(component, view);
    if (layoutId == R.layout.fragment_send_gift_item) return new FragmentSendGiftItemBindingImpl(component, view);
    if (layoutId == R.layout.head_growth) return new HeadGrowthBindingImpl(component, view);
    if (layoutId == R.layout.item_cloud_game) return new ItemCloudGameBinding(component, view);
    if (layoutId == R.layout.item_dynamic) return new ItemDynamicBinding(component, view);
    if (layoutId == R.layout.item_fragment_live) return new ItemFragmentLiveBindingImpl(component, view);
    if (layoutId == R.layout.item_game_detail_deal) return new ItemGameDetailDealBinding(component, view);
    if (layoutId == R.layout.item_game_img) return new ItemGameImgBinding(component, view);
    if (layoutId == R.layout.layout_game) return new GameInfoBinding(component, view);
    // A layout with no check above gets null, so the caller has no binding for that view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both the "layout/" prefix and the "_0" suffix are required; a tag such as "layout/item_tag"
    // without the suffix, or any other tag, maps to 0.
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    try {
      // Example: "layout/item_dynamic_0" loses its 7-character prefix and its 2-character suffix,
      // leaving "item_dynamic", whose static int field on R.layout is read with a null receiver.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name with no field in R.layout falls back to 0, the same as a malformed tag.
      return 0;
    }
  }
}

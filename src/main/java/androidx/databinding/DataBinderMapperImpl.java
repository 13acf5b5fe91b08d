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
 * The app's binding mapper: the binding class of each binding layout, and the layout of each root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"activity_game_detail_new", "activity_noagree", "frag_gamehuodong",
      "fragment_game_detailnew", "fragment_send_gift_item", "head_growth", "item_cloud_game", "item_dynamic",
      "item_fragment_live", "item_game_detail_deal", "item_game_img", "layout_game"};
  private static final int[] LAYOUTS = {R.layout.activity_game_detail_new, R.layout.activity_noagree,
      R.layout.frag_gamehuodong, R.layout.fragment_game_detailnew, R.layout.fragment_send_gift_item,
      R.layout.head_growth, R.layout.item_cloud_game, R.layout.item_dynamic, R.layout.item_fragment_live,
      R.layout.item_game_detail_deal, R.layout.item_game_img, R.layout.layout_game};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) return LAYOUTS[i];
    }
    return 0;
  }
}

/*
 * Shows a feed ad and a two-column grid of eight jigsaw buttons, and turns a tap into a picture
 * pick and then a jigsaw screen, with an interstitial ad in between. A tap stores the button
 * position in pendingAction and calls showAd(). When the ad closes, launchPicker asks the picker
 * for exactly the number of images that layout needs and passes the position as request code. The
 * result returns to handlePickResult, which reads that code to choose the arguments for
 * JigsawActivity.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import dshaio.vbwier.bnhiodk.R;

import java.util.Arrays;

import jalrorio.com.wrstaju.activity.JigsawActivity;
import jalrorio.com.wrstaju.ad.AdFragment;
import jalrorio.com.wrstaju.adapter.BtnAdapter;
import jalrorio.com.wrstaju.decoration.GridSpaceItemDecoration;

public class Tab3Fragment extends AdFragment {

  @BindView(R.id.fl_feed)
  FrameLayout flFeed;

  @BindView(R.id.rv_btn)
  RecyclerView rvBtn;

  private BtnAdapter btnAdapter;
  private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

  // Button position chosen before showAd(); -1 when none is pending
  private int pendingAction = -1;
  /**
   * Eight icons, one for each grid position 0 to 7; both switches below assume these positions.
   */
  private Integer[] btnIcons = new Integer[]{
      R.mipmap.main2_btn02,
      R.mipmap.main2_btn03,
      R.mipmap.main2_btn04,
      R.mipmap.main2_btn05,
      R.mipmap.main2_btn06,
      R.mipmap.main2_btn07,
      R.mipmap.main2_btn08,
      R.mipmap.main2_btn09,
  };

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab3;
  }

  @Override
  protected void initView() {
    showFeedAd(flFeed);

    rvBtn.setLayoutManager(new GridLayoutManager(context, 2));
    // Two columns, with spacings of 10 dp and 7 dp converted to pixels for this screen.
    rvBtn.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 7)));
    btnAdapter = new BtnAdapter(Arrays.asList(btnIcons));
    rvBtn.setAdapter(btnAdapter);
    btnAdapter.setOnItemClickListener(this::onBtnClick);
  }

  @Override
  protected void onAdClosed() {
    flFeed.post(this::launchPicker);
  }

  private void launchPicker() {
    if (pendingAction == -1) {
      return;
    }
    // Number of pictures the chosen layout needs
    int count;
    // Example: position 5 gives count 4, so the picker accepts exactly four images and no other
    // number; any position outside 0 to 7 returns without opening the picker.
    switch (pendingAction) {
      case 0:
      case 1:
        count = 2;
        break;
      case 2:
      case 3:
        count = 3;
        break;
      case 4:
      case 5:
      case 6:
        count = 4;
        break;
      case 7:
        count = 5;
        break;
      default:
        return;
    }
    PickerMediaParameter parameter = new PickerMediaParameter();
    parameter.image();
    parameter.setMinCount(count);
    parameter.setMaxCount(count);
    // The position travels along as the request code, which is how handlePickResult knows the
    // layout without reading pendingAction.
    parameter.setRequestCode(pendingAction);
    pickerLauncher.launch(parameter);
  }

  private void onBtnClick(BaseQuickAdapter adapter, View view, int position) {
    pendingAction = position;
    showAd();
  }

  private void handlePickResult(PickerMediaResult result) {
    // A cancelled pick opens nothing, and a code outside 0 to 7 matches no case and is ignored.
    if (result.isPicked()) {
      switch (result.getRequestCode()) {
        case 0:
          // The second argument equals the image count that launchPicker requested for the same
          // code; for example, code 5 asked for 4 images and passes 4 and 6.
          JigsawActivity.Companion.start(context, 1, 2, 1, result.getResultData());
          break;
        case 1:
          JigsawActivity.Companion.start(context, 1, 2, 0, result.getResultData());
          break;
        case 2:
          JigsawActivity.Companion.start(context, 1, 3, 2, result.getResultData());
          break;
        case 3:
          JigsawActivity.Companion.start(context, 1, 3, 5, result.getResultData());
          break;
        case 4:
          JigsawActivity.Companion.start(context, 1, 4, 2, result.getResultData());
          break;
        case 5:
          JigsawActivity.Companion.start(context, 1, 4, 6, result.getResultData());
          break;
        case 6:
          JigsawActivity.Companion.start(context, 1, 4, 3, result.getResultData());
          break;
        case 7:
          JigsawActivity.Companion.start(context, 1, 5, 13, result.getResultData());
          break;
      }
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Registered in onAttach because AndroidX requires registerForActivityResult to be called
    // before the fragment reaches STARTED; this lets launchPicker launch it later.
    pickerLauncher = registerForActivityResult(new PickerMediaContract(), this::handlePickResult);
  }
}

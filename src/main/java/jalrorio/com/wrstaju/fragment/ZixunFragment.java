package jalrorio.com.wrstaju.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.ChatActivity;
import jalrorio.com.wrstaju.ad.AdFragment;

/**
 * Topic screen. A tap stores the icon's view id and shows an ad. The chat for that topic is opened
 * later, from onAdClosed.
 */
public class ZixunFragment extends AdFragment {

  @BindView(R.id.fl_feed)
  FrameLayout flFeed;
  @BindView(R.id.qib1)
  ImageView topicIcon1;
  @BindView(R.id.qib2)
  ImageView topicIcon2;
  @BindView(R.id.qib3)
  ImageView topicIcon3;
  @BindView(R.id.qib4)
  ImageView topicIcon4;

  // View id clicked before showAd(); -1 when none is pending
  private int pendingAction = -1;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_zixun;
  }

  @Override
  protected void initView() {
    showFeedAd(flFeed);
  }

  @Override
  protected void onAdClosed() {
    flFeed.post(this::dispatchPending);
  }

  private void dispatchPending() {
    if (pendingAction == -1) {
      return;
    }
    switch (pendingAction) {
      // Cases match on R.id values, so pendingAction holds a view id here, not a small code. Any
      // other id opens nothing.
      case R.id.qib1:
        ChatActivity.launch(context, "朋友圈话术");
        break;
      case R.id.qib2:
        ChatActivity.launch(context, "励志话术");
        break;
      case R.id.qib3:
        ChatActivity.launch(context, "早安话术");
        break;
      case R.id.qib4:
        ChatActivity.launch(context, "晚安话术");
        break;
      default:
        break;
    }
    // Cleared after dispatch, so a later onAdClosed does not reopen the same chat.
    pendingAction = -1;
  }

  @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4})
  public void onClick(View v) {
    pendingAction = v.getId();
    showAd();
  }
}

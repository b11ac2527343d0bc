/*
 * Shows a feed ad and seven shortcut buttons, and opens each shortcut's screen only after an
 * interstitial ad. A tap handler writes an action code into pendingAction and calls the inherited
 * showAd(). When the ad closes, onAdClosed posts launchPending, which reads the same field, starts
 * the matching activity and clears it. pendingAction is the only state shared between the tap and
 * the launch, so if two taps land before the ad closes, the later code wins.
 */
package jalrorio.com.wrstaju.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.activity.Album1Activity;
import jalrorio.com.wrstaju.activity.Album2Activity;
import jalrorio.com.wrstaju.activity.Album3Activity;
import jalrorio.com.wrstaju.activity.AlbumActivity;
import jalrorio.com.wrstaju.activity.ClearActivity;
import jalrorio.com.wrstaju.activity.WjActivity;
import jalrorio.com.wrstaju.ad.AdFragment;

/**
 * Shortcut screen. A tap only records an action and calls showAd(). The matching activity is
 * opened later, from onAdClosed.
 */
public class Dz2Fragment extends AdFragment {

  @BindView(R.id.fl_feed)
  FrameLayout flFeed;
  @BindView(R.id.qib1)
  ImageView shortcut1;
  @BindView(R.id.qib2)
  ImageView shortcut2;
  @BindView(R.id.qib3)
  ImageView shortcut3;
  @BindView(R.id.qib4)
  QMUIAlphaImageButton shortcut4;
  @BindView(R.id.qib5)
  QMUIAlphaImageButton shortcut5;
  @BindView(R.id.qib6)
  QMUIAlphaImageButton shortcut6;
  @BindView(R.id.qib7)
  QMUIAlphaImageButton shortcut7;

  /**
   * Action codes start at 1 so none collides with the -1 that marks nothing pending; each selectX
   * handler stores exactly one of them.
   */
  private static final int ACTION_IMAGES = 1;
  private static final int ACTION_VIDEOS = 2;
  private static final int ACTION_WJ = 3;
  private static final int ACTION_ALBUM = 4;
  private static final int ACTION_ALBUM2 = 5;
  private static final int ACTION_ALBUM1 = 6;
  private static final int ACTION_ALBUM3 = 7;

  // Action chosen before showAd(); -1 when none is pending
  private int pendingAction = -1;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dz2;
  }

  @Override
  protected void initView() {
    // The same flFeed container is later the post target in onAdClosed, so it serves both the feed
    // ad and the deferred launch.
    showFeedAd(flFeed);

    // Shortcut n stores action code n: for example, shortcut6 stores ACTION_ALBUM1 (6) and so
    // opens Album1Activity, while shortcut7 stores 7 and opens Album3Activity.
    shortcut1.setOnClickListener(this::selectImages);
    shortcut2.setOnClickListener(this::selectVideos);
    shortcut3.setOnClickListener(this::selectWj);
    shortcut4.setOnClickListener(this::selectAlbum);
    shortcut5.setOnClickListener(this::selectAlbum2);
    shortcut6.setOnClickListener(this::selectAlbum1);
    shortcut7.setOnClickListener(this::selectAlbum3);
  }

  @Override
  protected void onAdClosed() {
    // Posted to the view's queue, so the launch runs after the current callback instead of inside
    // onAdClosed. With no pending action it does nothing.
    flFeed.post(this::launchPending);
  }

  private void selectImages(View view) {
    pendingAction = ACTION_IMAGES;
    showAd();
  }

  private void selectVideos(View view) {
    pendingAction = ACTION_VIDEOS;
    showAd();
  }

  private void selectWj(View view) {
    pendingAction = ACTION_WJ;
    showAd();
  }

  private void selectAlbum(View view) {
    pendingAction = ACTION_ALBUM;
    showAd();
  }

  private void selectAlbum2(View view) {
    pendingAction = ACTION_ALBUM2;
    showAd();
  }

  private void selectAlbum1(View view) {
    pendingAction = ACTION_ALBUM1;
    showAd();
  }

  private void selectAlbum3(View view) {
    pendingAction = ACTION_ALBUM3;
    showAd();
  }

  /**
   * Opens the screen for pendingAction, then resets it to -1, so one tap opens at most one screen
   * even if onAdClosed runs again.
   */
  private void launchPending() {
    if (pendingAction == -1) {
      return;
    }
    // Images and videos both open ClearActivity and differ only in the second argument, 1 or 2;
    // every other code starts its own activity.
    switch (pendingAction) {
      case ACTION_IMAGES:
        ClearActivity.launch(activity, 1);
        break;
      case ACTION_VIDEOS:
        ClearActivity.launch(activity, 2);
        break;
      case ACTION_WJ:
        startActivity(new Intent(context, WjActivity.class));
        break;
      case ACTION_ALBUM:
        startActivity(new Intent(activity, AlbumActivity.class));
        break;
      case ACTION_ALBUM2:
        startActivity(new Intent(activity, Album2Activity.class));
        break;
      case ACTION_ALBUM1:
        startActivity(new Intent(activity, Album1Activity.class));
        break;
      case ACTION_ALBUM3:
        startActivity(new Intent(activity, Album3Activity.class));
        break;
      default:
        break;
    }
    // Reached for every code, including one that fell through default, so no stale action survives
    // to a later onAdClosed.
    pendingAction = -1;
  }
}

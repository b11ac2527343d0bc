/*
 * Shows a start screen with three level buttons and a close button. A level tap stores 1, 2 or 3
 * in selectedLevel and calls showAd() from AdActivity. When AdActivity calls onAdClosed(), that
 * stored level goes to GuessSingerActivity.launch and the field goes back to -1. The game
 * therefore starts from onAdClosed(), not from the click itself.
 */
package jalrorio.com.wrstaju.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.ad.AdActivity;

public class CaigeActivity extends AdActivity {

    @BindView(R.id.qib_start)
    ImageView qibStart;
    @BindView(R.id.qib1)
    ImageView levelOneButton;
    @BindView(R.id.qib2)
    ImageView levelTwoButton;
    @BindView(R.id.qib3)
    ImageView levelThreeButton;

    /**
     * -1 means no level is chosen, and in that state onAdClosed() starts nothing.
     */
    private int selectedLevel = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caige;
    }

    @Override
    protected void initView() {
        // The qib_start button ends this screen with finish() rather than starting a level.
        qibStart.setOnClickListener(this::onCloseClick);
        levelOneButton.setOnClickListener(this::onLevelOneClick);
        levelTwoButton.setOnClickListener(this::onLevelTwoClick);
        levelThreeButton.setOnClickListener(this::onLevelThreeClick);
    }

    @Override
    protected void onAdClosed() {
        // Each case passes its own number, so a tap on the second button leads to
        // GuessSingerActivity.launch(context, 2).
        if (selectedLevel != -1) {
            switch (selectedLevel) {
                case 1:
                    GuessSingerActivity.launch(context, 1);
                    break;
                case 2:
                    GuessSingerActivity.launch(context, 2);
                    break;
                case 3:
                    GuessSingerActivity.launch(context, 3);
                    break;
            }
        }
        // Reset after every close, whether or not a level was set, so a later ad close with no
        // fresh tap starts nothing.
        selectedLevel = -1;
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The level is stored before showAd(); onAdClosed() reads it from this field.
     */
    private void onLevelOneClick(View view) {
        selectedLevel = 1;
        showAd();
    }

    private void onLevelTwoClick(View view) {
        selectedLevel = 2;
        showAd();
    }

    private void onLevelThreeClick(View view) {
        selectedLevel = 3;
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

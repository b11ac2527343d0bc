/*
 * Runs the same start-screen flow with two levels. A tap stores 1 or 2 in selectedLevel and calls
 * showAd(). onAdClosed() then opens GuessActivity with a mode label and the level number, and
 * resets the field to -1.
 */
package jalrorio.com.wrstaju.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dshaio.vbwier.bnhiodk.R;

import jalrorio.com.wrstaju.ad.AdActivity;

public class CaijuActivity extends AdActivity {
    @BindView(R.id.qib_start)
    ImageView qibStart;
    @BindView(R.id.qib1)
    ImageView levelOneButton;
    @BindView(R.id.qib2)
    ImageView levelTwoButton;

    /**
     * -1 marks no pending level, for which onAdClosed() launches nothing, and the field is
     * restored to -1 after each close.
     */
    private int selectedLevel = -1;

    /**
     * Passed as the label argument to GuessActivity for level 2, while modeOneLabel goes with
     * level 1.
     */
    private String modeTwoLabel = "困难模式";
    private String modeOneLabel = "简单模式";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiju;
    }

    @Override
    protected void initView() {
        qibStart.setOnClickListener(this::onCloseClick);
        levelOneButton.setOnClickListener(this::onLevelOneClick);
        levelTwoButton.setOnClickListener(this::onLevelTwoClick);
    }

    @Override
    protected void onAdClosed() {
        if (selectedLevel != -1) {
            switch (selectedLevel) {
                case 1:
                    // GuessActivity is reached through Companion, so launch is a function on its
                    // companion object. Level 1 sends modeOneLabel and 1.
                    GuessActivity.Companion.launch(context, modeOneLabel, 1);
                    break;
                case 2:
                    GuessActivity.Companion.launch(context, modeTwoLabel, 2);
                    break;
            }
        }
        selectedLevel = -1;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onLevelOneClick(View view) {
        selectedLevel = 1;
        showAd();
    }

    private void onLevelTwoClick(View view) {
        selectedLevel = 2;
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

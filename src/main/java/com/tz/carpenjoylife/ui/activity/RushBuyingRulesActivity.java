/*
 * Shows a scrolling page of rules in sections and keeps four tabs in step with it.
 * onWindowFocusChanged records the top offsets of three sections. Tab clicks scroll to those
 * offsets, and the scroll listener uses them as boundaries to choose which tab to highlight.
 * setTitleView is the one place that colours the tabs, and tapping the link text opens it as a
 * URI.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.ActivityRushBuyingRulesBinding;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

public class RushBuyingRulesActivity extends BaseActivity<ActivityRushBuyingRulesBinding, BaseDemoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rush_buying_rules;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RushBuyingRulesActivity.class);
        intent.putExtra("bundle.extra", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "抢购规则");
        binding.type1.setOnClickListener(this);
        binding.type2.setOnClickListener(this);
        binding.type3.setOnClickListener(this);
        binding.type4.setOnClickListener(this);
        binding.urlText.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the tabs
        // change colour only when tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Highlight the tab of the section currently scrolled into view
                    if (scrollY > 0 && scrollY < lotteryRulesHeight) {
                        setTitleView(1);
                    }
                    // Bounds are strict, so a scrollY exactly on a section top, or at 0, keeps the
                    // current tab. With tops of 800, 1600 and 2400, scrollY 1000 picks tab 2,
                    // while 1600 picks none.
                    if (lotteryRulesHeight < scrollY && scrollY < winningRulesHeight) {
                        setTitleView(2);
                    }
                    if (winningRulesHeight < scrollY && scrollY < awardRulesHeight) {
                        setTitleView(3);
                    }
                    if (awardRulesHeight < scrollY) {
                        setTitleView(4);
                    }
                }
            });
        }
    }

    /**
     * Top offsets of the second, third and fourth sections, as returned by getTop; they stay 0
     * until onWindowFocusChanged runs.
     */
    private int lotteryRulesHeight;
    private int winningRulesHeight;
    private int awardRulesHeight;

    /**
     * getTop returns 0 before layout, so the offsets are read once the window has focus and layout
     * is done. This runs again on every focus change and refreshes them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        lotteryRulesHeight = binding.lotteryRules.getTop();
        winningRulesHeight = binding.winningRules.getTop();
        awardRulesHeight = binding.awardRules.getTop();
    }

    @Override
    public void onClick(View v) {
        // Each tab scrolls to the top of its section and highlights itself directly, because the
        // scroll listener ignores a position that equals a boundary.
        switch (v.getId()) {
            case R.id.type1:
                binding.scrollView.scrollTo(0, 0);
                setTitleView(1);
                break;
            case R.id.type2:
                binding.scrollView.scrollTo(0, lotteryRulesHeight);
                setTitleView(2);
                break;
            case R.id.type3:
                binding.scrollView.scrollTo(0, winningRulesHeight);
                setTitleView(3);
                break;
            case R.id.type4:
                binding.scrollView.scrollTo(0, awardRulesHeight);
                setTitleView(4);
                break;
            // The link's visible text is itself parsed as the URI and passed to any app that can
            // view it.
            case R.id.url_text:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(binding.urlText.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns all four tabs grey, then turns the chosen one red; a value outside 1–4 leaves all four
     * grey.
     */
    private void setTitleView(int tab) {
        binding.type1.setTextColor(getResources().getColor(R.color.gray));
        binding.type2.setTextColor(getResources().getColor(R.color.gray));
        binding.type3.setTextColor(getResources().getColor(R.color.gray));
        binding.type4.setTextColor(getResources().getColor(R.color.gray));

        switch (tab) {
            case 1:
                binding.type1.setTextColor(getResources().getColor(R.color.red));
                break;
            case 2:
                binding.type2.setTextColor(getResources().getColor(R.color.red));
                break;
            case 3:
                binding.type3.setTextColor(getResources().getColor(R.color.red));
                break;
            case 4:
                binding.type4.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}

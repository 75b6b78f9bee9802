/*
 * Sets up the order lookup screen as three swipeable tabs. A title list and a fragment list are
 * built in matching order and handed to one pager adapter, and the tab strip is bound to the same
 * ViewPager so tabs and pages move together. Two tabs reuse the recharge order fragment and differ
 * only in the "id" argument they are created with.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.ActivityCheckOrderBinding;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.ViewPagerAdapter;
import com.tz.carpenjoylife.ui.fragment.BuyCouponsOrderFragment;
import com.tz.carpenjoylife.ui.fragment.RechargeOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckOrderActivity extends BaseActivity<ActivityCheckOrderBinding, BaseDemoViewModel> {
    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /**
     * Opens this screen from any Context, putting id into the intent as the int extra
     * "bundle.extra".
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CheckOrderActivity.class);
        starter.putExtra("bundle.extra", id);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "订单查询");
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        //将TabLayout与ViewPager绑定
        binding.tabLayout.setViewPager(binding.viewPager);
        //ViewPager页面滑动监听
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动执行
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            //选中对应页面执行
            @Override
            public void onPageSelected(int i) {
            }

            //滑动状态改变执行
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Titles are matched to fragments by index, so this list and the fragments list below must
        // keep the same order and length. Index 0 is the phone recharge tab with argument id 1,
        // index 1 is the coupon purchase tab, and index 2 is the electricity recharge tab with
        // argument id 2.
        ArrayList<String> list = new ArrayList<>();
        list.add("话费充值");
        list.add("权益购买");
        list.add("电费充值");
        ArrayList<Fragment> fragments=new ArrayList<>();
        RechargeOrderFragment phoneFragment = new RechargeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1);
        phoneFragment.setArguments(bundle);
        BuyCouponsOrderFragment buyCouponsOrderFragment = new BuyCouponsOrderFragment();

        RechargeOrderFragment electricFragment = new RechargeOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("id", 2);
        electricFragment.setArguments(bundle2);
        fragments.add(phoneFragment);
        fragments.add(buyCouponsOrderFragment);
        fragments.add(electricFragment);
        // Both adapter lists are filled before either notify call, so the tab strip and the pager
        // rebuild from the complete three-entry lists.
        pagerAdapter.setTitles(list);
        pagerAdapter.setData(fragments);
        binding.tabLayout.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}

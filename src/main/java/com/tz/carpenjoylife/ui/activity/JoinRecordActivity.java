/*
 * Shows participation records on three tabs. A pager holds three instances of the same list
 * fragment, and each is told which record set to show by an integer "id" argument of 1, 2 or 3. A
 * tab strip is bound to that pager. The base activity drives setup through initViewModel,
 * initContentView and initData. The pager and its adapter are built in initData, and the titles
 * and fragments are handed to the adapter only after the adapter is bound.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.ActivityJoinRecordBinding;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;
import com.tz.carpenjoylife.ui.base.ViewPagerAdapter;
import com.tz.carpenjoylife.ui.fragment.JoinRecordNewFragment;

import java.util.ArrayList;

public class JoinRecordActivity extends BaseActivity<ActivityJoinRecordBinding, BaseDemoViewModel> {
    
    
    /**
     * Created in initData and kept, so that titles and fragments can be set after the pager and
     * tab strip are already bound to it.
     */
    private ViewPagerAdapter mViewPagerAdapter;
    
    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    /**
     * 启动页面
     *
     * @param context
     * @param id      id
     */
    public static void start(Context context, final int id) {
        Intent starter = new Intent(context, JoinRecordActivity.class);
        starter.putExtra("bundle.extra", id);
        context.startActivity(starter);
    }
    
    @Override
    public void initData() {
        super.initData();
        initTitle(this, "参与记录");
        
        // The adapter is attached to the pager before the tab strip is bound to the pager, since
        // the strip then reads its pages through the pager's adapter.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mViewPagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageSelected(int position) {
            
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
    
            }
        });
        
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length: tab 0 shows the fragment with id 1, tab 1 the one with id 2, and tab 2 the one
        // with id 3.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待开奖");
        titles.add("已开奖");
        
        ArrayList<Fragment> datas = new ArrayList<>();
        
        // Each page is a fresh fragment whose only difference from the others is the "id" int in
        // its arguments bundle.
        JoinRecordNewFragment allFragment = new JoinRecordNewFragment();
        Bundle allBundle = new Bundle();
        allBundle.putInt("id", 1);
        allFragment.setArguments(allBundle);
        
        JoinRecordNewFragment awaitFragment = new JoinRecordNewFragment();
        Bundle awaitBundle = new Bundle();
        awaitBundle.putInt("id", 2);
        awaitFragment.setArguments(awaitBundle);
        
        JoinRecordNewFragment wonFragment = new JoinRecordNewFragment();
        Bundle wonBundle = new Bundle();
        wonBundle.putInt("id", 3);
        wonFragment.setArguments(wonBundle);
        
        datas.add(allFragment);
        datas.add(awaitFragment);
        datas.add(wonFragment);
        
        mViewPagerAdapter.setTitles(titles);
        mViewPagerAdapter.setData(datas);
        // Once the adapter holds both lists, the tab strip and then the adapter are told to
        // refresh, so the three tabs and their pages appear.
        binding.tabLayout.notifyDataSetChanged();
        mViewPagerAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        
            default:
                break;
        }
    }
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_record;
    }
    
    @Override
    public int initVariableId() {
        return 1;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    
}

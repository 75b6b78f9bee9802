/*
 * Pager adapter over a caller-supplied fragment list with optional titles; with no list set it
 * reports zero pages, and a titles list must have an entry for every page index asked for.
 */
package com.tz.carpenjoylife.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> datas;
    ArrayList<String> titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only stores the reference and does not notify the pager, so a change after attachment needs
     * notifyDataSetChanged from the caller.
     */
    public void setData(ArrayList<Fragment> datas) {
        this.datas = datas;
    }

    public void setTitles(ArrayList<String> titles) {

        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }
}

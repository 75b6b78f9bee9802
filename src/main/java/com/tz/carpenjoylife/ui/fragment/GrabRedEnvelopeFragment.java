/*
 * Sets up a screen with a status-bar spacer view above a four-column grid backed by HomeAdapter.
 * initData sizes the spacer first, then attaches the adapter. The adapter is created with no data
 * and no request is made in this class, so the grid content depends on whatever is put into
 * homeAdapter.
 */
package com.tz.carpenjoylife.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.databinding.FragmentGrabRedEnvelopeBinding;
import com.tz.carpenjoylife.ui.adapter.HomeAdapter;
import com.tz.carpenjoylife.ui.base.BaseFragment;
import com.tz.carpenjoylife.ui.fragment.viewModel.NotificationsViewModel;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;

public class GrabRedEnvelopeFragment extends BaseFragment<FragmentGrabRedEnvelopeBinding, NotificationsViewModel> {
    private HomeAdapter homeAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_grab_red_envelope;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public NotificationsViewModel initViewModel() {
        return new NotificationsViewModel(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // From KITKAT (API 19) on, the spacer takes the real status bar height from ScreenUtils;
        // on older versions it gets a fixed 44 dp converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The existing LayoutParams are changed and set back with setLayoutParams so the view
            // is laid out again with the new height.
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(binding.statusBar.getContext());
            binding.statusBar.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
            layoutParams.height = CommonUtils.dp2Pix(getActivity(), 44.0F);
            binding.statusBar.setLayoutParams(layoutParams);
        }
        homeAdapter=new HomeAdapter(R.layout.item_home_adapter);
        // Span count 4 places four items per row; for example ten items fill two full rows and
        // half of a third.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        binding.recyclerView.setAdapter(homeAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}

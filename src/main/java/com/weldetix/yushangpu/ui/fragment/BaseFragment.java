/*
 * Base for the app's fragments: subclasses supply a layout id and hook into onCreated and
 * updateData. onCreateView inflates the layout, binds ButterKnife views, runs onCreated, then sets
 * isCreated and calls updateData. setData and show refresh only while that flag is set, so data
 * given before the view exists is picked up by that first updateData. show attaches to a parent
 * fragment's or an activity's container and remembers the manager so hide can use it.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weldetix.yushangpu.ui.HomeActivity;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    public HomeActivity homeActivity;
    private FragmentManager manager;
    private boolean isShow = false;
    private boolean isCreated = false;

    public abstract int getContentView();

    public void onCreated() {
    }

    //每次显示或设置数据后刷新
    protected void updateData() {
    }

    //设置数据后刷新界面
    public void setData() {
        if (isCreated) {
            updateData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentView(), container, false);
        if (getActivity() instanceof HomeActivity) {
            homeActivity = (HomeActivity) getActivity();
        }
        ButterKnife.bind(this, rootView);
        onCreated();
        // isCreated must be true before updateData runs; onDestroyView clears it so later
        // refreshes wait for the next view.
        isCreated = true;
        updateData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
    }

    //在父Fragment的布局中显示
    public void show(Fragment parent, int layoutId) {
        show(parent.getChildFragmentManager(), layoutId);
    }

    //在Activity的布局中显示
    public void show(FragmentActivity activity, int layoutId) {
        show(activity.getSupportFragmentManager(), layoutId);
    }

    private void show(FragmentManager fm, int layoutId) {
        manager = fm;
        FragmentTransaction transaction = fm.beginTransaction();
        // An instance already added is only made visible again, so repeated show calls keep a
        // single instance in the container.
        if (isAdded()) {
            transaction.show(this);
        } else {
            transaction.add(layoutId, this);
        }
        // commitAllowingStateLoss lets this run after the host has saved its state, at the cost of
        // losing the change if that state is restored.
        transaction.commitAllowingStateLoss();
        isShow = true;
        if (isCreated) {
            updateData();
        }
    }

    public void hide() {
        // Before any show call manager is null, so hide then only clears the flag.
        if (manager != null && isAdded()) {
            manager.beginTransaction().hide(this).commitAllowingStateLoss();
        }
        isShow = false;
    }

    public boolean isShow() {
        return isShow;
    }
}

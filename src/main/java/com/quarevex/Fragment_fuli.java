/*
 * Hosts two child fragments, Fragment_mianfei and Fragment_jifen, in one container, and a radio
 * group switches between them by showing one and hiding the other. init_date reuses children the
 * child fragment manager already holds under their tags and creates and adds only missing ones,
 * then shows mianfei first. onResume checks the goFuLi flag through SPUtils and, when it is set,
 * clears it and moves to the jifen child.
 */
package com.quarevex;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvaren.R;
import com.selrelio.util.SPUtils;

/**
 * 福利Fragment
 */
public class Fragment_fuli extends BaseFragment implements RadioGroup.OnCheckedChangeListener{


    /**
     * These four fields are filled by Fragment_fuli_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They are not private so that class can assign them.
     */
    @BindView(R.id.fl_mianfei)
     RadioButton flMianfei;
    @BindView(R.id.fl_jifen)
     RadioButton flJifen;
    @BindView(R.id.switch_btn)
     RadioGroup switchBtn;
    @BindView(R.id.fragment_container)
     FrameLayout fragment;
    private FragmentTransaction transaction;
    private Fragment_mianfei fragmentMianfei;
    private Fragment_jifen fragmentJifen;
    /**
     * The array order sets the index: 0 is mianfei and 1 is jifen, matching the arguments to
     * switchFragment.
     */
    private Fragment[] frags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fuli;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound switchBtn, which init_date needs.
        init_date();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 有标记时切换到积分页
        if ((Boolean) SPUtils.get(getContext(), "goFuLi", false)) {
            // The flag is removed before switching so later resumes do not jump again. setChecked
            // fires onCheckedChanged only when the button was not already checked, and the
            // explicit switchFragment(1) covers the case where it was. Repeating the switch leaves
            // the same child visible.
            SPUtils.remove(getContext(), "goFuLi");
            flJifen.setChecked(true);
            switchFragment(1);
        }
    }

    private void init_date() {
        FragmentManager fm = getChildFragmentManager();
        // Looking children up by tag finds those the manager restored after recreation, so they
        // are not added a second time.
        fragmentMianfei = (Fragment_mianfei) fm.findFragmentByTag("mianfei");
        fragmentJifen = (Fragment_jifen) fm.findFragmentByTag("jifen");
        transaction = fm.beginTransaction();
        if (fragmentMianfei == null) {
            fragmentMianfei = new Fragment_mianfei();
            transaction.add(R.id.fragment_container, fragmentMianfei, "mianfei");
        }
        if (fragmentJifen == null) {
            fragmentJifen = new Fragment_jifen();
            transaction.add(R.id.fragment_container, fragmentJifen, "jifen");
        }
        frags = new Fragment[]{fragmentMianfei, fragmentJifen};
        // The first state always shows mianfei, whatever the radio group shows.
        transaction.show(fragmentMianfei).hide(fragmentJifen);
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // and in that case the change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
        // The listener is registered only after frags is filled, because switchFragment indexes
        // into it.
        switchBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId){
            case R.id.fl_mianfei:
                switchFragment(0);
                break;
            case R.id.fl_jifen:
                switchFragment(1);
                break;
            // Any other id falls back to the first child.
            default:
                switchFragment(0);
        }
    }
    private void switchFragment(int index) {
        transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Every child except the one at index is hidden. For index 1, frags[0] is hidden and
        // frags[1] is shown.
        for (int i = 0; i < frags.length; i++) {
            if (index == i)
                transaction.show(frags[index]);
            else
                transaction.hide(frags[i]);
        }
        // A plain commit throws IllegalStateException if it runs after the host has saved its
        // state.
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

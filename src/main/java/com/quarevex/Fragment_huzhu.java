/*
 * Shows the mutual-aid tab: the base fragment inflates main_zentelor_huzhu, ButterKnife binds four
 * text views, and every one of them answers a tap with the same long toast saying the feature is
 * not open yet. No data is loaded and no other screen is opened.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvaren.R;

public class Fragment_huzhu extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.button_sejkkajh_lijr)
    TextView buttonSejkkajhLijr;
    @BindView(R.id.button_zqnkajh_lijr)
    TextView buttonZqnkajhLijr;
    @BindView(R.id.button_zln_lijr)
    TextView buttonZlnLijr;
    @BindView(R.id.gongshi)
    TextView gongshi;

    /**
     * Taken from getActivity in onActivityCreated and used by onClick for the toast, so clicks
     * depend on that call having run.
     */
    private Context context;

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here connects the four views and the @OnClick method to the freshly inflated
        // layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.main_zentelor_huzhu;
    }


    @Override
    @OnClick({R.id.gongshi, R.id.button_sejkkajh_lijr, R.id.button_zqnkajh_lijr, R.id.button_zln_lijr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gongshi:
                // The application context is used so the toast is not tied to the hosting
                // activity.
                Toast.makeText(context.getApplicationContext(), "暂未开放请尽情期待！", Toast.LENGTH_LONG).show();
                break;
            case R.id.button_sejkkajh_lijr:
                Toast.makeText(context.getApplicationContext(), "暂未开放请尽情期待！", Toast.LENGTH_LONG).show();
                break;
            case R.id.button_zqnkajh_lijr:
                Toast.makeText(context.getApplicationContext(), "暂未开放请尽情期待！", Toast.LENGTH_LONG).show();
                break;
            case R.id.button_zln_lijr:
                Toast.makeText(context.getApplicationContext(), "暂未开放请尽情期待！", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

}

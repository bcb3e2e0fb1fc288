/*
 * A vertical linear layout manager that reports it cannot scroll vertically, so the RecyclerView
 * will not scroll vertically.
 */
package com.selrelio.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LinearLayoutManagerNo extends LinearLayoutManager {

    public LinearLayoutManagerNo(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}

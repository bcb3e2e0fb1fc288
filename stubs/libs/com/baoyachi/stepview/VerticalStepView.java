// Stand-in for baoyachi StepView (not served by a registry): vertical list of steps, each an icon and a text, done steps coloured.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepView extends LinearLayout {
    private List<String> texts = new ArrayList<>();
    private int position;
    private boolean reverse;
    private int doneLine = 0xFF1AAD19, todoLine = 0xFFCCCCCC, doneText = 0xFF333333, todoText = 0xFF999999;
    private Drawable completeIcon, defaultIcon, attentionIcon;

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // 第 position 步为当前步，之前的已完成
    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        this.position = position;
        return build();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return build();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts = texts;
        return build();
    }

    /**
     * The proportion is ignored in this stub; in the library it sets the proportion of line
     * padding between the step indicators.
     */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        doneLine = color;
        return build();
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        todoLine = color;
        return build();
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        doneText = color;
        return build();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        todoText = color;
        return build();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable d) {
        completeIcon = d;
        return build();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable d) {
        defaultIcon = d;
        return build();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable d) {
        attentionIcon = d;
        return build();
    }

    private VerticalStepView build() {
        removeAllViews();
        int n = texts.size(), icon = (int) (20 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < n; k++) {
            int i = reverse ? n - 1 - k : k;
            if (k > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(i < position ? doneLine : todoLine);
                LayoutParams lp = new LayoutParams(2, icon);
                lp.leftMargin = icon / 2 - 1;
                addView(line, lp);
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(i < position ? completeIcon : i == position ? attentionIcon : defaultIcon);
            row.addView(iv, new LayoutParams(icon, icon));
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setTextColor(i <= position ? doneText : todoText);
            tv.setPadding(icon / 2, 0, 0, 0);
            row.addView(tv, new LayoutParams(0, -2, 1));
            addView(row);
        }
        return this;
    }
}

/*
 * Describes one option in a spec picker in private fields. index, isSelected and shangpin_type can
 * be set but have no getters, so from outside only shangpin_ID and status can be read back. status
 * and isSelected are stored separately, and the class never updates one from the other.
 */
package com.beans;

/**
 * 规格选择页的一个规格选项: index 规格组下标, shangpin_ID/shangpin_type 选项 id/名称,
 * status 0 选中 1 未选 2 不可选.
 */
public class HeroBean_ShangPinXiangQing {
    private int index;
    private boolean isSelected;
    private String shangpin_ID;
    private String shangpin_type;
    private int status;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getShangpin_ID() {
        return shangpin_ID;
    }

    public void setShangpin_ID(String shangpin_ID) {
        this.shangpin_ID = shangpin_ID;
    }

    public void setShangpin_type(String shangpin_type) {
        this.shangpin_type = shangpin_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

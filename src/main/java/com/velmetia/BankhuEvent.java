/*
 * Holds a branch's full name and short name, both fixed in the constructor and exposed only
 * through getters.
 */
package com.velmetia;

// eventbus消息载体
public class BankhuEvent {

    private String branchName; // 分行全称
    private String branchAs;   // 分行简称

    public BankhuEvent(String branchName, String branchAs) {
        this.branchName = branchName;
        this.branchAs = branchAs;
    }

    public String getbranchName() {
        return branchName;
    }
    public String getbranchAs() {
        return branchAs;
    }
}

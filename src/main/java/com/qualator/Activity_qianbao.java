package com.qualator;

import com.pay.MyWalletActivity;

//微店侧栏的“钱包”：即我的钱包
public class Activity_qianbao extends MyWalletActivity {
}

package com.bean;

//积分商城商品(旧版演示), 适配器只作类型用
public class HeroBean_jifenshangcheng {
}

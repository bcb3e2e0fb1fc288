package com.bean;

//已点列表项(旧版演示), 适配器只作类型用
public class HeroBean_wellatro {
}
